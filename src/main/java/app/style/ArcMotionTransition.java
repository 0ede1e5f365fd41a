package app.style;

import app.lessons.LessonUtils;

public abstract class ArcMotionTransition extends LessonUtils {
    // Draws a straight cut across the corner instead of an arc.
    @Override
    public final void dispatchDrag(CornerPath motion, final float fraction, final float size) {
        motion.start(size * fraction, 180.0F, 90.0F);
        motion.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * size * fraction), (float) (Math.sin(Math.toRadians(0.0f)) * size * fraction));
    }
}
