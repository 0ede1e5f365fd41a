/*
 * Handles two kinds of button. The colour picker offers COLORS in a single-choice dialog and
 * stores the choice under the candle type's preference key. The quiz answer marks the pressed
 * button right or wrong, plays a sound if enabled, and schedules the next question after
 * NEXT_DELAY. The kind set at construction decides which owner cast runs on click.
 */
package picker;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import com.lordanex.candlestickpatterns.ui.color_picker.colorPicker;
import com.lordanex.candlestickpatterns.ui.quiz.Quiz;

import java.lang.ref.WeakReference;

import prefs.AppPrefs;
import quizzes.QuizRunnable;

/** Kind 0: a colorPicker button opens a colour choice. Kind 1: a quiz answer button. */
public final class AnswerClickListener implements View.OnClickListener {
    /** The colours offered, the simulator's defaults among them. */
    public static final int[] COLORS = {0xFF2E7D32, 0xFF26A69A, 0xFFC62828, 0xFFEF5350, 0xFF1565C0,
            0xFFEF6C00, 0xFF6A1B9A, Color.GRAY, Color.LTGRAY, Color.BLACK, Color.WHITE};
    /** How long a marked answer stays before the next question, in ms. */
    public static final long NEXT_DELAY = 800;

    /**
     * Holds a colorPicker for kind 0 and a Quiz for any other kind.
     */
    public final Object owner;
    public final int kind;

    public AnswerClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            pickColor((colorPicker) owner);
        } else {
            answer((Quiz) owner, (Button) view);
        }
    }

    public static String prefKey(CandleType type) {
        // The bullish and bearish keys are the ones AppPrefs.getBullishColor and getBearishColor
        // read, so those getters return the chosen colour.
        switch (type) {
            case BullishCandle: return "BullishColor";
            case BearishCandle: return "BearishColor";
            case ChartBorder: return "ChartBorderColor";
            default: return "ShadowColor";
        }
    }

    private static void pickColor(colorPicker picker) {
        // The dialog callback writes through AppPrefs.prefs, so it is initialised here if no
        // earlier call has done so.
        if (AppPrefs.prefs == null) {
            AppPrefs.init(new WeakReference<>(picker.requireContext()));
        }
        ColorStateList tint = picker.colorSwatch.getImageTintList();
        // The swatch's current tint marks the preselected row. With no tint, 0 matches no entry
        // and checked stays -1, so no row is selected.
        int current = tint == null ? 0 : tint.getDefaultColor();
        CharSequence[] items = new CharSequence[COLORS.length];
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            // Each label is four full-block characters followed by the RGB hex with alpha masked
            // off, so 0xFF2E7D32 becomes #2E7D32; the span colours the four blocks.
            SpannableString item = new SpannableString("\u2588\u2588\u2588\u2588  #" + String.format("%06X", COLORS[i] & 0xFFFFFF));
            item.setSpan(new ForegroundColorSpan(COLORS[i]), 0, 4, 0);
            items[i] = item;
            if (COLORS[i] == current) checked = i;
        }
        new AlertDialog.Builder(picker.requireActivity())
                .setTitle(picker.titleView.getText())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    AppPrefs.prefs.edit().putInt(prefKey(picker.candleType), COLORS[which]).apply();
                    // The swatch tint is updated only while the swatch exists; the preference is
                    // stored either way.
                    if (picker.colorSwatch != null) {
                        picker.colorSwatch.setImageTintList(ColorStateList.valueOf(COLORS[which]));
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private static void answer(Quiz quiz, Button button) {
        // Once an answer is marked, further taps wait for the next question (which resets the tints).
        for (Button b : quiz.answerButtons) {
            // A visible button whose tint is no longer the defaultTint object means an answer is
            // already marked. The comparison is by reference, so the quiz must reset tints to that
            // same instance.
            if (b != null && b.getVisibility() == View.VISIBLE && b.getBackgroundTintList() != quiz.defaultTint) return;
        }
        // Compares the button label with correctAnswer exactly, so any difference in case or
        // whitespace counts as wrong.
        boolean right = button.getText().toString().equals(quiz.correctAnswer);
        button.setBackgroundTintList(right ? quiz.correctTint : quiz.wrongTint);
        if (quiz.playSoundEnabled) {
            android.media.MediaPlayer sound = right ? quiz.correctSound : quiz.wrongSound;
            if (sound != null) sound.start();
        }
        // QuizRunnable kind 0 shows a new question only if the quiz's questionText still exists,
        // so a quiz closed during the delay is left alone.
        new Handler(Looper.getMainLooper()).postDelayed(new QuizRunnable(quiz, 0), NEXT_DELAY);
    }
}
