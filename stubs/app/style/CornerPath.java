// Stand-in for Material ShapePath: records a corner outline from a start point, arc and line segments.
package app.style;

import android.graphics.Path;

public class CornerPath {
    public final Path path = new Path();
    public float startX, startAngle, sweepAngle;

    // reset(startY: 0, startX, startAngle, sweepAngle)
    public void start(float startX, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(startX, 0);
        this.startX = startX;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void lineTo(float x, float y) { path.lineTo(x, y); }
}
