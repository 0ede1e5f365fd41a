/*
 * Gathers many unrelated callback implementations in one class, with the int variant choosing
 * behaviour in the measure methods: 21 yields ScalarMeasure values and every other variant yields
 * CompoundMeasure values. Static helpers open ad overlays. launchAdOverlay either handles a click
 * directly through launchOverlayIntent, which reuses or builds an Intent and hands it to
 * launchIntent, or starts AdActivity with the whole parcel bundled. Tab indicator positioning runs
 * from updateIndicatorBounds through getViewBounds. Other members trim recursive stack frames,
 * react to billing results, pad views for window insets and create ViewModels by reflection.
 */
package app.ads;

import adconfig.ClickListener;
import adconfig.FlagRegistry;

import adlog.AdLogger;

import adservices.AdServices;

import adutil.AdDebugLog;
import adutil.AdUtil;

import anim.Interpolation;

import app.billing.MultiHelper;

import bitmaps.BitmapStore;

import compat.ViewHelper;
import compat.WindowInsetsData;

import convert.Conversions;

import decoding.DecodeCallbacks;

import app.lessons.LessonUtils;

import com.bumptech.glide.manager.Lifecycle;
import listeners.StartListener;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.UriLoader;
import loaders.WebUrl;

import math.MathConstants;

import measures.CompoundMeasure;
import measures.Measure;
import measures.MeasureFactory;
import measures.ScalarMeasure;

import overlay.LaunchCallback;
import overlay.LaunchInfo;
import overlay.LaunchListener;
import overlay.RelativePadding;

import payments.BillingResponse;
import payments.ProductEntry;
import payments.ProductsListener;
import payments.PurchasesListener;

import pools.PoolResetter;

import prefs.AppPrefs;

import reports.ReportHandler;

import results.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import app.services.BillingManager;

import settings.AppSettings;
import settings.FeatureFlags;
import settings.SettingsTransform;

import specs.ItemSpec;

import app.style.CalendarItemStyle;

import tabs.TabItemView;

import app.tasks.StatusCodeMapper;

import traces.FrameTrimmer;

import viewmodel.CreationParams;

import viewutil.DisplayUtils;
import viewutil.InsetsListener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviderFactory;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.AdOverlayListener;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class AdsHelper implements ModelLoaderFactory, DecodeCallbacks, ResultCallback, InsetsListener, Lifecycle, FrameTrimmer, PurchasesListener, ProductsListener, SettingsTransform, ReportHandler, PoolResetter, MeasureFactory, ViewModelProviderFactory {
    /**
     * Set once per instance. createValue, getEmptyValue and toValue test it against 21, and any
     * other value falls to the CompoundMeasure branch.
     */
    public final int variant;

    public static AdsHelper secondaryInstance;
    public static AdsHelper primaryInstance;

    public AdsHelper(int variant){
        this.variant = variant;
    }

    /**
     * Fixes variant at 12 whatever the specs hold, so the measure methods on this instance take
     * their CompoundMeasure branch; neither spec is stored.
     */
    public AdsHelper(ItemSpec first, ItemSpec second){
        this.variant = 12;
        // getClass() throws NullPointerException on a null reference, so both specs must be
        // non-null.
        first.getClass();
        second.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public  void     onMessage( int id, Serializable payload ) {

    }

    @Override
    public  void     removeListener( StartListener listener ) {

    }

    @Override
    public  void     onBitmap( Bitmap bitmap, BitmapStore errors ) {

    }

    /**
     * Returns 1 for any offset and width, so callers that multiply by it see no scaling.
     */
    public  float    getScale( float offset, float width ) {
        return 1F;
    }

    /**
     * Collapses recursion: when a frame reappears, the run from its last index is compared with
     * the run that follows, and a repeat is kept only while repeatCount is below 10. For example,
     * A B A B A B C: at index 2, A was last seen at 0, so the distance is 2, and frames 2..3 match
     * 0..1 and are copied; the same happens at index 4, then C is kept, giving 7 frames.
     */
    @Override
    public  StackTraceElement[] removeRepeatedFrames(StackTraceElement[] stackTrace) {
        int stackTraceLength = stackTrace.length;

        // a Map from a stack element to its most recent index in the stack
        Map<StackTraceElement, Integer> lastSeenIndex = new HashMap<>();

        // holds the frames that are kept
        StackTraceElement[] buffer = new StackTraceElement[stackTraceLength];
        int bufferSize = 0; // pointer to the next free item in the buffer
        int repeatCount = 1; // how many times the current sequence has been kept

        for (int i = 0; i < stackTrace.length; i++) {

            StackTraceElement element = stackTrace[i];
            Integer previousOccurence = lastSeenIndex.get(element);

            if (previousOccurence != null) {
                boolean isRecursing = true;

                int distance = i - previousOccurence;
                // The candidate repeat would run past the end of the array, so it cannot be a full
                // copy. i + distance equal to the length still fits, because the last index
                // compared is i + distance - 1.
                if (i + distance > stackTrace.length)
                    isRecursing = false;

                // check that all frames in the sequence are the same
                for (int j = 0; isRecursing && j < distance; j++) {
                    if (!stackTrace[previousOccurence + j].equals(stackTrace[i + j]))
                        isRecursing = false;
                }

                // if yes, keep at most 10 copies of the sequence and skip the rest
                if (isRecursing) {
                    if (repeatCount < 10) {
                        System.arraycopy(stackTrace, i, buffer, bufferSize, distance);
                        bufferSize += distance;
                        repeatCount++;
                    }
                    // Only the first frame of the sequence gets its index moved forward, so the
                    // next repeat is measured from this copy.
                    lastSeenIndex.put(element, i);
                    // Together with the loop's i++, this jumps past the whole matched run, whether
                    // or not it was copied, so capped repeats are dropped silently.
                    i += distance - 1;
                    continue;
                }
            }

            // no recursing detected, add the element to the buffer
            buffer[bufferSize++] = element;
            // Any frame kept on its own resets the cap, so a later, different recursion can again
            // keep up to 10 copies.
            repeatCount = 1;
            lastSeenIndex.put(element, i);
        }

        // copy the relevant part of the buffer and return it
        if (bufferSize < stackTraceLength) {
            StackTraceElement[] result = new StackTraceElement[bufferSize];
            System.arraycopy(buffer, 0, result, 0, bufferSize);
            return result;
        }

        return stackTrace;
    }

    /**
     * When G is 4 and y is null, the click is handled here: x and Q are notified, and the
     * LaunchInfo in w is launched through launchOverlayIntent. In every other case the parcel is
     * packed into an Intent for AdActivity. In both cases this method returns nothing, so failures
     * surface only through listeners or logs.
     */
    public static final void launchAdOverlay(
        Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened
    ) {
        boolean useActivity;
        LaunchInfo launchInfo;

        if (adOverlayInfoParcel.G == 4 && adOverlayInfoParcel.y == null) {
            ClickListener clickListener = adOverlayInfoParcel.x;
            if (clickListener != null) {
                clickListener.onClick();
            }

            AdOverlayListener overlayListener = adOverlayInfoParcel.Q;
            if (overlayListener != null) {
                overlayListener.onAdClicked( );
            }

            Activity activity = adOverlayInfoParcel.z.h( );
            launchInfo = adOverlayInfoParcel.w;
            useActivity = launchInfo != null && launchInfo.openViaUri;

            // The context is replaced only when openViaUri is set and z yields a non-null
            // Activity; otherwise the caller's context is used.
            if ( useActivity && activity != null ) {
                context = activity;
            }

            AdsHelper overlayLauncher = AdServices.instance.launcher;

            // The boolean result is dropped. With a null launchInfo, the listener passed is null
            // too, and launchOverlayIntent just logs and returns false.
            launchOverlayIntent( context, launchInfo, adOverlayInfoParcel.E, ( launchInfo != null ) ? launchInfo.listener : null );

            return;
        }

        Intent adActivityIntent = new Intent();
        adActivityIntent.setClassName( context, "com.google.android.gms.ads.AdActivity" );
        adActivityIntent.putExtra( "com.google.android.gms.ads.internal.overlay.useClientJar",
            adOverlayInfoParcel.I.z );
        // Passed through untouched so that the receiving activity can read it.
        adActivityIntent.putExtra( "shouldCallOnOverlayOpened", shouldCallOnOverlayOpened );

        // Sized for its one entry; the parcel is nested in this Bundle, which is then stored in
        // the intent under the same key.
        Bundle overlayBundle = new Bundle( 1 );
        overlayBundle.putParcelable( "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel );

        adActivityIntent.putExtra( "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayBundle );

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if ( !( context instanceof Activity ) ) {
            adActivityIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        }

        AdUtil util = AdServices.instance.util;
        AdUtil.startActivity( context, adActivityIntent );

        return;
    }

    /**
     * Returns true only on a successful launch. With openViaUri, the intent's data URI goes to
     * AdUtil.openUri and the listener receives a result code. Otherwise the intent is started
     * directly and the listener receives a boolean.
     */
    public static final boolean launchIntent(
        Context context, Intent intent, LaunchCallback callback, LaunchListener listener, boolean openViaUri
    ) {
        int resultCode;

        boolean launched = true;

        if ( openViaUri ) {
            try {
                Uri uri = intent.getData( );
                AdUtil util = AdServices.instance.util;

                resultCode = AdUtil.openUri( context, uri );

                // Fires whenever openUri returns without throwing, even if the code it returned is
                // not 5.
                if ( callback != null ) {
                    callback.onLaunched( );
                }
            } catch ( ActivityNotFoundException openUriFailure ) {
                AdLogger.info( openUriFailure.getMessage( ) );

                // A missing handler is reported to the listener as code 6, so listeners see every
                // outcome as a code.
                resultCode = 6;
            }

            if ( listener != null ) {
                listener.onResultCode( resultCode );
            }

            // Only code 5 counts as launched; for example, code 6 from the catch block makes the
            // method return false.
            if ( resultCode != 5 ) {
                launched = false;
            }

            return launched;
        }

        try {
            AdDebugLog.log( "Launching an intent: " + intent.toURI( ) );

            AdUtil util = AdServices.instance.util;
            AdUtil.startActivity( context, intent );
            if ( callback != null ) {
                callback.onLaunched( );
            }
            if ( listener != null ) {
                listener.onLaunchResult( true );
            }
            return true;
        } catch ( ActivityNotFoundException startFailure ) {
            AdLogger.info( startFailure.getMessage( ) );
            if ( listener != null ) {
                listener.onLaunchResult( false );
            }
            return false;
        }
    }

    /**
     * Reuses launchInfo.intent unchanged when present. Otherwise it builds an ACTION_VIEW intent
     * from url, mimeType, packageName, componentName and flags. It logs and returns false when
     * launchInfo is null or url is empty, and returns false when componentName has no slash.
     */
    public static final boolean launchOverlayIntent(
        Context context, LaunchInfo launchInfo, LaunchCallback callback, LaunchListener listener
    ) {
        String message;

        if ( launchInfo == null ) {
            message = "No intent data for launcher overlay.";
        } else {
            // Runs for every non-null launchInfo, before either path and before the flag reads
            // further down.
            AdsFlags.initialize( context );

            boolean openViaUri = launchInfo.openViaUri;
            Intent explicitIntent = launchInfo.intent;

            if (explicitIntent != null) {
                return launchIntent( context, explicitIntent, callback, listener, openViaUri );
            }

            Intent viewIntent = new Intent();
            String url = launchInfo.url;
            if ( TextUtils.isEmpty( url ) ) {
                message = "Open GMSG did not contain a URL.";
            } else {
                String mimeType = launchInfo.mimeType;

                // Intent.setData clears any previous type, so data and type have to be set
                // together when a MIME type is present.
                if ( !TextUtils.isEmpty( mimeType ) ) {
                    viewIntent.setDataAndType( Uri.parse( url ), mimeType );
                } else {
                    viewIntent.setData( Uri.parse( url ) );
                }

                viewIntent.setAction( "android.intent.action.VIEW" );
                String packageName = launchInfo.packageName;

                if ( !TextUtils.isEmpty( packageName ) ) {
                    viewIntent.setPackage( packageName );
                }

                String componentName = launchInfo.componentName;

                if ( !TextUtils.isEmpty( componentName ) ) {
                    // The limit of 2 keeps any later slashes in the class part: "pkg/.Cls/x" gives
                    // "pkg" and ".Cls/x". A value with no slash gives one element, and the method
                    // returns without launching or notifying the listener.
                    String[] split = componentName.split( "/", 2 );

                    if ( split.length < 2 ) {
                        AdLogger.info( "Could not parse component name from open GMSG: ".concat( componentName ) );
                        return false;
                    }
                    viewIntent.setClassName( split[0], split[1] );
                }

                String flags = launchInfo.flags;
                int flagValue = 0;

                if ( !TextUtils.isEmpty( flags ) ) {
                    try {
                        // A non-numeric string leaves flagValue at 0, so addFlags below adds
                        // nothing. For example, "268435456" adds FLAG_ACTIVITY_NEW_TASK.
                        flagValue = Integer.parseInt( flags );
                    } catch ( NumberFormatException ignored ) {
                        AdLogger.info( "Could not parse intent flags." );
                    }

                    viewIntent.addFlags( flagValue );
                }

                // a4 takes priority: when it is set, NEW_TASK and the custom-tabs opt-out extra
                // are added and Z3 is never read. Z3 alone turns on AdUtil.prepareIntent. Both
                // keys must map to Boolean values in the registry for the cast and unboxing to
                // succeed.
                if ( ( ( Boolean ) FlagRegistry.instance.flags.get( AdsFlags.a4 ) ) .booleanValue( ) ) {
                    viewIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                    viewIntent.putExtra( "android.support.customtabs.extra.user_opt_out", true );
                } else {
                    if ( ( ( Boolean ) FlagRegistry.instance.flags.get( AdsFlags.Z3 ) ) .booleanValue( ) ) {
                        AdUtil util = AdServices.instance.util;
                        AdUtil.prepareIntent( context, viewIntent );
                    }
                }

                // This is the same value as the local openViaUri read above, so the built intent
                // follows the same URI-or-activity rule as an explicit one.
                return launchIntent( context, viewIntent, callback, listener, launchInfo.openViaUri );
            }
        }
        AdLogger.info( message );
        return false;
    }

    /**
     * Adds the insets into initialPadding's fields before applying them, so the object keeps the
     * sums and a second call with the same object adds the insets again. With layout direction 1
     * (RTL), start takes the right inset: left 10 and right 0 add 0 to start and 10 to end. Top is
     * never changed, and the insets are returned unconsumed.
     */
    @Override
    public  WindowInsetsData  applyWindowInsets(View view, WindowInsetsData insets, RelativePadding initialPadding) {
        initialPadding.bottom += insets.bottom( );
        WeakHashMap viewMap = ViewHelper.viewMap;
        int layoutDirection = view.getLayoutDirection( );
        boolean isRtl = layoutDirection == 1;
        int leftInset = insets.left( );
        int rightInset = insets.right( );
        initialPadding.start += isRtl ? rightInset : leftInset;
        initialPadding.end += isRtl ? leftInset : rightInset;
        int bottom = initialPadding.bottom;

        view.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            bottom
        );

        return insets;
    }

    /**
     * Returns an empty RectF for a null view. When tabIndicatorFullWidth is set, or the view is not a TabItemView,
     * the view's full bounds are returned.
     */
    public static RectF getViewBounds(TabLayout tabLayout, View tabView) {
        int contentWidth;

        if (tabView == null) {
            return new RectF();
        }
        if ( !tabLayout.tabIndicatorFullWidth && ( tabView instanceof TabItemView ) ) {

            TabItemView itemView = ( TabItemView ) tabView;

            int width = itemView.getContentWidth( );
            int contentHeight = itemView.getContentHeight( );
            // Content narrower than 24dp is widened to 24dp, so the indicator never gets narrower
            // than that; the height has no minimum.
            int minWidth = ( int ) DisplayUtils.dpToPx( itemView.getContext( ), 24 );

            if ( width < minWidth ) {
                contentWidth = minWidth;
            } else {
                contentWidth = width;
            }


            int left = itemView.getLeft( );
            int right = itemView.getRight( );
            int top = itemView.getTop( );
            int bottom = itemView.getBottom( );

            // Centres the content box on the view. For example, left 100, right 300 and content
            // width 80 give 160 to 240. Integer halving means an odd height such as 25 spans only
            // 24 pixels.
            int centerX = ( left + right ) / 2;
            int centerY = ( top + bottom ) / 2;

            int halfWidth = contentWidth / 2;
            return new RectF( centerX - halfWidth, centerY - ( contentHeight / 2 ), halfWidth + centerX, contentHeight / 2 + centerY );
        }
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    @Override
    public         void     onCleared( ) {

    }

    /**
     * Only a code of 0 with a non-empty list reads the first entry's productId, and any further
     * entries are ignored. Any other code is logged. A code of 0 with an empty list does neither,
     * and the list is touched only when the code is 0.
     */
    @Override
    public         void     onPurchasesUpdated( BillingResponse billingResult, ArrayList list ) {
        if ( billingResult.code == 0 && !list.isEmpty( ) ) {

            String itemID = (  (  ( ProductEntry ) list.get( 0 ) ).details( ) ) .productId;

            MultiHelper purchaseListener = BillingManager.purchaseListener;
        }

        else {
            Log.d("REMOVE ADS PRICE", "Billing result code: " + billingResult.code);
        }

    }

    /**
     * Calls onStart at once and keeps no reference, so removeListener has nothing to undo.
     */
    @Override
    public         void addListener(StartListener listener) {
        listener.onStart();
    }

    /**
     * The argument must be a List, or the cast throws ClassCastException.
     */
    @Override
    public         void     clearList( Object defaultBitmapPool ) {
        (( List ) defaultBitmapPool ).clear( );
    }

    @Override
    public AppSettings createConfig(CalendarItemStyle style, JSONObject definitionConfig) {
        // definitionConfig is ignored; every call returns a fresh config from style alone.
        return createExpiringConfig(style);
    }

    /**
     * style must be non-null because getClass() throws otherwise, but it does not shape the
     * result. The first argument is one hour from now in milliseconds: 60 × 60 × 1000 = 3600000.
     */
    public static AppSettings createExpiringConfig(CalendarItemStyle style){
        StatusCodeMapper priceFormatter = new StatusCodeMapper(8, 1);

        style.getClass();

        return new AppSettings(
                System.currentTimeMillis() + 3600000,
                priceFormatter,
                new FeatureFlags(true, false, false),

                10d,
                1.2d,
                60
        );
    }

    @Override
    public         void     onReset( ) {

    }

    /**
     * Each call overwrites the stored subscription state. It is true only if some Purchase's a()
     * result contains the subscription key, and an empty list stores false. Every element must be
     * a Purchase.
     */
    @Override
    public void checkSubscriptions(List subscriptions) {
        Log.w("CHECK SUBSCRIPTIONS", "Subscription Amount: " + subscriptions.size());

        boolean isSubscribed = false;
        if (subscriptions.isEmpty()) {
            Log.w("CHECK SUBSCRIPTIONS", "No Active Subscription");
        } else {

            for (Purchase purchase : (List<Purchase>) subscriptions) {
                if (purchase.a().contains("lcp_pro_subscription")) {
                    isSubscribed = true;
                    break;
                }
            }

        }

        AppPrefs.setSubscribed(isSubscribed);

    }

    /**
     * Wraps the double in the variant's measure type: variant 21 gives a ScalarMeasure and any
     * other variant a CompoundMeasure.
     */
    @Override
    public Comparable createValue( double value ) {

        switch ( variant ) {
            case 21:
                return new ScalarMeasure( value );
            default:
                return new CompoundMeasure( value );
        }
    }

    @Override
    public Measure getEmptyValue( ) {
        switch (variant) {
            case 21:
                return ScalarMeasure.EMPTY;
            default:
                return CompoundMeasure.EMPTY;
        }
    }

    @Override
    public Comparable toValue(Comparable rawValue) {

        switch (variant) {

            case 21:{
                ScalarMeasure scalar;
                if (rawValue == null) {
                    scalar = ScalarMeasure.EMPTY;
                } else if (rawValue instanceof ScalarMeasure) {
                    scalar = (ScalarMeasure) rawValue;
                } else {
                    ScalarMeasure.Companion.getClass();
                    scalar = new ScalarMeasure(Conversions.toDouble(rawValue));
                }
                return scalar;

            }

            default:{
                CompoundMeasure compound = null;
                if(rawValue == null){
                    compound = CompoundMeasure.EMPTY;
                }
                else if(rawValue instanceof CompoundMeasure){
                    compound = (CompoundMeasure) rawValue;
                }
                else if(rawValue instanceof ScalarMeasure){
                    ScalarMeasure comparableRange = (ScalarMeasure) rawValue;

                    CompoundMeasure.Companion.getClass();

                    double placeholder = MathConstants.value;
                    compound = new CompoundMeasure(comparableRange.first, comparableRange.second, placeholder, placeholder);
                }
                else{
                    double value = Conversions.toDouble(rawValue);
                    CompoundMeasure.Companion.getClass();
                    compound = new CompoundMeasure(value);
                }
                return compound;

            }

        }
    }

    /**
     * Needs an accessible no-argument constructor. Reflection failures are wrapped in
     * RuntimeException. An exception thrown inside the constructor arrives as
     * InvocationTargetException and is rethrown as that wrapper, not its cause. A class that is
     * not a ViewModel fails the cast with ClassCastException.
     */
    @Override
    public ViewModel create(Class modelClass) {
        try {
            Object newInstance = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n            modelClass\u2026).newInstance()\n        }");
            return (ViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException instantiationError) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, instantiationError);
        } catch (IllegalAccessException accessError) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, accessError);
        } catch (InvocationTargetException invocationError) {
            throw sneakyThrow(invocationError);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationParams params) {
        // params is ignored, so every creation path ends in the no-argument constructor.
        return create(modelClass);
    }

    @Override
    public ViewModel create(KClass type, CreationParams params) {
        // Converts the KClass to its Java class and takes the same reflective path.
        return create(LessonUtils.getJavaClass(type), params);
    }

    @Override
    public ModelLoader build(MultiLoaderFactory factory) {
        // Each call builds a new UriLoader around the factory's WebUrl-to-InputStream loader.
        return new UriLoader(factory.build(WebUrl.class, InputStream.class), 1);
    }

    /**
     * A null tab yields an empty RectF, so its left and right count as 0 in the blend. Bounds are
     * truncated to int before lerp.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startBounds = getViewBounds(tabLayout, startTab);
        RectF endBounds = getViewBounds(tabLayout, endTab);
        // Only left and right are blended between the two tabs using fraction. Top and bottom
        // keep the drawable's current values.
        indicator.setBounds(Interpolation.lerp((int) startBounds.left, fraction, (int) endBounds.left), indicator.getBounds().top, Interpolation.lerp((int) startBounds.right, fraction, (int) endBounds.right), indicator.getBounds().bottom);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passed in is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
