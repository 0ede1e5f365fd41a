/*
 * A mutable pair of an integer code and a name, both public.
 */
package records;

public final class CodedRecord {
    public int code;
    public String name;
}
