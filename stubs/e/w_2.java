// Stand-in for androidx.activity OnBackPressedDispatcherOwner.
package e;

public interface w_2 {
}
