// Stand-in for kotlinx.coroutines JobSupport statics: e = COMPLETING_WAITING_CHILDREN, r = unboxState.
package o8;

public final class y_2 {
    public static final Object e = new Object();

    public static Object r(Object state) {
        return state;
    }
}
