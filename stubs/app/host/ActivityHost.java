// Stand-in for androidx Fragment under the name app.host.ActivityHost: the same class as n0.v_2.
package app.host;

public class ActivityHost extends n0.v_2 { }
