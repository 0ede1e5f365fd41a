// Stand-in for androidx Fragment under the name fragment.ActivityHost: the same class as n0.v_2.
package fragment;

public class ActivityHost extends n0.v_2 { }
