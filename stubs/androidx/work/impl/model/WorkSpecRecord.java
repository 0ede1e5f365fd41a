// Stand-in for androidx.work WorkSpec as the spec store returns it.
package androidx.work.impl.model;

public class WorkSpecRecord extends model.WorkDefinition {
}
