// Stand-in for TabLayoutMediator's adapter observer: rebuilds the tabs when the pager's adapter changes.
package I0;

import androidx.recyclerview.widget.RecyclerView;

public class W_2 extends RecyclerView.AdapterDataObserver {
    public final G0.a_2 mediator;

    public W_2(G0.a_2 mediator) { this.mediator = mediator; }

    @Override
    public void onChanged() { mediator.b(); }
}
