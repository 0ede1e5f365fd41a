// Stand-in for ojAlgo Quaternion: scalar part and i, j, k.
package measures;

public final class CompoundMeasure implements Measure {
    public static final Object Companion = new Object();
    public static final CompoundMeasure EMPTY = new CompoundMeasure(0.0, 0.0, 0.0, 0.0);
    public final double scalar, i, j, k;

    public CompoundMeasure(double scalar) {
        this(scalar, 0.0, 0.0, 0.0);
    }

    public CompoundMeasure(double scalar, double i, double j, double k) {
        this.scalar = scalar;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public double norm() {
        return Math.sqrt(scalar * scalar + i * i + j * j + k * k);
    }

    @Override
    public int compareTo(Object o) {
        return Double.compare(norm(), ((CompoundMeasure) o).norm());
    }
}
