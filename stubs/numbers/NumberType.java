// Stand-in for ojAlgo Scalar.Factory (big and quadruple numbers).
package numbers;

public interface NumberType {
    NumberValue getZero();

    Comparable createNumber(double value);

    Comparable normalize(Comparable value);
}
