/*
 * Runs one multiple-choice test screen as a fragment. onCreateView wires four option buttons and
 * the back, next and submit buttons to TestClickListener instances, which tell them apart by the
 * codes 0 to 3. onViewCreated takes the NavController, starts a TestWorker on a single-thread
 * executor with a main-looper Handler, and registers the back-press callback and the menu handler.
 * The static context, which is set only between onAttach and onDetach, lets showResultDialog run
 * without a fragment context. Teardown runs in two stages: onDestroyView drops views and the menu
 * handler, and onDestroy stops the executor and cancels the callbacks.
 */
package com.lordanex.candlestickpatterns.ui.tests.test;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import dialogs.DialogCancelListener;
import dialogs.DialogStartListener;
import lessons.LessonType;

import app.quiz.task.MenuHandler;
import app.quiz.task.TaskDispatcher;
import app.quiz.task.TestClickListener;
import app.quiz.task.TestWorker;

import androidx.activity.Cancellable;

import lessons.LessonInfo;

import androidx.navigation.Navigation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

public class Test extends Fragment {

    /**
     * Non-null only between onAttach and onDetach; showResultDialog checks it before building a
     * dialog.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context sContext;
    /**
     * A single thread runs submitted workers one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public View rootView;
    public ArrayList answers;

    /**
     * Read by saveResult and saveTakenDate, so both need it set; onDestroy sets it to null.
     */
    public LessonInfo lesson;
    public LessonType lessonType;
    public Button[] optionButtons;
    public TextView titleView;
    public TextView descriptionView;

    public ColorStateList correctTint, defaultTint;

    public int questionIndex = 0;

    public AlertDialog resultDialog;
    public TaskDispatcher taskTracker;
    public MenuHandler backStackListener;
    public NavController binding;

    public Test() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        sContext = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, lessonType stays null.
        if(mArguments != null){
            lessonType = (LessonType) mArguments.getSerializable("lesson_type");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_test, container, false);

        // The array order fixes each button's slot: option_0 goes in optionButtons[0], through
        // option_3 in optionButtons[3].
        int[] optionIds = {R.id.option_0, R.id.option_1, R.id.option_2, R.id.option_3};

        optionButtons = new Button[optionIds.length];

        int n = 0;

        for (int optionId : optionIds) {
            optionButtons[n] = rootView.findViewById(optionId);

            // All four options share code 0; each one still gets its own listener instance.
            optionButtons[n].setOnClickListener(new TestClickListener(Test.this, 0));

            n++;
        }

        correctTint = ColorStateList.valueOf(getResources().getColor(R.color.correct, null));
        defaultTint = ColorStateList.valueOf(getResources().getColor(R.color.basic_line, null));

        ImageButton backButton = rootView.findViewById(R.id.back);
        ImageButton nextButton = rootView.findViewById(R.id.next);
        Button submitButton = rootView.findViewById(R.id.submit);

        // Codes 1, 2 and 3 tell the listener whether back, next or submit was pressed.
        backButton.setOnClickListener(new TestClickListener(Test.this, 1));
        nextButton.setOnClickListener(new TestClickListener(Test.this, 2));
        submitButton.setOnClickListener(new TestClickListener(Test.this, 3));

        titleView = rootView.findViewById(R.id.question_title);
        descriptionView = rootView.findViewById(R.id.question);

        return rootView;
    }

    @Override
    public void onViewCreated(View view) {
        // binding is set here and cleared in onDestroyView, so navigateBack does nothing outside
        // that window.
        binding = Navigation.findNavController(view);

        // The worker gets a Handler bound to the main looper along with the fragment.
        Handler handler = new Handler(Looper.getMainLooper());
        //Background work here
        TestWorker taskRunnable = new TestWorker(Test.this, handler, 1);

        executor.execute(taskRunnable);

        taskTracker = new TaskDispatcher(Test.this);
        backStackListener = new MenuHandler(Test.this);

        // The callback is tied to the view's lifecycle owner rather than to the fragment's.
        requireActivity().getBackPressDispatcher().addCallback(getViewLifecycleOwner(), taskTracker);

        // Removed again in onDestroyView; every add here needs that matching removal.
        requireActivity().addMenuHandler(backStackListener);
    }


    public void saveResult(SharedPreferences.Editor editor, String percentageString) {
        // The key is the lowercased lesson name with spaces turned into underscores, so "Doji
        // Star" gives "doji_star_result". String.valueOf on a null string stores the text "null".
        editor.putString(lesson.name.toLowerCase().replace(" ", "_") + "_result", String.valueOf(percentageString));

        Log.d(lesson.name.toLowerCase().replace(" ", "_") + "_result", String.valueOf(percentageString));

        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    public void saveTakenDate(SharedPreferences.Editor editor) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());


        // This key uses the lesson name as it is, so "Doji Star" gives "Doji Star_taken_at", with
        // the date in dd/MM/yyyy form.
        editor.putString(lesson.name + "_taken_at", simpleDateFormat.format(Calendar.getInstance().getTime()));

        editor.apply();
    }

    /** Leaves the test for the screen that opened it (back press and the Up item). */
    public static void navigateBack(Test test) {
        if (test.binding != null) {
            test.binding.navigateUp();
        }
    }

    public static void showResultDialog(Test testScreen) {
        // While the fragment is detached, no dialog is built or shown.
        if(sContext != null) {

            // The positive button goes to DialogStartListener with code 1, and the negative button
            // to DialogCancelListener with code 2.
            testScreen.resultDialog = new AlertDialog.Builder(sContext, androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_Alert)
                    .setTitle(testScreen.getString(R.string.congratulations))
                    .setMessage(R.string.congratulations_message)
                    .setPositiveButton(R.string.start, new DialogStartListener(testScreen, 1))
                    .setNegativeButton(R.string.cancel, new DialogCancelListener(2))
                    .create();

            // The dialog is kept in resultDialog so that onDestroyView can dismiss it.
            testScreen.resultDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView = null;
        titleView = null;
        descriptionView = null;
        optionButtons = null;
        binding = null;

        // The dialog is dismissed and its reference dropped only when it is showing.
        Dialog dialog = resultDialog;
        if(dialog != null){
            if(dialog.isShowing()) {
                resultDialog.dismiss();
                resultDialog = null;
            }
        }

        // The activity is still attached at this point, because onDestroyView runs before
        // onDetach.
        requireActivity().removeMenuHandler(backStackListener);

        backStackListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown() lets a task that is already queued finish but accepts no new ones.
        executor.shutdown();
        lesson = null;
        answers = null;

        // taskTracker is null if onViewCreated never ran.
        if(taskTracker != null) {
            for (Cancellable onBackPressedCallback : taskTracker.listeners) {
                onBackPressedCallback.cancel();
            }
        }
    }

}
