// Stand-in for EazeGraph PieModel: one slice's colour and value.
package piedata;

public class PieSlice {
    public final int color;
    public final float value;

    public PieSlice(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
