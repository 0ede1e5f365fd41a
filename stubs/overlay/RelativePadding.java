// Stand-in for Material ViewUtils.RelativePadding: start/top/end/bottom padding.
package overlay;

public class RelativePadding {
    public int start, top, end, bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
