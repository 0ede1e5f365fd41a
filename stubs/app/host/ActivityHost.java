// Stand-in for androidx Fragment under the name app.host.ActivityHost: the same class as androidx.fragment.app.Fragment.
package app.host;

public class ActivityHost extends androidx.fragment.app.Fragment { }
