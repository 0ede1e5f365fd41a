package work.impl;

import dimens.DimensionUtils;

public final class FailureState extends DimensionUtils {
    public final Throwable failure;

    public FailureState(Throwable failure) {
        super();
        this.failure = failure;
    }

    @Override
    public String toString() {
        String message = this.failure.getMessage();
        return "FAILURE (" + message + ")";
    }
}
