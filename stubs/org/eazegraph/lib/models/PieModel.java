// Stand-in for EazeGraph PieModel: one slice's colour and value.
package org.eazegraph.lib.models;

public class PieModel {
    public final int color;
    public final float value;

    public PieModel(int color, float value) {
        this.color = color;
        this.value = value;
    }
}
