// Stand-in for ojAlgo Scalar: a comparable number value.
package numbers;

public interface NumberValue extends Comparable {
    double doubleValue();
}
