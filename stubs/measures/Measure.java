// Stand-in for ojAlgo Scalar: a comparable number type.
package measures;

public interface Measure extends Comparable {
}
