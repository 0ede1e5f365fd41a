// Stand-in for Play services Tasks' whenAllSuccess continuation (kind 6): the results of the listed tasks, in order.
package z5;

import java.util.ArrayList;
import java.util.List;

import B3.Continuation;
import B3.i_2;

public final class c_2 implements Continuation {
    public final Object tasks;
    public final int kind;

    public c_2(Object tasks, int kind) {
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public Object then(i_2 task) {
        ArrayList<Object> results = new ArrayList<>();
        for (Object t : (List) tasks) results.add(((i_2) t).k());
        return results;
    }
}
