// Stand-in for androidx RecyclerView.Adapter's base: the observable list of data observers.
package I0;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class E_2 {
    public static final class Observers extends Observable<RecyclerView.AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }
    }

    public final Observers a = new Observers();

    public abstract int getItemCount();

    public final void notifyDataSetChanged() { a.notifyChanged(); }
}
