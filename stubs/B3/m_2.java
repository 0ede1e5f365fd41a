// Stand-in for Play services Tasks' await listener: b opens when the task completes in any way.
package B3;

import java.util.concurrent.CountDownLatch;

public final class m_2 implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final CountDownLatch b = new CountDownLatch(1);

    public m_2(int kind) {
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
