/*
 * Executor that runs each command at once on the calling thread, after rejecting a null command;
 * INSTANCE is its single shared value.
 */
package work.impl;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
