// Stand-in for Material ShapePath: records a corner outline from a start point, arc and line segments.
package app.style;

import android.graphics.Path;

public class CornerPath {
    public final Path path = new Path();
    public float startY, startAngle, sweepAngle;

    // reset(startX: 0, startY, startAngle, sweepAngle)
    public void start(float startY, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(0, startY);
        this.startY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void lineTo(float x, float y) { path.lineTo(x, y); }
}
