// Stand-in for Play services Tasks' OnSuccessListener.
package B3;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
