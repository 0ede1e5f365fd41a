// Stand-in for Play services Tasks' whenAllSuccess continuation (kind 6): the results of the listed tasks, in order.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public final class WhenAllSuccessContinuation implements Continuation {
    public final Object tasks;
    public final int kind;

    public WhenAllSuccessContinuation(Object tasks, int kind) {
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        ArrayList<Object> results = new ArrayList<>();
        for (Object t : (List) tasks) results.add(((Task) t).getResult());
        return results;
    }
}
