// Stand-in for Material AnimationUtils.lerp.
package anim;

public class Interpolation {
    public static int lerp(int start, float fraction, int end) { return start + Math.round(fraction * (end - start)); }
}
