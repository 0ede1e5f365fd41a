package work.impl;

import dimens.DimensionUtils;

/**
 * Holds no state. The shared instance lives in StateConstants.SUCCESS_STATE.
 */
public final class SuccessState extends DimensionUtils {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
