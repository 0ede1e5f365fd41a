// Stand-in for kotlinx.coroutines ScopeCoroutine: J = makeCompletingOnce, which records and returns the final state.
package t8;

public class s {
    public volatile Object state;

    public Object J(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }
}
