package com.lordanex.candlestickpatterns.ui.tests;

import listeners.ViewClickListener;

import org.eazegraph.lib.models.PieModel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import androidx.fragment.app.Fragment;

import org.eazegraph.lib.charts.PieChart;

/**
 * Result screen for a finished test. It reads the score from the arguments and treats 50 or more
 * as a pass.
 */
public class finishedTest extends Fragment {

    public int score = 0;
    public int neutralColor, accentColor, passColor;

    public finishedTest(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(mArguments != null){
            score = mArguments.getInt("testScore");
        }

        // The pass threshold of 50 is repeated for the title and the subtitle below. All three
        // checks must change together.
        if(score >= 50){
            //green
            passColor = getResources().getColor(R.color.extra_green_selected, null);
        }else {
            //red
            passColor = getResources().getColor(R.color.btn_wrong, null);
        }

        neutralColor = getResources().getColor(R.color.not_active_icon, null);
        accentColor = getResources().getColor(R.color.accent, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View mView = inflater.inflate(R.layout.content_finished_test, container, false);

        // This local copy shadows the field. Later code uses this.score explicitly.
        int score = this.score;

        PieChart chart = mView.findViewById(R.id.chart);

        chart.setInnerPaddingColor(accentColor);
        chart.setInnerValueColor(accentColor);

        // a score of 38 fills the 37-unit left segment; anything above spills into the right one
        int scoreAmount = score * 100 / 38;
        // Example: a score of 19 gives scoreAmount 50, leftAmount 18 and filler 19. A score of 57
        // gives scoreAmount 150, so the left part stays at 37, rightFill is (int)(0.37 * 50) = 18
        // and rightAmount 19.
        int leftAmount = 37;
        int leftAmountFiller = 0;
        int rightAmount = 37;
        int rightFill = 0;




        // At 100 or more the left segment keeps its full 37 and the filler stays 0.
        if(scoreAmount >= 100){
            //scoring more than 100: the overflow fills the right segment, at most all of it
            rightFill = Math.min(37, (int) (0.37 * (scoreAmount - 100)));
            rightAmount = 37 - rightFill;
        }else{
            leftAmount = (int) (0.37 * scoreAmount);
            leftAmountFiller = 37 - leftAmount;
        }

        //reset chart
        chart.O.clear();
        chart.a0 =  0;

        Log.d("scoreAmount", scoreAmount + "%");
        Log.d("leftAmount", leftAmount + "");
        Log.d("leftAmountFiller", leftAmountFiller + "");
        Log.d("rightAmount", rightAmount + "");


        // The slices are added in this fixed order. leftAmount plus the filler and rightFill plus
        // rightAmount always total 37 each.
        chart.addPieSlice(new PieModel(passColor, rightFill));
        chart.addPieSlice(new PieModel(neutralColor, rightAmount));
        chart.addPieSlice(new PieModel(accentColor, 26));
        chart.addPieSlice(new PieModel(passColor, leftAmount));
        chart.addPieSlice(new PieModel(neutralColor, leftAmountFiller));

        TextView scoreView = mView.findViewById(R.id.score);
        // The text shows the raw score, not the scaled scoreAmount.
        scoreView.setText(this.score + "%");

        View scoreListView = mView.findViewById(R.id.score_list);
        scoreListView.setBackgroundColor(passColor);

        String title;
        String subTitle;

        TextView titleView = mView.findViewById(R.id.title);

        if(this.score >= 50){
          //win
            title = getString(R.string.you_passed);

        }else{
          //loss
            title = getString(R.string.you_failed);

        }

        titleView.setText(title);

        TextView subtitleView = mView.findViewById(R.id.subtitle);

        if(this.score >= 50){
            subTitle = getString(R.string.you_passed_message);
        }else{
            subTitle = getString(R.string.you_failed_message);
        }

        subtitleView.setText(subTitle);

        Button backButton = mView.findViewById(R.id.back_button);

        backButton.setOnClickListener(new ViewClickListener(backButton, 11));

        return mView;
    }

    @Override
    public void onViewCreated(View view) { }
}
