/*
 * One Runnable class serves many unrelated callbacks: the constructor stores a target, a kind code
 * and an argument, and run() casts target and arg to the types that kind expects before acting.
 * Some cases settle a future, completion source or task holder, turning a failure into an
 * exception result rather than throwing. Others hand work to executors, handlers, workers or UI
 * objects. A kind without a case falls through to restoring a stored token and completing the
 * pending source.
 */
package app.tasks;

import lessonlist.LessonAdapter;

import app.lessons.LessonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import auth.AppToken;

import callbacks.CallbackEntry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.CheckHelpers;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lordanex.candlestickpatterns.ui.quiz.Quiz;
import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;
import com.lordanex.candlestickpatterns.ui.simulator.Simulator;
import com.onesignal.core.activities.PermissionsActivity;

import completion.CompletionSource;

import controllers.StateController;

import enums.EnumSupport;

import executors.LimitedExecutor;
import executors.PriorityThreadFactory;

import flags.FlagStore;

import app.fonts.TypefaceCallback;

import foreground.ForegroundRunner;

import androidx.work.impl.utils.futures.AbstractFutureCancellation;
import androidx.work.impl.utils.futures.AbstractFuture;

import gauges.MetricRecorder;
import gauges.PendingRecord;

import handlers.ContextRunnable;
import handlers.HandlerUtils;

import ids.IdSource;

import inject.ProviderHandler;
import inject.ValueProvider;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import listenable.ListenableResult;

import com.google.firebase.perf.v1.ApplicationProcessState;
import metrics.TraceRecord;
import metrics.TraceRecordBuilder;

import outcomes.RetryOutcome;

import patterns.CandlePattern;

import prefs.PrefsHolder;

import priority.EventPriority;

import quizzes.QuizRunnable;

import reporting.ReportSender;

import results.ResultHandler;

import review.ReviewHelper;

import scheduling.TaskHolder;

import serial.SequentialExecutor;

import tokens.TokenLogger;
import tokens.TokenManager;

import tracking.StateTracker;

import transport.EventContext;
import transport.RuntimeHolder;
import transport.TransportHandle;

import androidx.work.impl.WorkerWrapper;

/** Runs one of several small tasks, selected by {@code kind}, on a target with one argument. */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 26 each select a case; any other value runs the token-restore code after
     * the switch.
     */
    public final int kind;

    /**
     * Its required type depends on kind; a wrong pairing fails with ClassCastException when run()
     * casts it.
     */
    public final Object target;

    public final Object arg;

    public TaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredProvider deferred = (DeferredProvider) this.target;
                ValueProvider value = (ValueProvider) this.arg;
                // The handler is read and cleared under the lock but invoked after it is released,
                // so the callback never runs while holding the provider's monitor. A second call
                // sees the provider already set and throws.
                if (deferred.provider == DeferredProvider.NOT_PROVIDED) {
                    ProviderHandler localCallback;
                    synchronized (deferred) {
                        localCallback = deferred.handler;
                        deferred.handler = null;
                        deferred.provider = value;
                    }
                    localCallback.handle(value);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 1: {
                LazyValueSet valueSet = (LazyValueSet) this.target;
                ValueProvider value = (ValueProvider) this.arg;
                synchronized (valueSet) {
                    // While values is still null the provider is queued; once values exists it is
                    // resolved at once with get() and only the result is added.
                    if (valueSet.values == null) {
                        valueSet.providers.add(value);
                    } else {
                        valueSet.values.add(value.get());
                    }
                    return;
                }
            }
            case 2: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                // Priority and StrictMode policy apply to the calling thread, so they are set
                // before the wrapped runnable runs on it; a null policy leaves the current one in
                // place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null)
                    StrictMode.setThreadPolicy(threadPolicy);
                ((Runnable) this.arg).run();
                return;
            }
            case 3: {
                Callable<?> callable = (Callable<?>) this.target;
                TaskHolder holder = (TaskHolder) this.arg;
                try {
                    // Success completes the holder's task with the callable's value; any Exception
                    // fails the task instead, so run() does not throw for callable errors.
                    holder.task.complete(callable.call());
                } catch (Exception exception) {
                    holder.task.fail(exception);
                }
                return;
            }
            case 4: {
                Runnable runnable = (Runnable) this.arg;
                LimitedExecutor executor = (LimitedExecutor) this.target;
                Semaphore semaphore = executor.semaphore;
                try {
                    runnable.run();
                    return;
                } finally {
                    semaphore.release();
                    executor.scheduleNext();
                }
            }
            case 5: {
                Handler handler = HandlerUtils.createAsync(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the ContextRunnable
                // fires 5000 to 5999 ms later on the main looper.
                int jitterMs = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable((Context) this.arg, 0), jitterMs + 5000);
                return;
            }
            case 6: {
                Boolean flagOff = Boolean.FALSE;
                FlagStore flagStore = (FlagStore) this.target;
                String flagName = (String) this.arg;
                // Stores false under the given flag name.
                flagStore.put(flagName, flagOff);
                return;
            }
            case 7: {
                CallbackEntry entry = (CallbackEntry) this.target;
                // The entry supplies both the handler and the tag string that is delivered with
                // the list.
                ResultHandler resultHandler = (ResultHandler) entry.handler;
                String callbackTag = (String) entry.tag;
                resultHandler.deliver((List) this.arg, callbackTag);
                return;
            }
            case 8: {
                TypefaceCallback callback = (TypefaceCallback) this.target;
                Typeface typeface = (Typeface) this.arg;
                callback.onTypefaceLoaded(typeface);
                return;
            }
            case 9: {
                ReportSender sender = (ReportSender) this.target;
                try {
                    TransportHandle transport = sender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // The variable is already declared as TransportHandle, so this test fails only
                    // for a null transport, which leads to the warning branch.
                    if (transport instanceof TransportHandle) {
                        // The upload goes through the shared runtime's uploader with the base
                        // context raised to HIGHEST priority.
                        EventContext event = transport.baseContext.withPriority(priority);
                        RuntimeHolder.getInstance().uploader.upload(event, 1);
                    } else {
                        String tagPrefix = "TRuntime.";
                        String senderTag = "ForcedSender";
                        String transportTag = tagPrefix.concat(senderTag);
                        int i = 5;
                        // Level 5 is the warning level, so the message is built and logged only
                        // when this tag logs warnings.
                        if (Log.isLoggable(transportTag, i)) {
                            String messageStart = "Expected instance of `TransportImpl`, got `";
                            String messageEnd = "`.";
                            String warning = messageStart + transport + messageEnd;
                            Log.w(transportTag, warning);
                        }
                    }
                } catch (Exception exception) {
                }
                // Exceptions from the upload are swallowed, so the latch is counted down whether
                // or not the upload succeeded, releasing any waiting thread.
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                countDownLatch.countDown();
                return;
            }
            case 10: {
                Context context = (Context) this.target;
                Activity activity = (Activity) this.arg;
                try {
                    WeakReference<Context> countRef = new WeakReference<>(context);
                    double learnedLessons = LessonUtils.countLearnedLessons(countRef);
                    double learnedReviews = ReviewHelper.countLearnedReviews(countRef.get());
                    double totalLearned = learnedReviews + learnedLessons;
                    // Adding 5 enlarges the denominator and keeps it nonzero when the lesson total
                    // is 0.
                    double totalLessons = LessonUtils.getTotalLessonAmount(countRef) + 5;
                    double percentageLearned = totalLearned / totalLessons * 100.0;
                    // Pattern ### with DOWN rounding truncates to a whole number, so 49.9 becomes
                    // 49 and stays below the threshold.
                    DecimalFormat decimalFormat = new DecimalFormat("###");
                    RoundingMode roundingMode = RoundingMode.DOWN;
                    decimalFormat.setRoundingMode(roundingMode);
                    String percentText = decimalFormat.format(percentageLearned);
                    // Example: 20 lessons plus 10 reviews over a total of 55 plus 5 gives 30 / 60
                    // * 100 = 50, so a review is requested.
                    if (Integer.parseInt(percentText) >= 50) {
                        WeakReference<Context> reviewRef = new WeakReference<>(context);
                        ReviewHelper.requestReview(reviewRef, new WeakReference<>(activity));
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    String reviewTag = "ReviewSystem";
                    String failedText = "FAILED";
                    Log.d(reviewTag, failedText);
                    throw new RuntimeException(exception);
                }
            }
            case 11: {
                List lessonList = (List) this.arg;
                // The list must be an ArrayList, since the adapter constructor receives it cast to
                // that type.
                LessonAdapter lessonAdapter = new LessonAdapter((ArrayList) lessonList);
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.setAdapter(lessonAdapter);
                return;
            }
            case 12: {
                Quiz quiz = (Quiz) this.target;
                try {
                    Context context = (Context) quiz.contextRef.get();
                    List loadedQuestions = ReviewHelper.loadQuestions(context).questions;
                    // An empty result is stored as null rather than as an empty list.
                    if (loadedQuestions.isEmpty()) {
                        quiz.questions = null;
                    } else {
                        quiz.questions = loadedQuestions;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The quiz runnable is posted only after questions are set; if loading fails the
                // wrapped exception propagates and nothing is posted.
                QuizRunnable quizRunnable = new QuizRunnable(quiz, 0);
                Handler handler = (Handler) this.arg;
                handler.post(quizRunnable);
                return;
            }
            case 13: {
                offline offline = (offline) this.target;
                Dialog dialog = offline.progressDialog;
                // The dialog is dismissed only when it exists and is showing.
                if (dialog != null && dialog.isShowing())
                    offline.progressDialog.dismiss();
                String fileName = (String) this.arg;
                Context context = offline.getContext();
                Toast.makeText(context, "Failed to download file: " + fileName, Toast.LENGTH_LONG).show();
                // Clears the keep-screen-on flag on the hosting activity's window once the
                // download has failed.
                offline.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            }
            case 14: {
                ((Simulator) this.target).playPattern((CandlePattern) this.arg);
                return;
            }
            case 15: {
                WorkerWrapper runner = (WorkerWrapper) this.target;
                Future future = (ListenableResult) this.arg;
                // When the runner's own result future holds a cancellation, the dependent future
                // is cancelled with interruption; otherwise it is left alone.
                if (runner.resultFuture.value instanceof AbstractFutureCancellation)
                    future.cancel(true);
                return;
            }
            case 16: {
                Runnable runnable = (Runnable) this.arg;
                SequentialExecutor executor = (SequentialExecutor) this.target;
                try {
                    runnable.run();
                    return;
                } finally {
                    // Same as kind 4 without a permit: the next task is scheduled even if this one
                    // throws, keeping the sequence moving.
                    executor.scheduleNext();
                }
            }
            case 17: {
                List stateControllers = (List) this.target;
                StateTracker tracker = (StateTracker) this.arg;
                for (StateController controller : (List<StateController>) stateControllers) {
                    // The state is read afresh for each controller and stored in lastState before
                    // onStateChanged receives it along with the controller's callback.
                    Object trackedState = tracker.currentState;
                    controller.lastState = trackedState;
                    controller.onStateChanged(controller.callback, trackedState);
                }
                return;
            }
            case 18: {
                CompletionSource source = (CompletionSource) this.arg;
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                try {
                    // The token, or any Exception thrown while getting it, settles the source, so
                    // a waiter gets either a result or an error.
                    source.setResult(messaging.blockingGetToken());
                } catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
            case 19: {
                CompletionSource source = (CompletionSource) this.arg;
                IdSource idSource = (IdSource) this.target;
                try {
                    // Same pattern as kind 18, using the id source's fetch result.
                    source.setResult(idSource.fetch());
                } catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
            case 20: {
                ForegroundRunner runner = (ForegroundRunner) this.target;
                AbstractFuture result = (AbstractFuture) this.arg;
                // A cancelled runner cancels the result with interruption; otherwise the result
                // follows the worker's foreground-info future.
                if (runner.future.value instanceof AbstractFutureCancellation) {
                    result.cancel(true);
                } else {
                    result.setFuture(runner.worker.getForegroundInfoAsync());
                }
                return;
            }
            case 21:
                // The int array target and the activity are passed to the static
                // deliverPermissionResult.
                PermissionsActivity.deliverPermissionResult((int[]) this.target, (PermissionsActivity) this.arg);
                return;
            case 22: {
                PrefsHolder holder = (PrefsHolder) this.target;
                Context context = (Context) this.arg;
                SharedPreferences sharedPreferences = holder.preferences;
                // Preferences are opened at most once and only when a context is given; a null
                // context leaves the holder unset for a later attempt.
                if (sharedPreferences == null && context != null) {
                    SharedPreferences prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    holder.preferences = prefs;
                    return;
                }
                return;
            }
            case 23: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableResult result = (ListenableResult) this.arg;
                Object workerLock = constraintTrackingWorker.lock;
                // Holding the worker's lock keeps the unmet-constraints flag steady while the
                // worker future is settled.
                synchronized (workerLock) {
                    // Unmet constraints settle the future with a RetryOutcome; otherwise it
                    // mirrors the given result future.
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        AbstractFuture future = constraintTrackingWorker.future;
                        future.set(new RetryOutcome());
                    } else {
                        AbstractFuture future = constraintTrackingWorker.future;
                        future.setFuture(result);
                    }
                    return;
                }
            }
            case 24: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                TraceRecordBuilder builder = (TraceRecordBuilder) this.arg;
                // The built trace is passed with the FOREGROUND_BACKGROUND state to
                // appStartTrace.x.c.
                TraceRecord trace = (TraceRecord) builder.build();
                ApplicationProcessState newState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.x.c(trace, newState);
                return;
            }
            case 25: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                // Passing false tells the job scheduler the job does not need to be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }
            case 26: {
                MetricRecorder recorder = (MetricRecorder) this.target;
                PendingRecord props = (PendingRecord) this.arg;
                // Records the pending record's metric together with its state.
                recorder.record(props.metric, props.state);
                return;
            }
        }
        // Restores a stored token from shared preferences, then completes the pending task.
        TokenManager manager = (TokenManager) this.target;
        String str2 = TokenLogger.DEFAULT.tag;
        // Each read takes SharedPreferences from the lazy provider; both the type and the token
        // must be present before a restore is tried.
        LazyProvider localStorageProvider = manager.storage.preferences;
        SharedPreferences localStorage = (SharedPreferences) localStorageProvider.get();
        String tokenType = localStorage.getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
        localStorage = (SharedPreferences) localStorageProvider.get();
        String stringToken = localStorage.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
        AppToken token = null;
        if (tokenType != null && stringToken != null) {
            try {
                int typeCode;
                // Only two stored type strings are accepted, giving type codes 1 and 2; any other
                // string throws IllegalArgumentException, which is handled below.
                if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                    typeCode = 1;
                } else {
                    if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                        String str5 = "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.";
                        String str6 = str5.concat(tokenType);
                        throw new IllegalArgumentException(str6);
                    }
                    typeCode = 2;
                }
                // The code is mapped to an ordinal: 0 builds a default token, 1 an unknown-type
                // token, and any other value only logs an error.
                int ordinal = EnumSupport.ordinalOf(typeCode);
                if (ordinal == 0) {
                    token = AppToken.fromDefaultToken(stringToken);
                } else if (ordinal == 1) {
                    token = AppToken.fromUnknownToken(stringToken);
                } else {
                    Log.e(str2, "Reached unreachable section in #retrieveAppCheckToken()", null);
                }
            } catch (IllegalArgumentException exception) {
                String str7 = "Failed to parse TokenType of stored token  with type [";
                String str8 = "] with exception: ";
                Log.e(str2, CheckHelpers.startMessage(str7, tokenType, str8).append(exception.getMessage()).toString(), null);
                localStorage = (SharedPreferences) localStorageProvider.get();
                String str9 = "com.google.firebase.appcheck.APP_CHECK_TOKEN";
                SharedPreferences.Editor editor = localStorage.edit().remove(str9);
                str9 = "com.google.firebase.appcheck.TOKEN_TYPE";
                editor.remove(str9).apply();
            }
        }
        // The cached token is replaced only when one was restored, and the source is then
        // completed with null whether or not a token was found.
        if (token != null) {
            manager.cachedToken = token;
        }
        ((CompletionSource) this.arg).setResult(null);
    }
}
