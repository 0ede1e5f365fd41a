// Stand-in for Play services Tasks' OnCanceledListener.
package B3;

public interface OnCanceledListener {
    void onCanceled();
}
