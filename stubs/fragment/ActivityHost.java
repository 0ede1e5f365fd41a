// Stand-in for androidx Fragment under the name fragment.ActivityHost: the same class as androidx.fragment.app.Fragment.
package fragment;

public class ActivityHost extends androidx.fragment.app.Fragment { }
