/*
 * Runs one of several unrelated jobs, chosen by kind, using the three argument slots whose types
 * depend on that kind. Jobs include logging a personalization assignment once per arm and choice,
 * loading a category's lessons for a list, preparing and showing a quiz question, starting emoji
 * font loading, and wrapping a performance metric for sending. Kind 3 shuffles a question's
 * options on the calling thread, then posts a new kind 4 instance to a Handler so the views are
 * updated on that Handler's thread. Kind 1 likewise passes its parsed list back to the UI thread
 * through a TaskRunnable.
 */
package app.tasks;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.analytics.EventLoggerImpl;
import app.async.ResultSink;
import androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback;
import app.effects.EffectInfo;
import app.emoji.EmojiConfig;
import app.emojiinit.BackgroundLoader;
import app.emojiloader.ExecutorLoadCallback;
import app.emojiloader.FontMetadataLoader;
import app.fragments.AnimationInfo;
import app.fragments.EffectsController;
import app.fragments.PendingOperation;
import app.fragments.StateApplier;
import app.inject.InstanceProvider;
import app.model.LessonData;
import app.lessons.LessonUtils;
import app.locale.LocaleUtils;
import app.messaging.IntentProcessor;
import app.metrics.GaugeRecord;
import app.metrics.MetricEnvelope;
import app.metrics.MetricEnvelopeBuilder;
import com.google.firebase.perf.v1.ApplicationProcessState;
import app.metrics.RequestMetric;
import app.metrics.TraceRecord;
import app.perf.SessionInfo;
import app.personalization.PersonalizationTracker;
import quizdata.Question;
import app.transport.MetricSender;
import lessons.LessonType;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.PaidEventHolder;
import com.google.firebase.perf.session.SessionManager;
import com.lordanex.candlestickpatterns.ui.lessons.list.LessonListItemFragment;
import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 11 falls through to the gauge-record
     * branch.
     */
    public final int kind;
    /**
     * Each branch casts first, second and third to the types it expects, so an argument that does
     * not match the kind throws ClassCastException when run is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Used only as the loop counter of the tint pass in kind 4.
        int i = 0;
        switch (this.kind) {
            case 0: {
                PersonalizationTracker tracker = (PersonalizationTracker) this.first;
                String armKey = (String) this.second;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.third;
                PaidEventHolder holder = tracker.holder;
                // The connector comes from the holder's provider; when none is available, nothing
                // is logged and no choice is recorded.
                final AnalyticsConnector logger = (AnalyticsConnector) ((InstanceProvider) holder.x).get();
                if (logger == null) {
                    return;
                }
                // Both the personalization and values JSON must hold at least one entry, otherwise
                // nothing is logged.
                JSONObject personalizationJson = snapshot.personalization;
                if (personalizationJson.length() < 1) {
                    return;
                }
                JSONObject valuesJson = snapshot.values;
                if (valuesJson.length() < 1) {
                    return;
                }
                JSONObject optJSONObject = personalizationJson.optJSONObject(armKey);
                if (optJSONObject == null) {
                    return;
                }
                // optString yields an empty string for a missing key, so an arm without a choiceId
                // returns here.
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // holder.y maps each arm key to the last choice id logged for it; the check and
                // put share one lock, so concurrent runs for the same arm and choice log only
                // once. For example, a second run with the same armKey and choiceId returns at the
                // equals check.
                synchronized (((Map) holder.y)) {
                    if (optString.equals(((Map) holder.y).get(armKey))) {
                        return;
                    }
                    ((Map) holder.y).put(armKey, optString);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                bundle.putString("arm_value", valuesJson.optString(armKey));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                // Defaults to -1 when the arm entry has no armIndex.
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                EventLoggerImpl loggerImpl = (EventLoggerImpl) logger;
                loggerImpl.logEvent("fp", "personalization_assignment", bundle);
                // A second event carries only the choice id, under the key _fpid.
                Bundle fpcBundle = new Bundle();
                fpcBundle.putString("_fpid", optString);
                loggerImpl.logEvent("fp", "_fpc", fpcBundle);
                return;
            }

            case 1: {
                LessonListItemFragment lessonListItemFragment = (LessonListItemFragment) this.first;
                // The lessons file is read through the fragment's contextRef; the second argument
                // only gates whether any work is done.
                if (((Context) this.second) != null) {
                    // The language code prefixes the localized keys, so a lesson name is read from
                    // a key of the form code_lesson_name.
                    String l = LocaleUtils.languageCode(LessonUtils.languageId);
                    String categoryName = lessonListItemFragment.categoryName;
                    ArrayList<LessonData> lessonItems = new ArrayList<>();
                    try {
                        // Any missing key or malformed JSON throws JSONException, which is caught
                        // below; the list then keeps only the entries added before the error.
                        JSONArray categoryArray = new JSONObject(LessonUtils.readLessonsJson((Context) lessonListItemFragment.contextRef.get())).getJSONArray("categories");
                        for (int categoryIndex = 0; categoryIndex < categoryArray.length(); categoryIndex++) {
                            JSONObject categoryJson = categoryArray.getJSONObject(categoryIndex);
                            String name = categoryJson.getString(LocaleUtils.languageCode(LessonUtils.languageId) + "_category_name");
                            int categoryId = categoryJson.getInt("category_id");
                            // The value is discarded, but getInt still throws if the key is
                            // missing or not numeric, which ends the parse.
                            categoryJson.getInt("lesson_amount");
                            JSONArray categoryLessons = categoryJson.getJSONArray("lessons");
                            // Lessons of every category are parsed and checked for their keys, but
                            // only those of the fragment's category are added.
                            for (int lessonIndex = 0; lessonIndex < categoryLessons.length(); lessonIndex++) {
                                JSONObject lessonJson = categoryLessons.getJSONObject(lessonIndex);
                                int lessonId = lessonJson.getInt("lesson_id");
                                String readTime = lessonJson.getString("lesson_read_time");
                                String lessonName = lessonJson.getString(l + "_lesson_name");
                                String lessonLink = lessonJson.getString("lesson_link");
                                if (name.equals(categoryName)) {
                                    LessonData lessonData = new LessonData(lessonName, lessonId, readTime, lessonLink);
                                    // Known category names map to their lesson types; any other
                                    // name becomes Basics.
                                    switch (name) {
                                        case "Bearish Patterns":
                                            lessonData.type = LessonType.Bearish_Patterns;
                                            break;

                                        case "Fundamental Analysis":
                                            lessonData.type = LessonType.Fundamental_Analysis;
                                            break;

                                        case "Bullish Patterns":
                                            lessonData.type = LessonType.Bullish_Patterns;
                                            break;

                                        case "Technical Indicators":
                                            lessonData.type = LessonType.Indicators;
                                            break;

                                        default:
                                            lessonData.type = LessonType.Basics;
                                            break;
                                    }
                                    lessonItems.add(lessonData);
                                }
                            }
                            // The category's test is listed after its lessons
                            if (name.equals(categoryName)) {
                                String testLabel = ((Context) lessonListItemFragment.contextRef.get()).getResources().getString(2131951999);
                                // The test entry uses categoryId - 1 as its id, with an empty read
                                // time and link; category_id 3 gives id 2.
                                LessonData testEntry = new LessonData(name + " " + testLabel, categoryId - 1, "", "");
                                testEntry.type = LessonType.Test;
                                lessonItems.add(testEntry);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs even after a parse error, so the RecyclerView receives a partial or
                    // empty list rather than nothing.
                    lessonListItemFragment.getActivity().runOnUiThread(new TaskRunnable((RecyclerView) this.third, 11, lessonItems));
                }
                return;
            }

            case 2: {
                Runnable runnable = (Runnable) this.second;
                com.onesignal.core.internal.application.impl.ApplicationService target = (com.onesignal.core.internal.application.impl.ApplicationService) this.third;
                // Delegates to the static helper, passing first as the service instance.
                com.onesignal.core.internal.application.impl.ApplicationService.a((com.onesignal.core.internal.application.impl.ApplicationService) this.first,
                        runnable, target);
                return;
            }

            case 3: {
                Test test = (Test) this.first;
                ArrayList shuffledOptions = new ArrayList();
                Question question = (Question) this.second;
                shuffledOptions.add(question.optionA);
                shuffledOptions.add(question.optionB);
                shuffledOptions.add(question.optionC);
                shuffledOptions.add(question.optionD);
                // Options are shuffled here, off the view thread, so their order can differ each
                // time the question is shown.
                Collections.shuffle(shuffledOptions);
                Runnable taskRunnable = new ActionRunnable(test, question, shuffledOptions, 4);
                ((Handler) this.third).post(taskRunnable);
                return;
            }

            case 4: {
                Test test = (Test) this.first;
                // Shows progress as index over total; questionIndex 3 of 10 questions gives 3/10.
                test.descriptionView.setText(MessageFormat.format("{0}/{1}", new Object[]{test.questionIndex, test.lesson.questionCount}));
                test.titleView.setText(((Question) this.second).text);
                // Button i shows option i, so the option list needs at least as many entries as
                // there are buttons; an empty option hides its button.
                for (int buttonIndex = 0; buttonIndex < test.optionButtons.length; buttonIndex++) {
                    List options = (List) this.third;
                    if (((String) options.get(buttonIndex)).isEmpty()) {
                        test.optionButtons[buttonIndex].setVisibility(View.GONE);
                    } else {
                        test.optionButtons[buttonIndex].setVisibility(View.VISIBLE);
                        test.optionButtons[buttonIndex].setText((CharSequence) options.get(buttonIndex));
                    }
                }
                // Restores the highlight of the answer stored for this question: the button whose
                // text matches gets correctTint and all others the default. With no stored answer,
                // every button gets the default tint.
                String storedAnswer = (String) test.answers.get(test.questionIndex);
                Button[] buttons = test.optionButtons;
                int length = buttons.length;
                for (; i < length; i++) {
                    Button button = buttons[i];
                    if (button.getText().toString().equals(storedAnswer))
                        button.setBackgroundTintList(test.correctTint);
                    else
                        button.setBackgroundTintList(test.defaultTint);
                }
                return;
            }

            case 5: {
                BackgroundLoader loader = (BackgroundLoader) this.first;
                EmojiCompatMetadataRepoLoaderCallback callback = (EmojiCompatMetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config means no font provider was found; it is turned into an
                    // exception so the catch reports it through the callback.
                    EmojiConfig config = DefaultEmojiCompatConfig.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // The loader's executor is set under its lock so that loading runs on the same
                    // executor passed to this job.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    config.metadataLoader.load(new ExecutorLoadCallback(callback, executor));
                } catch (Throwable e) {
                    // On any failure the callback is told and the executor is shut down; on
                    // success the executor stays running.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }

            case 6: {
                Intent intent = (Intent) this.second;
                ResultSink resultSink = (ResultSink) this.third;
                IntentProcessor processor = (IntentProcessor) this.first;
                try {
                    processor.process(intent);
                } finally {
                    resultSink.setResult(null);
                }
                return;
            }

            case 7: {
                List awaitingChanges = (List) this.first;
                PendingOperation operation = (PendingOperation) this.second;
                // The state is applied only while the operation is still awaiting; once removed, a
                // later run for it applies nothing.
                if (awaitingChanges.contains(operation)) {
                    awaitingChanges.remove(operation);
                    View view = operation.fragment.view;
                    int finalState = operation.finalState;
                    StateApplier.apply(view, finalState);
                }
                return;
            }

            case 8: {
                EffectsController controller = (EffectsController) this.first;
                EffectInfo animationInfo = (AnimationInfo) this.third;
                // The view transition is ended on the container before the animation is marked
                // complete.
                controller.container.endViewTransition((View) this.second);
                animationInfo.complete();
                return;
            }

            case 9: {
                Context context = (Context) this.second;
                SessionInfo sessionInfo = (SessionInfo) this.third;
                SessionManager.initializeGauges((SessionManager) this.first, context, sessionInfo);
                return;
            }

            case 10: {
                final MetricSender sender = (MetricSender) this.first;
                MetricEnvelopeBuilder sendMessageS = MetricEnvelope.newBuilder();
                // Each metric branch copies the builder's instance before mutating it, sets one
                // payload, and sends it tagged with the process state.
                sendMessageS.copyOnWrite();
                MetricEnvelope.setRequestMetric(sendMessageS.instance, (RequestMetric) this.second);
                sender.send(sendMessageS, (ApplicationProcessState) this.third);
                return;
            }

            case 11: {
                final MetricSender sender = (MetricSender) this.first;
                MetricEnvelopeBuilder sendMessageA = MetricEnvelope.newBuilder();
                sendMessageA.copyOnWrite();
                // Same as kind 10 but carries a trace record.
                MetricEnvelope.setTraceRecord(sendMessageA.instance, (TraceRecord) this.second);
                sender.send(sendMessageA, (ApplicationProcessState) this.third);
                return;
            }

            default: {
                final MetricSender sender = (MetricSender) this.first;
                MetricEnvelopeBuilder sendMessageML = MetricEnvelope.newBuilder();
                sendMessageML.copyOnWrite();
                // Reached for every kind not listed above and carries a gauge record.
                MetricEnvelope.setGaugeRecord(sendMessageML.instance, (GaugeRecord) this.second);
                sender.send(sendMessageML, (ApplicationProcessState) this.third);
                return;
            }
        }
    }
}
