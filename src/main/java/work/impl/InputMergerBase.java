package work.impl;

import androidx.work.Data;

import java.util.ArrayList;

public abstract class InputMergerBase {
    public static final String TAG = LogTags.forName("InputMerger");

    /**
     * Subclasses combine the given list of inputs into a single Data.
     */
    public abstract Data merge(ArrayList inputs);
}
