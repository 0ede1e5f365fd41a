package work.impl;

import java.util.concurrent.Executor;

import e8.h_2;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        h_2.f(command, "command");
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
