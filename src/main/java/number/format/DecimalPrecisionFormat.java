/*
 * Turns a MathContext's precision into a relative tolerance and uses it to decide whether a double
 * is negligible next to a reference value. The constructor fixes mathContext, tolerance and
 * maxScale once. isWithinTolerance then reads tolerance and minNormal, while equals, hashCode and
 * toString compare or print mathContext and maxScale.
 */
package number.format;

import hardware.ErrorException;

import numeric.MathConstants;

import java.math.MathContext;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import numbers.FormatContext;

public final class DecimalPrecisionFormat extends FormatContext {
  public static final int DEFAULT_FLAGS = 0;
  public final MathContext mathContext;
  /**
   * Relative tolerance derived from the precision of the math context.
   */
  public final double tolerance;
  public final int maxScale;
  public final double minNormal = Double.MIN_NORMAL;

  /**
   * @param nf          must not be null
   * @param mathContext must not be null
   */
  public DecimalPrecisionFormat(final NumberFormat nf, final MathContext mathContext) {
    int defaultKind = ErrorException.DEFAULT_KIND;
    Objects.requireNonNull(nf);

    Format formatCopy = (Format) nf.clone();

    // Convert precision to tolerance
    this.mathContext = mathContext;

    // With precision p > 0 the tolerance is MathConstants.BASE raised to 1 - p, floored at
    // MIN_TOLERANCE, so p = 7 gives exponent -6. A precision of 0 takes the else branch and gets
    // MIN_TOLERANCE directly. getPrecision is called here, so mathContext has to be non-null.
    if (mathContext.getPrecision() > 0) {
      double base = MathConstants.BASE;
      double minTolerance = MathConstants.MIN_TOLERANCE;
      double p = 1 - mathContext.getPrecision();
      double abs = Math.pow(base, p);
      double max = Math.max(minTolerance, abs);
      this.tolerance = max;
    } else {
      this.tolerance = MathConstants.MIN_TOLERANCE;
    }

    // Every instance ends with maxScale at Integer.MIN_VALUE, so in practice only the superclass
    // state and mathContext separate two instances in equals and hashCode.
    this.maxScale = Integer.MIN_VALUE;
  }

  /**
   * The explicit zero test keeps 0.0 accepted even when tolerance is negative; NaN fails both
   * tests.
   */
  public static boolean isZeroOrWithin(final double value, final double tolerance) {
    return value == 0.0 || Math.abs(value) <= tolerance;
  }

  public static DecimalPrecisionFormat create(MathContext mathContext) {
    Locale locale = Locale.getDefault();
    if (locale == null) {
      locale = Locale.getDefault();
    }
    return new DecimalPrecisionFormat(NumberFormat.getInstance(locale), mathContext);
  }

  /**
   * A reference within Double.MIN_NORMAL of zero is handled on its own, so the division below
   * never divides by zero or a subnormal. Otherwise value passes when |value / reference| <=
   * tolerance: reference 100, value 0.5 and tolerance 0.01 give 0.005, so the result is true.
   */
  public boolean isWithinTolerance(final double reference, final double value) {
    if (isZeroOrWithin(reference, minNormal)) {
      return isZeroOrWithin(value, minNormal);
    } else {
      return isZeroOrWithin(value / reference, tolerance);
    }
  }

  @Override
  public boolean equals(final Object obj) {
    boolean eq = false;
    if (this == obj) {
      eq = true;
    } else if (!super.equals(obj)) {
      eq = false;
    } else if (!(obj instanceof DecimalPrecisionFormat)) {
      eq = false;
    } else {
      DecimalPrecisionFormat other = (DecimalPrecisionFormat) obj;
      if (mathContext == null) {
        if (other.mathContext != null) {
          return false;
        }
      } else if (!mathContext.equals(other.mathContext)) {
        return false;
      }
      if (maxScale != other.maxScale) {
        eq = false;
      } else {
        eq = true;
      }
    }
    return eq;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((mathContext == null) ? 0 : mathContext.hashCode());
    result = prime * result + maxScale;
    return result;
  }

  @Override
  public String toString() {
    return DecimalPrecisionFormat.class.getSimpleName() + ' ' + mathContext.getPrecision()
      + ':' + maxScale + ' '
      + mathContext.getRoundingMode();
  }
}
