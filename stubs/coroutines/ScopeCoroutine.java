// Stand-in for kotlinx.coroutines ScopeCoroutine: makeCompletingOnce records and returns the final state.
package coroutines;

public class ScopeCoroutine {
    public volatile Object state;

    public Object makeCompletingOnce(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }
}
