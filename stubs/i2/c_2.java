// Stand-in for MPAndroidChart DefaultValueFormatter: values with a fixed number of decimals.
package i2;

public class c_2 {
    public final int digits;

    public c_2(int digits) { this.digits = digits; }

    public String format(float value) { return String.format(java.util.Locale.US, "%." + digits + "f", value); }
}
