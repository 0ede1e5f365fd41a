// Stand-in for MPAndroidChart ZoomJob (its pool is the static H).
package f2;

public class c_2 {
    public static i2.e_2 H;
}
