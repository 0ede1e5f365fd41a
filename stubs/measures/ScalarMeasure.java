// Stand-in for ojAlgo ComplexNumber: first = real, second = imaginary.
package measures;

public final class ScalarMeasure implements Measure {
    public static final Object Companion = new Object();
    public static final ScalarMeasure EMPTY = new ScalarMeasure(0.0, 0.0);
    public final double first, second;

    public ScalarMeasure(double real) {
        this(real, 0.0);
    }

    public ScalarMeasure(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compareTo(Object o) {
        ScalarMeasure m = (ScalarMeasure) o;
        int c = Double.compare(Math.hypot(first, second), Math.hypot(m.first, m.second));
        return c != 0 ? c : Double.compare(first, m.first) != 0 ? Double.compare(first, m.first) : Double.compare(second, m.second);
    }
}
