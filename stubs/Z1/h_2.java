// Stand-in for MPAndroidChart YAxis.
package Z1;

public class h_2 extends a_2 { }
