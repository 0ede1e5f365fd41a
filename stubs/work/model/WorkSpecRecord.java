// Stand-in for androidx.work WorkSpec as the spec store returns it.
package work.model;

public class WorkSpecRecord extends model.WorkDefinition {
}
