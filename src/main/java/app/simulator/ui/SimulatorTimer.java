/*
 * Feeds one frame per 500 ms tick into a Simulator's chart, keeping the position in progress[0],
 * an array shared with the timer's creator. Type 0 frames are ready CandleEntry objects; other
 * types hold PriceTarget objects turned into candles on their tick. On finish, type 0 rewires the
 * play and reset buttons; other types reveal the next button, sometimes show an interstitial and
 * repaint the first candle dataset gray.
 */
package app.simulator.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import app.services.AdmobUtil;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.lordanex.candlestickpatterns.ui.simulator.Simulator;

import java.util.ArrayList;
import java.util.List;

import trading.price.PriceTarget;

public final class SimulatorTimer extends CountDownTimer {

  public final int type;
  public final Simulator simulator;
  public final int[] progress;
  public final List frames;
  public boolean finished;

  public SimulatorTimer(Simulator simulator, long millisInFuture, int[] progress, ArrayList list, int type) {
    super(millisInFuture, 500L);
    this.type = type;
    this.simulator = simulator;
    this.progress = progress;
    this.frames = list;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Type 0 replays ready candles; other types generate each candle from its target
    switch (type) {
      case 0:
        // A tick while stopped, or after the last frame, appends nothing and leaves progress
        // unchanged, so no frame is skipped.
        if (this.simulator.isRunning() && this.progress[0] != this.frames.size()) {
          Simulator.appendCandle(this.simulator, (CandleEntry) this.frames.get(this.progress[0]));
          this.progress[0] += 1;
        }
        break;

        default:
            if (this.simulator.isRunning() && this.progress[0] != this.frames.size()) {
                PriceTarget target = (PriceTarget) this.frames.get(this.progress[0]);
                CandleEntry candle = target.generate();
                Simulator.appendCandle(this.simulator, candle);
                this.progress[0] += 1;
            }
      break;
    }

  }

  @Override
  public void onFinish() {
    // Public flag marking the countdown as over.
    finished = true;
    switch (type) {
      case 0:
        simulator.playButton.setOnClickListener(new SimulatorClickListener(simulator, 2));
        simulator.resetButton.setOnClickListener(new SimulatorClickListener(simulator, 1));
        break;

        default:
            simulator.nextButton.setVisibility(View.VISIBLE);

            // nextInt(7) yields 0 to 6, so the ad is requested on roughly one finish in seven.
            int random = Simulator.random.nextInt(7);

            if (random == 2) {
                AdmobUtil.showInterstitial(
                        simulator.requireContext(), simulator.getActivity(), "ca-app-pub-0000000000000000/0000000000");
            }

            CandleDataSet dataSet = simulator.chart.getCandleData().getDataSetByIndex(0);

            if (dataSet != null) {
                Log.d("DataSet", "dataSet is not null");

                // The colour list is created if absent so the clear and add below have a list to
                // act on.
                if (dataSet.mColors == null) {
                    dataSet.mColors = new ArrayList<>();
                }

                dataSet.mColors.clear();
                int color = Color.GRAY;
                dataSet.mColors.add(color);

                // The gray is rebuilt fully opaque. Only this color remains after the second clear.
                color = Color.argb(255,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color));

                if (dataSet.mColors == null) {
                    dataSet.mColors = new ArrayList<>();
                }

                dataSet.mColors.clear();
                dataSet.mColors.add(color);
            }

            // Redraws the chart so any new colours take effect.
            simulator.chart.invalidate();
      break;
    }

  }

}
