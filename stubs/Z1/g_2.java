// Stand-in for MPAndroidChart XAxis.
package Z1;

public class g_2 extends a_2 {
    public boolean B;   // avoid clipping the first and last labels
}
