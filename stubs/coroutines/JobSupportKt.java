// Stand-in for kotlinx.coroutines JobSupport top-level members: the COMPLETING_WAITING_CHILDREN state and unboxState.
package coroutines;

public final class JobSupportKt {
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();

    public static Object unboxState(Object state) {
        return state;
    }
}
