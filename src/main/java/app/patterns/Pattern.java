package app.patterns;

import patterns.CandlePattern;

/** A named candle pattern (the Simulator plays it as a CandlePattern). */
public final class Pattern extends CandlePattern {
    public final String name;

    public Pattern(String name, int kind) {
        super(kind);
        this.name = name;
    }
}
