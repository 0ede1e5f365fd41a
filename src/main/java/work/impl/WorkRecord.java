package work.impl;

import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import model.WorkDefinition;

public final class WorkRecord {
    /**
     * Unique identifier of the work.
     */
    public final UUID workId;

    public final WorkDefinition workSpec;
    /**
     * Tags used to identify this work.
     */
    public final Set tags;


    /**
     * The tags set is kept by reference, not copied. All three arguments are passed to
     * Intrinsics.checkNotNullParameter first.
     */
    public WorkRecord(UUID id, WorkDefinition workSpec, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }


}
