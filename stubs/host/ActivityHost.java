// Stand-in for androidx Fragment under the name host.ActivityHost: the same class as n0.v_2.
package host;

public class ActivityHost extends n0.v_2 { }
