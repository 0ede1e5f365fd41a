// Stand-in for androidx Fragment under the name host.ActivityHost: the same class as androidx.fragment.app.Fragment.
package host;

public class ActivityHost extends androidx.fragment.app.Fragment { }
