// Stand-in for ojAlgo Scalar.Factory (zero of the primitive and rational numbers).
package numbers;

public interface NumberSystem {
    NumberValue getZeroValue();
}
