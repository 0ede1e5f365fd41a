// Stand-in for MPAndroidChart AxisBase: grid/axis-line/label switches (q, s, p) and the axis range (z).
package Z1;

public class a_2 extends b_2 {
    public boolean p = true, q = true, s = true;
    public float z;
}
