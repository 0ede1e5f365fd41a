package lessonbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_lesson_categories, written by hand: the ids candle_trading_card4 and
 * candle_trading_card_4 would give the same generated name.
 */
public final class LessonCategoriesBinding {
    public FrameLayout root;
    public FrameLayout rootFrame;
    public ImageView patternsThumb;
    public ImageView tradingThumb;
    public ImageView tradingThumb1;
    public ImageView tradingThumb4;
    public ImageView tradingThumb5;
    public ConstraintLayout tradingCard;
    public ConstraintLayout tradingCard1;
    public ConstraintLayout tradingCard3;
    public ConstraintLayout tradingCard4;
    public ConstraintLayout tradingCard5;

    public LessonCategoriesBinding(int kind) {
    }
}
