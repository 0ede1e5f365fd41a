/*
 * Builds a random next candle for a candlestick chart from a reference candle. A caller fills the
 * four offset ranges, then calls generateFrom with the last candle, or calls generate once candle
 * is set. Each run computes open, close, high and low in that order, and each later step uses the
 * earlier results. The cases of each step are chosen by switching on Ordinals.ordinal of direction
 * or startPoint, while toString reads the raw values.
 */
package trading.price;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.Random;

import enums.Ordinals;

public final class PriceTarget {

    /**
     * Shared by all four compute steps, so one Random sequence drives every generated candle.
     */
    public final Random random = new Random();
    /**
     * x of the generated candle, one past the source candle's x; the two-argument constructor
     * leaves it at 0 until generateFrom runs.
     */
    public float xCoordinate;
    // 1 = bullish, 2 = bearish, 3 = either
    public int direction;
    // 1 = open, 2 = close, 3 = low, 4 = high of the last candle
    public int startPoint;
    public float basePrice;

    /**
     * Offset ranges are truncated to int when drawn, so a fractional part of max never widens the
     * range, and min's fraction only shifts the result.
     */
    public float highMin;
    public float highMax;

    public float closeMin;
    public float closeMax;

    public float openMin;
    public float openMax;

    public float lowMin;
    public float lowMax;


    public CandleEntry candle;

    public PriceTarget(int startPoint, int direction) {
        this.startPoint = startPoint;
        this.direction = direction;
    }

    /**
     * basePrice here is only open or close; the low and high starting points are applied later, in
     * computeBasePrice.
     */
    public PriceTarget(CandleEntry candle, int startPoint, int direction) {
        xCoordinate = candle.getX() + 1.0f;
        this.candle = candle;
        this.startPoint = startPoint;
        this.direction = direction;
        if (startPoint == 1) {
            basePrice = candle.getOpen();
        } else {
            basePrice = candle.getClose();
        }
    }

    /**
     * Makes source the new reference candle, so passing each result back in builds a series. The
     * order of the four calls matters: close is derived from the open, and high and low from both.
     */
    public CandleEntry generateFrom(CandleEntry source) {
        if (startPoint == 1) {
            basePrice = source.getOpen();
        } else {
            basePrice = source.getClose();
        }
        xCoordinate = source.getX() + 1;
        candle = source;
        final float basePrice = computeBasePrice();
        final float closePrice = computeX(basePrice);
        final float high = computeHigh(basePrice, closePrice);
        final float low = computeLow(basePrice, closePrice);

        // CandleEntry takes x, high, low, open, close in this order, so basePrice is the open and
        // closePrice the close.
        return new CandleEntry(xCoordinate, high, low, basePrice, closePrice);
    }

    /**
     * Same steps as generateFrom, but it reuses the stored candle and xCoordinate, so repeated
     * calls give new random candles at the same x. The candle must already be set.
     */
    public CandleEntry generate() {
        final float basePrice = computeBasePrice();
        final float x = computeX(basePrice);
        final float high = computeHigh(basePrice, x);
        final float low = computeLow(basePrice, x);

        return new CandleEntry(xCoordinate, high, low, basePrice, x);
    }

    /**
     * Copies the candle field chosen by startPoint's ordinal (0 open, 1 close, 2 low, 3 high) into
     * basePrice, then adds an open offset, and the sum becomes the new candle's open. Any other
     * ordinal keeps the previous basePrice.
     */
    public float computeBasePrice() {
        switch (Ordinals.ordinal(startPoint)) {
            case 0:
                basePrice = candle.getOpen();
                break;
            case 1:
                basePrice = candle.getClose();
                break;
            case 2:
                basePrice = candle.getLow();
                break;
            case 3:
                basePrice = candle.getHigh();
                break;
        }

        float minOfferValue;
        float maxOfferValue;


        minOfferValue = openMin;
        maxOfferValue = openMax;


        // Each offset is min plus a whole number in [0, (int)max - (int)min). With min 2 and max 5
        // it is 2, 3 or 4, never 5. When (int)max is not above (int)min, the offset is exactly min.
        float openOffset = 0f;
        if ((int) maxOfferValue - (int) minOfferValue > 0) {
            openOffset += minOfferValue + random.nextInt((int) maxOfferValue - (int) minOfferValue);
        } else {
            openOffset += minOfferValue;
        }
        return basePrice + openOffset;
    }

    /**
     * Returns the close, which is the open moved by a close offset drawn like the open offset. It
     * moves up for ordinal 0, down for 1, up or down by coin flip for 2, and up for anything else.
     * For example, open 100 with closeMin 2, closeMax 5 and ordinal 1 gives a close of 98, 97 or
     * 96.
     */
    public float computeX(float basePrice) {
        float closeOffset = 0f;
        if ((int) closeMax - (int) closeMin > 0) {
            closeOffset += closeMin + random.nextInt((int) closeMax - (int) closeMin);
        } else {
            closeOffset += closeMin;
        }
        switch (Ordinals.ordinal(direction)) {
            case 0:
                return basePrice + closeOffset;
            case 1:
                return basePrice - closeOffset;
            case 2:
                if (random.nextBoolean()) {
                    return basePrice + closeOffset;
                } else {
                    return basePrice - closeOffset;
                }
        }
        return basePrice + closeOffset;
    }

    /**
     * Puts the high a high offset above close for ordinal 0, above open for 1, and for 2 above
     * whichever of the two is larger; any other ordinal uses the open.
     */
    public float computeHigh(float basePrice, float x) {
        float highOffset = 0f;
        if ((int) highMax - (int) highMin > 0) {
            highOffset += highMin + random.nextInt((int) highMax - (int) highMin);
        } else {
            highOffset += highMin;
        }
        switch (Ordinals.ordinal(direction)) {
            case 0:
                return x + highOffset;
            case 1:
                return basePrice + highOffset;
            case 2:
                if (x < basePrice) {
                    return basePrice + highOffset;
                } else {
                    return x + highOffset;
                }
        }
        return basePrice + highOffset;
    }

    /**
     * Mirrors computeHigh: the low sits a low offset below open for 0, below close for 1, below
     * the smaller of the two for 2, and below close for any other ordinal.
     */
    public float computeLow(float basePrice, float x) {
        float lowOffset = 0f;
        if ((int) lowMax - (int) lowMin > 0) {
            lowOffset += lowMin + random.nextInt((int) lowMax - (int) lowMin);
        } else {
            lowOffset += lowMin;
        }
        switch (Ordinals.ordinal(direction)) {
            case 0:
                return basePrice - lowOffset;
            case 1:
                return x - lowOffset;
            case 2:
                if (x < basePrice) {
                    return x - lowOffset;
                } else {
                    return basePrice - lowOffset;
                }
        }

        return x - lowOffset;
    }

    /**
     * Labels come from the raw direction and startPoint values rather than their ordinals; a
     * direction outside 1–3 or a startPoint outside 1–4 throws NullPointerException.
     */
    @Override
    public String toString() {
        String target = "X: " + xCoordinate;
        String direction;
        switch (this.direction) {
            case 1:
                direction = "Bullish";
                break;
            case 2:
                direction = "Bearish";
                break;
            case 3:
                direction = "Either";
                break;
            default:
                throw new NullPointerException();
        }

        String startingPoint;
        switch (this.startPoint) {
            case 1:
                startingPoint = "lastCandleOpen";
                break;
            case 2:
                startingPoint = "lastCandleClose";
                break;
            case 3:
                startingPoint = "lastCandleLow";
                break;
            case 4:
                startingPoint = "lastCandleHigh";
                break;
            default:
                throw new NullPointerException();
        }

        return target
                + "\nDirection: " + direction
                + "\nStarting Point: " + startingPoint
                + "\nHigh Offset: " + highMin
                + " - " + highMax
                + "\nClose Offset: " + closeMin
                + " - " + closeMax
                + "\nOpen Offset: " + openMin
                + " - " + openMax
                + "\nLow Offset: " + lowMin
                + " - " + lowMax;
    }
}
