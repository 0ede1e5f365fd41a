// Stand-in for MPAndroidChart MoveViewJob (its pool is the static D).
package f2;

public class a_2 {
    public static i2.e_2 D;
    public final Object viewPortHandler, transformer, view;
    public final float xValue;

    public a_2(Object viewPortHandler, float xValue, Object transformer, Object view) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.transformer = transformer;
        this.view = view;
    }
}
