package picker;

/** The colour setting a colorPicker edits. colorPicker switches on ordinal(): keep this order. */
public enum CandleType {
    BearishCandle,
    BullishCandle,
    ChartBorder,
    Shadow
}
