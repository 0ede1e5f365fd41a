/*
 * Runs a multiple-choice quiz. Questions are loaded on a single-thread executor by a TaskRunnable
 * with code 12, which is given the main-thread handler. pickRandomQuestion returns a random loaded
 * question, or a placeholder while it starts a load. showQuestion fills the question text and up
 * to four shuffled answer buttons and records correctAnswer. onCreateView must run first, since
 * showQuestion uses the buttons and tints it sets. Sounds follow the "quizPlaySound" preference.
 * onDestroyView drops views and players, and onDestroy also stops the executor, clears the handler
 * queue and drops the questions.
 */
package com.lordanex.candlestickpatterns.ui.quiz;

import app.tasks.TaskRunnable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import quizdata.Question;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.AppPrefs;

import androidx.fragment.app.Fragment;

import picker.AnswerClickListener;

public class Quiz extends Fragment {
        public WeakReference contextRef;
        public TextView questionText;
        public Button[] answerButtons;
        public String correctAnswer;
        public List<Question> questions;
        public ColorStateList defaultTint;
        public ColorStateList correctTint;
        public ColorStateList wrongTint;

        /**
         * The initial load and the reloads from pickRandomQuestion share this executor. After
         * shutdownNow in onDestroy, the isShutdown checks skip new loads, because execute on a
         * shut-down executor throws RejectedExecutionException.
         */
        public final ExecutorService executor =
                Executors.newSingleThreadExecutor();

        /**
         * Starts as true and is replaced by the stored preference in onCreateView.
         */
        public boolean playSoundEnabled = true;
        public MediaPlayer correctSound;
//Sound effects
        public MediaPlayer wrongSound;
        // Question loads post their results here, so onDestroy can remove what is still queued.
        public final Handler handler = new Handler(Looper.getMainLooper());

        // Picks a random loaded question; without questions it starts loading them and returns a placeholder
        public static Question pickRandomQuestion(Quiz quiz) {
                Random random = new Random();
                List<Question> questions = quiz.questions;
                Question question;
                if (questions != null && !questions.isEmpty()) {
                        // nextInt(size) gives 0 to size-1, so with 10 questions any index from 0
                        // to 9 can be picked, and repeats are possible.
                        question = questions.get(random.nextInt(questions.size()));
                } else {
                        // A load is queued only while the fragment is added and the executor is
                        // running. Every call made while the list is empty or null queues another
                        // load.
                        if (quiz.isAdded()) {
                                ExecutorService executor = quiz.executor;
                                if (!executor.isShutdown()) {
                                        Handler handler = quiz.handler;
                                        executor.execute(new TaskRunnable(quiz, 12, handler));
                                }
                        }
                        // All four answers are empty, so showQuestion hides every button and sets
                        // correctAnswer to "". Only "Loading..." is shown.
                        question = new Question("Loading...", "", "", "", "");
                }
                return question;
        }

        public static void showQuestion(Quiz quiz, Question question) {
                // Does nothing when the fragment is not added, so no view is touched after detach.
                if (quiz.isAdded()) {
                        String text = question.text;
                        String answer = quiz.correctAnswer = question.answer;
                        ArrayList<String> choices = new ArrayList<>();
                        choices.add(answer);
                        choices.add(question.wrongAnswer1);
                        choices.add(question.wrongAnswer2);
                        choices.add(question.wrongAnswer3);
                        // Shuffling puts the correct answer on a random button each time.
                        Collections.shuffle(choices);
                        quiz.questionText.setText(text);
                        // The loop runs over the four buttons and reads choices by the same index,
                        // so it needs exactly as many choices as buttons.
                        for (int i = 0; i < quiz.answerButtons.length; i++) {
                                // An empty choice hides its button. For example, a question with
                                // two empty wrong answers shows only two buttons.
                                if (choices.get(i).isEmpty()) {
                                        quiz.answerButtons[i].setVisibility(View.GONE);
                                } else {
                                        quiz.answerButtons[i].setText(choices.get(i));
                                        quiz.answerButtons[i].setVisibility(View.VISIBLE);
                                        // Visible buttons go back to the default tint, so a tint
                                        // set earlier does not carry over to the new question.
                                        quiz.answerButtons[i].setBackgroundTintList(quiz.defaultTint);
                                }
                        }
                }
        }

        @Override
        public final void onAttach(Context context) {
                super.onAttach(context);
                contextRef = new WeakReference(context);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
                View root = inflater.inflate(R.layout.fragment_quiz,container,false);

                // This local weak reference hides the field. AppPrefs.prefs is static, so
                // initialize runs only the first time any quiz view is created in the process.
                WeakReference contextRef= new WeakReference(this.getContext());
                if(AppPrefs.prefs==null){
                        AppPrefs.initialize(contextRef);
                }
                // The players are created only when sound is on. Otherwise correctSound and
                // wrongSound stay null.
                playSoundEnabled = AppPrefs.prefs.getBoolean("quizPlaySound", true);
                if (playSoundEnabled) {
                        correctSound = MediaPlayer.create(requireActivity(), R.raw.correct);
                        wrongSound   = MediaPlayer.create(requireActivity(), R.raw.wrong);
                }//player instantiation

                // The four ids map to answerButtons by index, and that order is the order
                // showQuestion fills.
                int[] buttonIds = {R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4};
                this.answerButtons = new Button[buttonIds.length];
                for(int i=0;i<answerButtons.length;i++){
                        answerButtons[i] = root.findViewById(buttonIds[i]);
                }
                if (this.answerButtons != null) {
                        for (Button b : this.answerButtons) {
                                // A button whose id is missing from the layout is null and gets no
                                // listener.
                                if (b != null) {
                                        b.setOnClickListener(new AnswerClickListener(this, 1));
                                }
                        }
                }

                // Passing a null theme resolves the colors without theme attributes.
                defaultTint = ColorStateList.valueOf(
                        getResources().getColor(R.color.answer_default, null));
                correctTint = ColorStateList.valueOf(
                        getResources().getColor(R.color.answer_correct, null));
                wrongTint   = ColorStateList.valueOf(
                        getResources().getColor(R.color.orange, null));

                questionText = root.findViewById(R.id.tvQuestion);

                //Quiz Maker
                if(this.isAdded()) {
                        ExecutorService executor = this.executor;
                        if (!executor.isShutdown()) {
                                Handler handler = this.handler;
                                executor.execute(new TaskRunnable(this, 12, handler));
                        }
                }
                return root;
        }//View creation execution

        @Override
        public final void onDestroy() {
                mCalled = true;
                // onDestroyView may already have released and nulled the players, and the null
                // checks turn a second release into a no-op.
                if (correctSound != null) {
                        correctSound.release();
                        correctSound = null;
                }//sound release completely
                if (wrongSound != null) {
                        wrongSound.release();
                        wrongSound = null;
                }
                // shutdownNow interrupts a running load and drops queued ones before the handler
                // queue is cleared, so no queued load can start and post afterwards.
                executor.shutdownNow();

                handler.removeCallbacksAndMessages(null);

                contextRef = null;
                // With questions null, a later pickRandomQuestion takes the placeholder branch and
                // queues nothing, because the executor is shut down.
                if (questions != null) {
                        questions.clear();
                        questions = null;
                }
        }//executor shutdown along with handler and removing contexts

        @Override
        public final void onDestroyView() {
                mCalled = true;
                // Each listener is removed and each slot nulled so released button views are not
                // reachable. onCreateView allocates a fresh array for the next view.
                for (int i = 0; i < answerButtons.length; i++) {
                        answerButtons[i].setOnClickListener(null);
                        answerButtons[i] = null;
                }
                questionText = null;
               defaultTint = correctTint =wrongTint = null;
                // The players are made again with the next view.
                if (correctSound != null) {
                        correctSound.release();
                        correctSound = null;
                }
                if (wrongSound != null) {
                        wrongSound.release();
                        wrongSound = null;
                }
        }
}//Quiz ui screen class builder
