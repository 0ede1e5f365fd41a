// Stand-in for androidx RecyclerView.Adapter's base: the observable list of data observers.
package androidx.recyclerview.widget;

import android.database.Observable;

public abstract class ObservableAdapter {
    public static final class AdapterDataObservable extends Observable<RecyclerView.AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }
    }

    public final AdapterDataObservable mObservable = new AdapterDataObservable();

    public abstract int getItemCount();

    public final void notifyDataSetChanged() { mObservable.notifyChanged(); }
}
