/*
 * Marker state with no fields that prints as IN_PROGRESS; StateConstants holds one shared
 * instance.
 */
package work.impl;

import com.google.android.material.resources.MaterialAttributes;

public final class InProgressState extends MaterialAttributes {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
