// Stand-in for androidx.work WorkSpec as WorkRequest holds it.
package model;

public class WorkDefinition {
}
