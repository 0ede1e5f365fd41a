package work.impl;

import java.util.ArrayList;

public abstract class InputMergerBase {
    public static final String TAG = LogTags.forName("InputMerger");

    /**
     * Subclasses combine the given list of inputs into a single WorkData.
     */
    public abstract WorkData merge(ArrayList inputs);
}
