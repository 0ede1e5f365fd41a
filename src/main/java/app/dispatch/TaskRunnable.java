/*
 * Runs one of many unrelated deferred jobs, chosen by the kind number given at construction,
 * against a target object that run casts to the type each kind needs. Most kinds make a short call
 * on the target, such as updating views, advancing lifecycle or side-sheet state, flushing stored
 * keys or preferences, or completing a future. Longer kinds load the emoji metadata font, compute
 * profile progress and hand it to the UI thread, generate a simulator pattern, or decide whether a
 * constraint-tracking worker may start its delegate. Any kind without its own case treats the
 * target as a StoreInitializer, and a target of the wrong type fails with ClassCastException.
 */
package app.dispatch;

import androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback;
import androidx.appcompat.app.AppCompatActivity;
import app.compat.CompatDelegate;
import app.compat.PendingAction;
import app.concurrent.PendingResult;
import app.drag.DragHelper;
import app.emoji.FontProviderHelper;
import app.emoji.FontRequestLoader;
import app.endicon.ClearTextIconDelegate;
import app.endicon.DropdownIconDelegate;
import app.fonts.FontInfo;
import androidx.fragment.app.Fragment;
import app.keys.KeysMapSerializer;
import app.lessons.LessonUtils;
import app.patterns.Pattern;
import app.patterns.PatternGenerator;
import app.prefs.PrefsQueue;
import app.profileview.ProfileStatsTask;
import app.sheet.SettleTracker;
import app.support.EmojiMetadataRepo;
import app.support.IntentRequest;
import app.tasks.SimpleTask;
import app.text.LocaleUtils;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import app.transport.StoreInitializer;
import app.typeface.TypefaceFactory;
import app.usermeta.UserMetadataHolder;
import app.util.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.ui.profile.profile;
import com.lordanex.candlestickpatterns.ui.simulator.Simulator;

import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import androidx.work.impl.utils.futures.SettableFutureCancellation;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorkerResultFailure;
import androidx.work.ListenableWorkerResultRetry;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecRecord;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.workers.ConstraintTrackingWorkerTag;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run: values 0 to 23 have their own case and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * The caller must pass an object of the type the chosen kind casts to.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the emoji font, builds a typeface and metadata repo from it and hands the repo to
     * the loader's callback. It returns early without calling cleanUp if no callback is set. Any
     * failure, including a nonzero fetch result, goes to onFailed instead, and cleanUp runs after
     * either report.
     */
    private void loadEmojiTypeface() {
        FontRequestLoader loader = (FontRequestLoader) target;
        // The callback is read under the loader's lock, the same lock held later around onLoaded
        // and onFailed.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }

        try {
            FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Every code other than 0, code 2 included, becomes an exception that the outer catch
            // reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo result;
            try {
                // Each beginSection is closed in a finally block, so the two nested trace sections
                // end even when building the typeface or the repo throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper factory = loader.helper;
                Context context = loader.context;
                factory.getClass();
                Typeface typeface = TypefaceFactory.create(context, new FontInfo[]{fontInfo}, 0);
                // Maps the font file at the fetched uri so its metadata list can be read.
                MappedByteBuffer buffer = LessonUtils.mapFileToBuffer(
                        loader.context, fontInfo.uri);

                // Both the mapped file and the typeface are required; a null from either is
                // reported as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    result = new EmojiMetadataRepo(typeface, Utils.readMetadataList(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock, so onLoaded is skipped if it is null by
            // now.
            synchronized (loader.lock) {
                EmojiCompatMetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(result);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                EmojiCompatMetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // Clears the queued-write reference, then copies the keys only when the map
                // reference is marked and unmarks it while still holding the serializer lock; the
                // store write happens after both locks are released.
                KeysMapSerializer serializer = (KeysMapSerializer) this.target;
                ((AtomicReference) serializer.queuedWrite).set(null);
                Map keysSnapshot = null;
                synchronized (serializer) {
                    if (((AtomicMarkableReference) serializer.map).isMarked()) {
                        KeysMap currentKeys = (KeysMap) ((AtomicMarkableReference) serializer.map).getReference();
                        synchronized (currentKeys) {
                            // The copy is made under the KeysMap's own lock and wrapped read-only,
                            // so the write uses one fixed snapshot.
                            keysSnapshot = Collections.unmodifiableMap(new HashMap(currentKeys.keys));
                        }
                        ((AtomicMarkableReference) serializer.map).set((KeysMap) ((AtomicMarkableReference) serializer.map).getReference(), false);
                    }
                }
                // A null snapshot means the map was not marked, so nothing is written.
                if (keysSnapshot != null) {
                    UserMetadataHolder metadata = serializer.owner;
                    metadata.store.writeKeyData(metadata.sessionId, keysSnapshot, serializer.internal);
                    return;
                }
                return;
            case 1:
                ((CarouselLayoutManager) this.target).j0();
                return;
            case 2:

                int state = MainActivity.activeState;
                MainActivity mainActivity = (MainActivity) this.target;

                // back button
                final Fragment navHostFragment = mainActivity.getHostManager().findById(R.id.nav_host_fragment_activity_main);
                // When no nav host fragment is found, the back button keeps its current
                // visibility.
                if (navHostFragment != null) {
                    // The button is visible only while the primary child fragment is a Simulator;
                    // any other fragment, or none, hides it.
                    final Object currentFragment = navHostFragment.getChildFragmentManager().primaryFragment;
                    if (currentFragment instanceof Simulator) {
                        mainActivity.backButton.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.backButton.setVisibility(View.GONE);
                    }
                }

                return;
            case 3:
                View inputView = (View) this.target;

                InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(inputView.getContext().INPUT_METHOD_SERVICE);
                // Asks the input method service for the soft keyboard on this view, with no flags.
                imm.showSoftInput(inputView, 0);

                return;
            case 4:
                profile profileScreen = (profile) this.target;

                try {
                    // Progress counts coins alongside learned lessons: floor((learned + coins) /
                    // (total + 5) * 100); for example, 8 learned, 2 coins and 15 total give 10 /
                    // 20 * 100 = 50.
                    double learnedLessons = LessonUtils.countLearnedLessons(profileScreen.contextRef);
                    double totalLessons = LessonUtils.getTotalLessonAmount(profileScreen.contextRef);
                    double coins = Utils.getCoins((Context) profileScreen.contextRef.get());
                    // The "###" pattern with RoundingMode.DOWN drops the fraction, so 49.9 becomes
                    // "49" and parseInt gets a whole number.
                    DecimalFormat df = new DecimalFormat("###");
                    df.setRoundingMode(RoundingMode.DOWN);
                    String formattedPercentFinished = df.format((learnedLessons+coins) / (totalLessons+5) * 100);
                    int percentFinished = Integer.parseInt(formattedPercentFinished);

                    // The counts are computed on the calling thread, and only the view update is
                    // posted to the UI thread.
                    profileScreen.requireActivity().runOnUiThread(
                            new ProfileStatsTask(profileScreen, learnedLessons, totalLessons, coins, percentFinished)
                    );
                } catch (Exception exception) {
                    // A failure at any step, parsing included, is only logged, and nothing is
                    // posted to the UI thread.
                    Log.e("profile", "Profile statistics could not be shown", exception);
                }
                return;
            case 5:
                SettleTracker collapseSideSheetTask = (SettleTracker) this.target;
                // The posted flag is reset on every run, before any further settleTo call.
                collapseSideSheetTask.posted = false;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) collapseSideSheetTask.behavior;
                // With no drag helper, only the state check below can apply the target state.
                DragHelper dragHelper = sheetBehavior.viewDragHelper;
                // While the drag helper is still settling, settleTo is called again with the same
                // targetState; otherwise setStateInternal is called only when state equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    collapseSideSheetTask.settleTo(collapseSideSheetTask.targetState);
                } else if (sheetBehavior.state == 2) {
                    sheetBehavior.setStateInternal(collapseSideSheetTask.targetState);
                }

                return;
            case 6:
                Simulator sim = (Simulator) this.target;
                // The second argument is 1 or 2 with equal chance: nextBoolean true gives 0 + 1
                // and false gives 1 + 1.
                Pattern pattern = PatternGenerator.generate(sim.contextRef, (PatternGenerator.random.nextBoolean() ? 0 : 1) + 1);

                Log.d("New Pattern", "The New Pattern Is: " + pattern.name);
                Log.d("Pattern", "The number of candles in the pattern is: " + pattern.steps.size());

                // The pattern is generated on the calling thread, then passed with sim to the UI
                // thread as app.tasks.TaskRunnable kind 14.
                sim.requireActivity().runOnUiThread(
                        new app.tasks.TaskRunnable(sim, 14, pattern)
                );
                return;
            case 7:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                int counter = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP then needs startedCounter
                // to be 0 and pauseSent set as well.
                if (counter == 0) {
                    // pauseSent is set before ON_PAUSE goes out, so the ON_STOP check below
                    // already sees it in the same run.
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_PAUSE);
                }
                // For example, with both counters at 0, ON_PAUSE and then ON_STOP go out in one
                // run; with resumedCounter 1 but pauseSent already true, only ON_STOP goes out.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            case 8:
                CoroutineWorker.cancelJobIfFutureCancelled((CoroutineWorker) this.target);
                return;
            case 9:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 10:
                com.google.firebase.storage.FileDownloadTask storageTask = (com.google.firebase.storage.FileDownloadTask) this.target;
                storageTask.getClass();
                // ensureFinalState runs even when run throws.
                try {
                    storageTask.run();
                    return;
                } finally {
                    storageTask.ensureFinalState();
                }
            case 11:
                com.onesignal.core.internal.application.impl.ApplicationService.b((com.onesignal.common.threading.Waiter) this.target);
                return;
            case 12:
                com.onesignal.core.internal.purchases.impl.TrackGooglePurchase.a((com.onesignal.core.internal.purchases.impl.TrackGooglePurchase) this.target);
                return;
            case 13:
                ((ClearTextIconDelegate) this.target).animateIcon(true);
                return;
            case 14:
                final DropdownIconDelegate onGlobalLayoutListener = (DropdownIconDelegate) this.target;
                // The popup state is read once, so the icon and the stored popupShowing flag
                // always get the same value.
                final boolean isShowing = onGlobalLayoutListener.autoCompleteView.isPopupShowing();
                onGlobalLayoutListener.setIconChecked(isShowing);
                onGlobalLayoutListener.popupShowing = isShowing;
                return;
            case 15:
                ((TextInputLayout) this.target).inputFrame.requestLayout();
                return;
            case 16:
                ((AppCompatActivity) this.target).invalidateOptionsMenu();
                return;
            case 17:
                PendingAction pendingAction = (PendingAction) this.target;
                Runnable pendingTask = pendingAction.pending;
                // The action is cleared only after it returns, so if it throws, pending stays set
                // and a later run will try it again.
                if (pendingTask != null) {
                    pendingTask.run();
                    pendingAction.pending = null;
                    return;
                }
                return;
            case 18:
                CompatDelegate.applyPending((CompatDelegate) this.target);
                return;
            case 19:
                loadEmojiTypeface();
                return;
            case 20:
                PrefsQueue prefsQueue = (PrefsQueue) this.target;
                // The queue's lock is held while joining, so the saved string reflects one state
                // of the queue.
                synchronized ((ArrayDeque) prefsQueue.queue) {
                    SharedPreferences.Editor editor = prefsQueue.preferences.edit();
                    String key = prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    // Every entry is followed by the separator, including the last; a queue of a
                    // and b with separator "," stores "a,b,", and an empty queue stores an empty
                    // string.
                    for (String s : prefsQueue.queue) {
                        builder.append(s);
                        builder.append(prefsQueue.separator);
                    }
                    // commit writes synchronously, on this thread and under the queue lock.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 21:
                IntentRequest request = (IntentRequest) this.target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // The request is completed with null right after the warning, whatever state its
                // intent is in.
                request.completion.complete(null);
                return;
            case 22:
                Fragment host = (Fragment) this.target;
                // The saved view state is dropped after restoring, so it is applied only once.
                host.viewLifecycleOwner.stateController.restore(host.savedViewState);
                host.savedViewState = null;
                return;
            case 23:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // A worker whose future has already been cancelled is left untouched.
                if (worker.future.value instanceof SettableFutureCancellation) {
                    return;
                }
                String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger logger = Logger.get();
                // A missing or empty delegate class name fails the work at once, without asking
                // the factory.
                if (className == null || className.length() == 0) {
                    logger.error(ConstraintTrackingWorkerTag.TAG, "No worker to delegate to.");
                    SettableFuture future = worker.future;
                    future.set(new ListenableWorkerResultFailure());
                    return;
                }
                // The delegate is created through the worker factory with this worker's own
                // parameters, and is stored on the worker before the null check.
                worker.delegate = worker.getWorkerFactory().createWorker(worker.getApplicationContext(), className, worker.workerParameters);
                if (worker.delegate == null) {
                    logger.debug(ConstraintTrackingWorkerTag.TAG, "No worker to delegate to.");
                    SettableFuture future = worker.future;
                    future.set(new ListenableWorkerResultFailure());
                    return;
                } else {
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.getApplicationContext());
                    WorkSpecDao specStore = workManager.database.workSpecDao();
                    String specId = worker.getId().toString();
                    WorkSpecRecord workSpec = specStore.getWorkSpec(specId);
                    // A missing spec fails the work without logging.
                    if (workSpec == null) {
                        SettableFuture future = worker.future;
                        String tag = ConstraintTrackingWorkerTag.TAG;
                        future.set(new ListenableWorkerResultFailure());
                        return;
                    } else {
                        Trackers trackers = workManager.trackers;
                        WorkConstraintsTracker tracker =
                                new WorkConstraintsTracker(trackers, worker);
                        // The tracker watches only this worker's own spec.
                        tracker.replaceSpecs((Iterable) Utils.listOf(workSpec));
                        String trackId = worker.getId().toString();
                        // The delegate starts only when every constraint of its spec is met. Its
                        // result is handled by app.tasks.TaskRunnable kind 23 on the background executor.
                        if (tracker.allConstraintsMet(trackId)) {
                            logger.debug(ConstraintTrackingWorkerTag.TAG, "Constraints met for delegate " + className);
                            try {
                                ListenableWorker delegate = worker.delegate;
                                PendingResult futureStartWork = delegate.startWork();
                                futureStartWork.addListener(new app.tasks.TaskRunnable(worker, 23, futureStartWork),
                                        worker.getBackgroundExecutor());
                                return;
                            } catch (Throwable error) {
                                String logTag = ConstraintTrackingWorkerTag.TAG;
                                String message = LocaleUtils.concat("Delegated worker ", className, " threw exception in startWork.");
                                // The stack trace is logged only when the logger level is at or
                                // below 3, the value of Android's Log.DEBUG.
                                if (logger.loggingLevel <= 3) {
                                    Log.d(logTag, message, error);
                                }
                                // If startWork throws, the work is retried when areConstraintsUnmet is set under
                                // the lock, and fails otherwise.
                                synchronized (worker.lock) {
                                    if (worker.areConstraintsUnmet) {
                                        logger.debug(logTag, "Constraints were unmet, Retrying.");
                                        SettableFuture future = worker.future;
                                        future.set(new ListenableWorkerResultRetry());
                                        return;
                                    }
                                    SettableFuture future = worker.future;
                                    future.set(new ListenableWorkerResultFailure());
                                    return;
                                }
                            }
                        }
                        // Reached only when some constraint is unmet; the work then asks to be
                        // retried.
                        logger.debug(ConstraintTrackingWorkerTag.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        SettableFuture future = worker.future;
                        future.set(new ListenableWorkerResultRetry());
                        return;
                    }
                }
            default:
                // Runs SimpleTask kind 21 for this initializer inside the guard's critical
                // section.
                StoreInitializer initializer = (StoreInitializer) this.target;
                initializer.getClass();
                initializer.guard.runCriticalSection(new SimpleTask(initializer, 21));
                return;
        }
    }

}
