// Stand-in for androidx ViewModelProvider.OnRequeryFactory: told when a stored view model is handed out again.
package androidx.lifecycle;

public abstract class Q_2 {
    public abstract void b(U_2 viewModel);
}
