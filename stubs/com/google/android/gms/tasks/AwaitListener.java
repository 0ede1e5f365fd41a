// Stand-in for Play services Tasks' await listener: b opens when the task completes in any way.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final CountDownLatch b = new CountDownLatch(1);

    public AwaitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        b.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        b.countDown();
    }

    @Override
    public void onCanceled() {
        b.countDown();
    }
}
