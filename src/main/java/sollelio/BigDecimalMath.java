/*
 * Computes n-th roots of BigDecimal values to 71 significant digits by Newton's method. The input
 * is rounded to that precision and the starting guess comes from double arithmetic. Each step
 * moves the guess by (guess^n - x) / (n * guess^(n-1)) until the rounded power equals the rounded
 * input.
 */
package sollelio;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public abstract class BigDecimalMath {
    public static final MathContext MATH_CONTEXT = new MathContext(71, RoundingMode.HALF_EVEN);

    public static BigDecimal nthRoot(BigDecimal x, int n) {
        BigDecimal base;
        if (n <= 0) {
            throw new IllegalArgumentException();
        }
        // n == 1 returns x unchanged, skipping both rounding and the sign check.
        if (n == 1) {
            return x;
        }
        // Other roots need x not negative.
        if (x.signum() < 0) {
            throw new IllegalArgumentException();
        }
        MathContext mathContext = MATH_CONTEXT;
        BigDecimal roundedX = x.round(mathContext);
        BigDecimal bigN = BigDecimal.valueOf(n);
        BigDecimal guess = BigDecimal.ZERO;
        // The double estimate seeds the iteration; if x does not fit a double, the seed is the
        // power of ten nearest its root. Only x == 0 keeps the zero guess.
        double d = roundedX.doubleValue();
        if (!Double.isInfinite(d) && !Double.isNaN(d) && d != 0.0d) {
            guess = BigDecimal.valueOf(Math.pow(d, 1.0d / n));
        } else if (roundedX.signum() != 0) {
            // The exponent is the decimal order of x divided by n, truncated. For example, x =
            // 1E400 has precision 1 and scale -400, giving (1 + 400 - 1) / 3 = 133 and a starting
            // guess of 1E133 for a cube root.
            guess = BigDecimal.ONE.scaleByPowerOfTen((roundedX.precision() - roundedX.scale() - 1) / n);
        }
        // Newton iteration until guess^n matches the rounded input exactly
        while (true) {
            if (n != 0) {
                if (n != 1) {
                    // For n of 2 to 4, the power is formed by plain multiplications, and only the
                    // last one is rounded to the context.
                    if (n != 2) {
                        if (n != 3) {
                            if (n != 4) {
                                base = guess.pow(n, mathContext);
                            } else {
                                BigDecimal square = guess.multiply(guess);
                                base = square.multiply(square, mathContext);
                            }
                        } else {
                            base = guess.multiply(guess).multiply(guess, mathContext);
                        }
                    } else {
                        base = guess.multiply(guess, mathContext);
                    }
                } else {
                    base = guess;
                }
            } else {
                base = BigDecimal.ONE;
            }
            BigDecimal result = base.subtract(roundedX);
            // An x of zero keeps the zero guess, whose power is zero, so the loop returns 0 at
            // once.
            if (result.signum() == 0) {
                return guess;
            }
            // The derivative term is computed unrounded; only the division is rounded.
            BigDecimal subtract = bigN.multiply(guess.pow(n - 1));
            result = result.divide(subtract, mathContext);
            guess = guess.subtract(result);
        }
    }
}
