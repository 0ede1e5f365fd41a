package trading.price;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.CandleEntry;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class PriceTargetTest {
    static PriceTarget target(CandleEntry last, int startPoint, int direction) {
        PriceTarget t = new PriceTarget(last, startPoint, direction);
        t.openMin = t.openMax = 5;
        t.closeMin = t.closeMax = 20;
        t.highMin = t.highMax = 10;
        t.lowMin = t.lowMax = 3;
        return t;
    }

    static void assertCandle(CandleEntry c, float x, float open, float close, float high, float low) {
        assertEquals(x + " " + open + " " + close + " " + high + " " + low,
                c.getX() + " " + c.getOpen() + " " + c.getClose() + " " + c.getHigh() + " " + c.getLow());
    }

    @Test
    public void candleOpensFromStartPointAndMovesByDirection() {
        CandleEntry last = new CandleEntry(5, 120, 80, 90, 110);
        // bullish from the close: up 20, wick above the close and below the open
        assertCandle(target(last, 2, 1).generate(), 6, 115, 135, 145, 112);
        // bearish from the high: down 20, wick above the open and below the close
        assertCandle(target(last, 4, 2).generate(), 6, 125, 105, 135, 102);
        // generateFrom re-bases on the given candle, here from its low
        assertCandle(target(last, 3, 2).generateFrom(new CandleEntry(9, 50, 30, 40, 45)), 10, 35, 15, 45, 12);
    }

    @Test
    public void rangesGiveWholeStepsBelowMaxAndEitherFlipsACoin() {
        PriceTarget t = target(new CandleEntry(0, 100, 100, 100, 100), 1, 3);
        t.openMin = 2;
        t.openMax = 5;
        t.lowMax = -1; // not above min: exactly min
        Set<Float> opens = new HashSet<>(), moves = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            CandleEntry c = t.generate();
            opens.add(c.getOpen());
            moves.add(c.getClose() - c.getOpen());
            assertEquals(Math.max(c.getOpen(), c.getClose()) + 10, c.getHigh(), 0);
            assertEquals(Math.min(c.getOpen(), c.getClose()) - 3, c.getLow(), 0);
        }
        assertEquals(Set.of(102f, 103f, 104f), opens);
        assertEquals(Set.of(20f, -20f), moves);
        // fractional bounds within one whole number: exactly min
        t.highMin = t.highMax = 0.5f;
        t.lowMin = 1.2f;
        t.lowMax = 1.8f;
        CandleEntry c = t.generate();
        assertEquals(Math.max(c.getOpen(), c.getClose()) + 0.5f, c.getHigh(), 0);
        assertEquals(Math.min(c.getOpen(), c.getClose()) - 1.2f, c.getLow(), 0.001);
    }
}
