package work.impl;

import dimens.DimensionUtils;

/**
 * Holds no state. The shared instance lives in StateConstants.IN_PROGRESS_STATE.
 */
public final class InProgressState extends DimensionUtils {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
