// Stand-in for kotlinx Dispatchers: main is the Android main-thread dispatcher.
package contexts;

import dispatch.MainDispatcher;

public final class CoroutineContexts {
    public static final MainDispatcher main = new MainDispatcher();
}
