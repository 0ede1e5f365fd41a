// Stand-in for MPAndroidChart CandleData.
package a2;

public class b_2 extends e_2 { }
