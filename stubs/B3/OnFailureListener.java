// Stand-in for Play services Tasks' OnFailureListener.
package B3;

public interface OnFailureListener {
    void onFailure(Exception e);
}
