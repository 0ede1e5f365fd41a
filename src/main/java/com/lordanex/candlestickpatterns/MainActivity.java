/*
 * Sets up the app's host screen. onCreate inflates the main layout, checks that the bottom bar,
 * title image and toolbar exist, installs the toolbar as the action bar, and wires the bottom bar
 * and back image to the navigation controller. onStart then runs the per-start services in a fixed
 * order: push notification setup with an optional permission prompt, language selection, billing
 * and ads, a remote config fetch, a consent information update, and a five-minute reminder task.
 * Much of the state these steps touch is static, in LessonUtils, BillingManager, ConsentFlow and
 * ReminderTimer, so every start rewrites it. onDestroy only touches the billing client.
 */
package com.lordanex.candlestickpatterns;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.SetConfigSettingsTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettingsBuilder;

import databinding.ActivityMainBinding;

import listeners.ViewClickListener;

import androidx.appcompat.app.AppCompatSavedStateProvider;

import core.SynchronizedLazy;

import com.google.android.material.navigation.NavigationBarView;

import notifications.NotificationManager;

import app.lessons.LessonUtils;

import listeners.NavDestinationListener;

import app.services.BillingManager;

import app.services.ConsentFormDisplayer;

import app.services.IgnoreResultConsumer;

import services.LifecycleCallbacks;

import consent.ConsentComponent;

import app.state.ConsentManager;

import consentflow.ConsentFlow;

import callbacks.FormErrorListener;

import androidx.navigation.ui.NavigationBarItemSelectedListener;

import app.tasks.TaskRunnable;

import timers.ReminderTimer;

import selection.NavigationSelectionListener;

import androidx.navigation.ui.ActionBarOnDestinationChangedListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.ui.AppBarConfiguration;

import app.locale.LocaleUtils;

import com.google.android.gms.internal.ads.ConsentInfoUpdateTask;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.onesignal.internal.OneSignalImp;

import push.ContinuationAdapter;
import push.OneSignalHolder;

import androidx.appcompat.app.DelegateContextListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

import androidx.navigation.Navigation;

import dispatch.MainDispatcher;

import util.AdsInitializer;
import androidx.viewbinding.ViewBindings;

import contexts.CoroutineContexts;

import androidx.navigation.NavController;

public class MainActivity extends AppCompatActivity {

    public static int activeState;

    /**
     * Set in onCreate once all three required views are found, and null before that.
     */
    public ActivityMainBinding binding;

    public ImageView backButton;

    /**
     * Holds the five top-level destination IDs. The action bar listener uses it to decide which
     * destinations show no up indicator.
     */
    public AppBarConfiguration topLevelDestinations;

    /**
     * The saved-state provider and the context listener are registered in the constructor, so they
     * are in place before onCreate runs and saved state is restored.
     */
    public MainActivity() {
        this.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
        addOnContextAvailableListener(new DelegateContextListener(this));
    }
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, because setContentView attaches it below. The
        // root must be a ConstraintLayout, as the cast in the binding constructor requires.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // lookupId always holds the ID being looked up, so the exception at the end names the first
        // view that was missing.
        int lookupId = R.id.nav_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.nav_view);
        if (bottomNavigationView != null) {
            lookupId = R.id.title_img;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.title_img);
            if (titleImage != null) {
                lookupId = R.id.title_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.title_toolbar);
                if (toolbar != null) {
                    ActivityMainBinding activityMainBinding = new ActivityMainBinding((ConstraintLayout) inflate, bottomNavigationView, toolbar, 8);
                    this.binding = activityMainBinding;
                    setContentView(inflate);

                    // Install the binding's toolbar as the support action bar
                    Toolbar titleToolbar = this.binding.toolbar;
                    // Replaces the delegate's action bar with one backed by titleToolbar, working
                    // directly on the delegate's fields. This runs only when the delegate's host
                    // is an Activity.
                    AppCompatDelegateImpl delegate = getDelegate();
                    if (delegate.host instanceof Activity) {
                        delegate.ensureSubDecor();
                        androidx.appcompat.app.ActionBar actionBar = delegate.mActionBar;
                        // A bar supplied by the window decor cannot be replaced, so this throws
                        // rather than leave two action bars in place.
                        if (actionBar instanceof WindowDecorActionBar) {
                            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                        }
                        // The cached menu inflater is cleared and the old bar destroyed, so menus
                        // are rebuilt against the new bar.
                        delegate.mMenuInflater = null;
                        if (actionBar != null) {
                            actionBar.onDestroy();
                        }
                        delegate.mActionBar = null;
                        if (titleToolbar != null) {
                            Object host = delegate.host;
                            // The new bar takes the activity's title when the host is an Activity,
                            // and the delegate's stored title otherwise. Window menu callbacks are
                            // then routed through the toolbar's menu callback.
                            ToolbarActionBar toolbarActionBar = new ToolbarActionBar(titleToolbar,
                                    host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle, delegate.mAppCompatWindowCallback);
                            delegate.mActionBar = toolbarActionBar;
                            delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                            titleToolbar.setBackInvokedCallbackEnabled(true);
                        } else {
                            delegate.mAppCompatWindowCallback.mActionBarCallback = null;
                        }
                        // Forces the options menu to be recreated for the newly installed bar.
                        delegate.invalidateOptionsMenu();
                    }
                    getSupportActionBar().I();

                    this.backButton = findViewById(R.id.title_img);
                    this.backButton.setOnClickListener(new ViewClickListener(this, 1));

                    BottomNavigationView bottomNav = findViewById(R.id.nav_view);
                    int[] topLevelIds = {R.id.home_nav, R.id.color_nav, R.id.lesson_nav, R.id.practice_nav, R.id.prefs_nav};
                    HashSet topLevelIdSet = new HashSet();
                    // The bound 5 must match topLevelIds's length. A sixth ID added to the array
                    // would be left out of the set.
                    for (int idIndex = 0; idIndex < 5; idIndex++) {
                        topLevelIdSet.add(topLevelIds[idIndex]);
                    }
                    // Destinations in this set count as top level, so the action bar listener
                    // added next shows no up indicator on them.
                    this.topLevelDestinations = new AppBarConfiguration(topLevelIdSet);
                    NavController navController = Navigation.findNavController(this);
                    navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, this.topLevelDestinations));
                    NavigationBarView bindingNavBar = this.binding.navView;
                    bindingNavBar.setOnItemSelectedListener(new NavigationBarItemSelectedListener(navController, 23));
                    // The nav bar is held weakly, so the controller's listener list does not keep
                    // the view alive.
                    navController.addOnDestinationChangedListener(new NavDestinationListener(new WeakReference(bindingNavBar), navController));
                    bottomNav.setOnItemSelectedListener(new NavigationSelectionListener(navController, 3));
                    navController.addOnDestinationChangedListener(new NavDestinationListener(this));
                    return;
                }
            }
        }
        // getResourceName gives the full package:type/name form of the ID that failed.
        String resourceName = inflate.getResources().getResourceName(lookupId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is static shared state and may still be null here, so it is checked before
        // use.
        if (BillingManager.billingClient != null && BillingManager.billingClient.c())
            BillingManager.billingClient.b();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Log.d("MainActivity", "STARTED");

        Context context = (Context) new WeakReference(this).get();
        // initWithContext runs on every start, before any notification call below.
        SynchronizedLazy oneSignal = OneSignalHolder.instance;
        ((OneSignalImp) oneSignal.getValue()).initWithContext(context, "YOUR_ONESIGNAL_APP_ID");

        // The prompt is shown only when the SDK reports that permission can still be requested and
        // the prompt_onesignal flag is true. The flag comes from the values already active, so the
        // fetchAndActivate later in this method cannot change this read.
        if (((OneSignalImp) oneSignal.getValue()).getNotifications().getCanRequestPermission()) {
            if (FirebaseRemoteConfig.getInstance().getBoolean("prompt_onesignal")) {
                NotificationManager notifications = ((OneSignalImp) oneSignal.getValue()).getNotifications();
                IgnoreResultConsumer resultConsumer = new IgnoreResultConsumer();
                MainDispatcher mainDispatcher = CoroutineContexts.main;
                // The request's result is delivered through a continuation on the main dispatcher
                // to resultConsumer.
                notifications.requestPermission(true, new ContinuationAdapter(mainDispatcher, resultConsumer));
            }
        }

        SharedPreferences prefs = getSharedPreferences("CSPPREFS", MODE_PRIVATE);
        String currentLocaleValue = Locale.getDefault().getLanguage();
        // The stored value "default" means no language has been saved yet.
        String storedLanguage = prefs.getString("Language", "default");

        // The block is labeled so that the unsupported-language case can leave it before the
        // preference is written.
        languageSetup:
        if (storedLanguage.equals("default")) {
            // With device language "es", languageId becomes 2, Language is stored as
            // LocaleUtils.languageCode(2), and the locale is applied, so the next start takes the
            // else branch. With "fr", languageId becomes 1 and nothing is stored, so this check
            // repeats on every start.
            switch (currentLocaleValue) {
                case "es" -> LessonUtils.languageId = 2;
                case "hi" -> LessonUtils.languageId = 4;
                case "en" -> LessonUtils.languageId = 1;
                default -> {
                    // Unsupported system language: use English without storing a choice
                    LessonUtils.languageId = 1;
                    break languageSetup;
                }
            }
            SharedPreferences.Editor editor = getSharedPreferences("CSPPREFS", MODE_PRIVATE).edit();
            editor.putString("Language", LocaleUtils.languageCode(LessonUtils.languageId));
            editor.apply();
            // The locale applied is the device language itself, not the code that was just stored.
            LessonUtils.applyAppLocale(currentLocaleValue);
        } else {
            // A saved choice takes priority over the device language.
            LessonUtils.setLanguage(this, storedLanguage);
        }

        BillingManager.init(this);
        AdsInitializer.initialize(getApplicationContext());

        // Apply the remote config settings and fetch the latest values
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // setMinimumFetchInterval takes seconds, so a fetch within 30 seconds of the last
        // successful one reuses cached values.
        FirebaseRemoteConfigSettingsBuilder settingsBuilder = new FirebaseRemoteConfigSettingsBuilder(0);
        settingsBuilder.setMinimumFetchInterval(30L);
        // Only the timeout and the interval are copied into the builder handed to the settings
        // task.
        FirebaseRemoteConfigSettingsBuilder settings = new FirebaseRemoteConfigSettingsBuilder();
        settings.fetchTimeout = settingsBuilder.fetchTimeout;
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        SetConfigSettingsTask settingsTask = new SetConfigSettingsTask(remoteConfig, 0, settings);
        // The settings task runs on Remote Config's own executor.
        LessonUtils.callOnExecutor(remoteConfig.executor, settingsTask);
        // The returned task is not observed. Fetched values become active when it completes.
        remoteConfig.fetchAndActivate();

        // Request a consent information update on the consent executor
        WeakReference contextRef = new WeakReference(this);
        WeakReference activityRef = new WeakReference(this);
        ConsentRequestParameters parametersBuilder = new ConsentRequestParameters(5);
        // Consent requests are sent with under-age-of-consent tagging turned off.
        parametersBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters consentParameters = new ConsentRequestParameters(parametersBuilder);
        ConsentManager consentManager = (ConsentManager) ConsentComponent.getInstance((Context) contextRef.get()).managerProvider.get();
        // The manager is also published through the static ConsentFlow.consentManager, for use
        // outside this activity.
        ConsentFlow.consentManager = consentManager;
        Activity activity = (Activity) activityRef.get();
        ConsentFormDisplayer formDisplayer = new ConsentFormDisplayer(contextRef, activityRef);
        FormErrorListener errorListener = new FormErrorListener(0);
        // The flag is set under the manager's lock because the update task runs on the component's
        // executor.
        synchronized (consentManager.lock) {
            consentManager.updateRequested = true;
        }
        ConsentComponent component = consentManager.component;
        // The form displayer holds only weak references, so the pending task does not keep this
        // activity strongly reachable.
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(component, activity, consentParameters, formDisplayer, errorListener, 4, false);
        ((Executor) component.executor).execute(updateTask);

        // Schedule the delayed task and watch the activity lifecycle
        Reference applicationRef = new WeakReference(getApplication());
        Reference taskContextRef = new WeakReference(this);
        Reference taskActivityRef = new WeakReference(this);
        // Each start replaces the handler and the task, removing the task still pending from an
        // earlier start. The handler uses the main looper, so the task runs on the UI thread.
        if (ReminderTimer.handler != null) {
            ReminderTimer.handler.removeCallbacks(ReminderTimer.task);
        }
        ReminderTimer.handler = new Handler(Looper.getMainLooper());
        Context taskContext = (Context) taskContextRef.get();
        Activity taskActivity = (Activity) taskActivityRef.get();
        ReminderTimer.task = new TaskRunnable(taskContext, 10, taskActivity);
        ((Application) applicationRef.get()).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        // 300000 ms is five minutes after this start.
        ReminderTimer.handler.postDelayed(ReminderTimer.task, 300000L);
    }
}
