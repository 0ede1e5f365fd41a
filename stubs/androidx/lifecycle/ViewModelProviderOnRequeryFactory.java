// Stand-in for androidx ViewModelProvider.OnRequeryFactory: told when a stored view model is handed out again.
package androidx.lifecycle;

public abstract class ViewModelProviderOnRequeryFactory {
    public abstract void onRequery(ViewModel viewModel);
}
