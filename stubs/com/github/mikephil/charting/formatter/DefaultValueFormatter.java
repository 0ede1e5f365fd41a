// Stand-in for MPAndroidChart DefaultValueFormatter: values with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter {
    public final int digits;

    public DefaultValueFormatter(int digits) { this.digits = digits; }

    public String format(float value) { return String.format(java.util.Locale.US, "%." + digits + "f", value); }
}
