// Stand-in for androidx ContentInfoCompat: wraps its implementation.
package viewcompat;

public class ContentInfoCompat {
    public final ContentInfoCompatImpl compat;

    public ContentInfoCompat(ContentInfoCompatImpl compat) { this.compat = compat; }

    @Override
    public String toString() { return compat.toString(); }
}
