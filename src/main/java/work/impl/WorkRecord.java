package work.impl;

import java.util.Set;
import java.util.UUID;

import e8.h_2;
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
     * The tags set is kept by reference, not copied. All three arguments are passed to h_2.f
     * first.
     */
    public WorkRecord(UUID id, WorkDefinition workSpec, Set tags) {
        h_2.f(id, "id");
        h_2.f(workSpec, "workSpec");
        h_2.f(tags, "tags");
        this.workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }


}
