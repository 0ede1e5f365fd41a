/*
 * Bundles many unrelated adapter roles into one class: each constructor stores a differently typed
 * object in target and sets kind, and each method casts target to the one type it needs. An
 * instance therefore only supports the methods of the role its constructor set up; a method from
 * another role fails at the cast, or on null. Roles include a ContentInfo and its builder, WebView
 * boundary bridges, navigation listeners, billing and purchase callbacks, ad-signal futures and
 * cached crash-reporting settings. Within this class kind is read only by toString, and the two
 * static helpers use no instance state.
 */
package app.bridge;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdsHelper;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.MultiHelper;

import billingapi.BillingResult;
import billingapi.ParamsCheck;
import billingapi.ProductDetails;
import billingapi.ProductDetailsCallback;
import billingapi.ProductDetailsParams;
import billingapi.PurchasesCallback;
import billingapi.SubscriptionOffer;

import client.AdsRegistry;
import client.PairHolder;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsStaticFlag;
import com.google.android.gms.internal.ads.CallbackErrorEvent;
import com.google.android.gms.internal.ads.CallbackHolder;
import com.google.android.gms.internal.ads.CallbackResultEvent;
import com.google.android.gms.internal.ads.CheckHelpers;
import com.google.android.gms.internal.ads.ClientLog;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.internal.ads.OmidAdSession;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import com.google.android.gms.internal.play_billing.ImmutableList;

import compat.ContentInfoApi;

import crashsettings.Settings;
import crashsettings.SettingsJsonTransform;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import files.FileStore;

import flow.BillingFlowParams;

import handlers.ResultHandler;

import holders.ValueHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import listeners.Listener;

import menu.MenuBuilder;
import menu.MenuCallback;

import messaging.MessageHandler;

import model.NamedRecord;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import peers.PeerFactory;

import pipeline.Source;
import pipeline.SourceWrapper;

import prefs.AppPrefs;

import proxy.BoundaryProxy;

import results.ResultData;

import app.services.BillingManager;

import sessions.SessionRegistry;

import tasks.TaskRunnable;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import updates.SubscriptionUpdateParams;

import utils.CommonUtils;

import viewcompat.ContentInfoBuilderCompat;
import viewcompat.ContentInfoCompat;
import viewcompat.ContentInfoCompatImpl;
import viewcompat.SoftKeyboardController;

import webkit.JsReplyProxyImpl;
import webkit.WebViewFeatures;
import webkit.WebViewProviderFactory;

import com.lordanex.candlestickpatterns.R;

public final class MultiProxy implements JsonWritable, Listener, OnItemSelectedListener, ResultHandler, PurchasesCallback, ProductDetailsCallback, FutureCallback, ContentInfoBuilderCompat, ContentInfoCompatImpl, MenuCallback, WebMessageListenerBoundaryInterface, WebViewProviderFactory {
    /**
     * Role payload set by the constructors; it is public so a caller can fill it after using the
     * int constructor, as onPostMessage does for message ports.
     */
    public Object target;
    /**
     * Role tag; toString prints the wrapped ContentInfo for 14, and no other value changes
     * behaviour in this class.
     */
    public int kind;

    /**
     * Leaves target null, so it must be assigned before any method that casts it is called.
     */
    public MultiProxy(int num) {
        this.kind = num;
    }

    /**
     * Kind 16 wraps an insets animation so setAnimationFraction can forward to it.
     */
    public MultiProxy(WindowInsetsAnimation action) {
        this(16);
        this.target = action;
    }

    /**
     * Pairs any payload with an explicit kind; the object must match the type that the methods
     * later called will cast it to.
     */
    public MultiProxy(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * Keyboard controller backed by a view, sharing kind 15 with the WindowInsetsController
     * constructor below.
     */
    public MultiProxy(View view) {
        this.kind = 15;
        var proxy = new SoftKeyboardController(view);
        proxy.view = view;
        this.target = proxy;
    }

    /**
     * Same kind 15 as the view constructor, but the controller gets a null view and holds the
     * insets controller instead.
     */
    public MultiProxy(WindowInsetsController windowInsetsController){
        this.kind = 15;
        var proxy = new SoftKeyboardController(null);
        proxy.controller = windowInsetsController;
        this.target = proxy;
    }

    /**
     * Kind 4 stores a SourceWrapper around the delegate rather than the delegate itself.
     */
    public MultiProxy(Source delegate){
        this.kind = 4;
        this.target = new SourceWrapper(delegate);
    }

    /**
     * Kind 5 has no payload; only methods that never touch target, such as getSupportedFeatures or
     * onMenuChanged, work on it.
     */
    public MultiProxy(){
        this.kind = 5;
        this.target = null;
    }

    /**
     * Rejects a null ContentInfo up front, so the kind 14 getters never cast null.
     */
    public MultiProxy(ContentInfo info){
        this.kind = 14;
        this.target = Objects.requireNonNull(info);
    }

    /**
     * Overload resolution sends View, ContentInfo, Source and the other typed arguments to their
     * more specific constructors, so this one only receives other static types. The cast runs
     * immediately, so a wrong type fails here rather than in requestContentPermission.
     */
    public MultiProxy(Object val){
        this.kind = 22;
        this.target = (InputContentInfo) val;
    }

    /**
     * Kind 13 holds a ContentInfo.Builder made from the clip and flags; addExtras, setUri and
     * setFlags change it, and build finishes it.
     */
    public MultiProxy(ClipData clip, int flags) {
        this.kind = 13;
        this.target = ContentInfoApi.createBuilder(clip, flags);
    }

    /**
     * Kind 9 points at the cached settings file inside the store's files directory, which
     * loadCachedSettings reads.
     */
    public MultiProxy(FileStore config){
        this.kind = 9;
        this.target = new File(config.filesDir, "com.crashlytics.settings.json");
    }

    // Fails as soon as the list holds any element.
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        // An empty list returns normally; otherwise the first element goes to CheckHelpers.ignore
        // and throw null raises a NullPointerException.
        if (iterator.hasNext()) {
            CheckHelpers.ignore(iterator.next());
            throw null;
        }
    }

    // Runs the request on the background executor when the flag allows it, otherwise directly.
    public static void generate(Context context, AdRequest request, MessageHandler handler) {
        // Flags are initialized before either flag read below.
        AdsFlags.initialize(context);
        // The background path needs both the static flag and the registry flag to be true; if
        // either is false, generation runs on the calling thread.
        if ((Boolean) AdsStaticFlag.h.get()) {
            AdsFlag flag = AdsFlags.QUERY_INFO_BG_THREAD;
            if ((Boolean) AdsRegistry.instance.flags.read(flag)) {
                // Returns right after queuing, so the handler is called asynchronously and the
                // direct generation below is skipped.
                BackgroundExecutors.executor.execute(new TaskRunnable(context, request, handler, 6));
                return;
            }
        }
        // The generator takes the request's builder, not the request itself.
        new QueryInfoGenerator(context, request.builder).generate(handler);
    }

    /**
     * Valid only on the kind 14 wrapper built from a ContentInfo, like getFlags2, getSource2 and
     * getContentInfo.
     */
    @Override
    public ClipData getClip2() { return ((ContentInfo) target).getClip(); }

    /**
     * target must be the WebView provider factory boundary object; its own feature list is
     * returned as is.
     */
    @Override
    public String[] getWebFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Wraps the built ContentInfo in a new kind 14 MultiProxy, so the result passes through that
     * constructor's null check.
     */
    @Override
    public ContentInfoCompat build() { return new ContentInfoCompat(new MultiProxy(((ContentInfo.Builder) target).build())); }

    /**
     * Extras, link URI and flags are all set through ContentInfoApi on the kind 13 builder and
     * must be set before build is called.
     */
    @Override
    public void addExtras(Bundle bundle) { ContentInfoApi.setExtras((ContentInfo.Builder) target, bundle); }

    /**
     * The factory's raw WebView provider is cast through BoundaryProxy so callers can use it as
     * WebViewProviderBoundaryInterface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
    }

    @Override
    public boolean onItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // target is a NavController for this role.
        NavController controller = (NavController) target;
        // The subreddits tab pops the back stack down to its own destination, keeping it in the
        // stack, then navigates to it again; any other item navigates straight to its id. Both
        // branches report the item as handled.
        if (id == R.id.navigation_subreddits) {
            controller.popBackStack(R.id.navigation_subreddits,false);
            controller.navigate(R.id.navigation_subreddits, null, null);
            return true;
        }else{
            controller.navigate(menuItem.getItemId(), null, null);
            return true;
        }
    }

    @Override
    public int getFlags2() { return ((ContentInfo) target).getFlags(); }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        Object hd = NetworkLog.instance;

        writer.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which wraps the output into lines.
        String str = Base64.encodeToString(body, 0);
        // The limit is checked on the raw byte count, not the encoded length: 9,999 bytes are
        // embedded as body, while 10,000 bytes are replaced by the MD5 digest of the Base64 text.
        if (length < 10000) {
            writer.name("body").value(str);
        } else {
            str = Hashing.digest(str, "MD5");
            // If the digest comes back null, neither body nor bodydigest is written, only
            // bodylength.
            if (str != null)
                writer.name("bodydigest").value(str);
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    /**
     * Same wrapping as createWebView, applied to the factory's statics object.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * A fixed list that ignores target, unlike getWebFeatures, which asks the wrapped factory.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public ContentInfo getContentInfo() { return (ContentInfo) target; }

    @Override
    public void onSuccess(Object result){
        // target is a CallbackHolder, and the result must be ResultData; it is queued as a result
        // event built with 25.
        CallbackHolder val = ((CallbackHolder) target);
        ResultData delegate = (ResultData) result;
        // The call is made while holding the target's lock; onFailure does the same.
        synchronized (val){
            val.queueEvent(new CallbackResultEvent(delegate, 25));
        }
    }

    @Override
    public void onPurchasesUpdated(List list) {
        Log.w("CHECK REMOVE ADS", "In-app Purchase Amount: " + list.size());
        list.isEmpty();
        // For each purchase, the a() string is compared with the bracketed remove-ads id. The
        // first match stores true and returns. A purchase that does not match stores false and the
        // loop moves on, so a later match still ends with true.
        if (!list.isEmpty()) {
            for (Purchase purchase: (List<Purchase>) list){
                Log.w("CHECK REMOVE ADS", purchase.a().toString());
                if (purchase.a().toString().equals("[lcp_remove_ads]")) {
                    AppPrefs.setRemoveAds(true);
                    Log.w("CHECK REMOVE ADS", "set true");
                    return;
                }
                AppPrefs.setRemoveAds(false);
                Log.w("CHECK REMOVE ADS", "set false");
            }
            // A non-empty list returns here and never reaches the preference setup below.
            return;
        }
        Log.w("CHECK REMOVE ADS", "Not Purchased");
        // Empty list: target is a ValueHolder, and its value is held weakly for preference
        // initialization.
        WeakReference reference = new WeakReference<>(((ValueHolder) target).value);
        // Preferences and editor are created lazily, preferences first because the editor comes
        // from them.
        if (AppPrefs.preferences == null) {
            AppPrefs.init(reference);
        }
        if (AppPrefs.editor == null) {
            AppPrefs.editor = AppPrefs.preferences.edit();
        }
        Log.d("SettingsManager", "set_remove_ads called with value: false");
        // Writes false to the RemoveAds key directly through the shared editor, without calling
        // setRemoveAds.
        AppPrefs.editor.putBoolean("RemoveAds", false);
        AppPrefs.editor.apply();
    }

    @Override
    public void setUri(Uri uri) { ContentInfoApi.setLinkUri((ContentInfo.Builder) target, uri); }

    @Override
    public int getSource2() { return ((ContentInfo) target).getSource(); }

    @Override
    public void setFlags(int flags) { ContentInfoApi.setFlags((ContentInfo.Builder) target, flags); }

    public String serialize(Object value) {
        // Each call builds a new encoder context from the JsonEncoderConfig in target over its own
        // StringWriter, so the text holds only this value.
        StringWriter writer = new StringWriter();

        try {
            JsonEncoderConfig config = (JsonEncoderConfig) target;
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(value);
            // The writer is read only after close and flush, so output buffered in the JSON writer
            // is included.
            context.close();
            context.jsonWriter.flush();
        } catch (IOException e) {
        }

        // If an IOException was caught, whatever text was written before it is returned.
        return writer.toString();
    }

    @Override
    public void onPostMessage(WebView webview, InvocationHandler messageHandler, Uri url,
                              boolean isMainFrame, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface mWebMessage = (WebMessageBoundaryInterface)
                BoundaryProxy.castTo(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] jsInvocationHandlers = mWebMessage.getPorts();

        // Each port becomes a kind 28 MultiProxy whose target is the cast port boundary object.
        MultiProxy[] ports = new MultiProxy[jsInvocationHandlers.length];
        for (int i = 0; i < jsInvocationHandlers.length; i++) {
            ports[i] = new MultiProxy(28);
            ports[i].target = (WebMessagePortBoundaryInterface) BoundaryProxy.castTo(WebMessagePortBoundaryInterface.class, jsInvocationHandlers[i]);
        }

        NamedRecord wrappedMessage;
        // Without array-buffer support, the data is read as a plain string. With it, the payload
        // type decides: 0 is a string, 1 is an array buffer, and any other value gives null, so
        // the message is ignored.
        if (!WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            wrappedMessage = new NamedRecord(mWebMessage.getData());
        } else {
            WebMessagePayloadBoundaryInterface webMessageBoundaryInterface = (WebMessagePayloadBoundaryInterface)
                    BoundaryProxy.castTo(WebMessagePayloadBoundaryInterface.class, mWebMessage.getMessagePayload());

            switch (webMessageBoundaryInterface.getType()) {
                default:
                    wrappedMessage = null;
                    break;
                case 0:
                    wrappedMessage = new NamedRecord(webMessageBoundaryInterface.getAsString());
                    break;
                case 1:
                    // Array buffer payloads are only checked for presence; no data is kept.
                    byte[] arrayBuffer = webMessageBoundaryInterface.getAsArrayBuffer();
                    wrappedMessage = new NamedRecord();
                    Objects.requireNonNull(arrayBuffer);
                    wrappedMessage.data = null;
                    wrappedMessage.type = 1;
                    break;
            }
        }

        if (wrappedMessage != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryProxy.castTo(
                    JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            JsReplyProxyImpl replyProxy = (JsReplyProxyImpl) jsReplyProxyBoundaryInterface.getOrCreatePeer(
                    new PeerFactory(jsReplyProxyBoundaryInterface, 3));

            // target is the JavaScriptSessionService for this role; its x field holds the session
            // registry.
            var i = (JavaScriptSessionService) target;

            int type = wrappedMessage.type;
            if (type == 0) {
                String message = wrappedMessage.data;

                try {
                    // Expected shape: an object with method and a data object holding adSessionId.
                    // Bad JSON or a missing key raises JSONException, which is logged below.
                    JSONObject jsonObject = new JSONObject(message);

                    final String method = jsonObject.getString("method");
                    JSONObject data = jsonObject.getJSONObject("data");
                    final String adSessionId = data.getString("adSessionId");

                    final SessionRegistry item = (SessionRegistry) i.x;
                    // startSession is delegated to the registry. finishSession finishes a known
                    // session and then removes it, and an unknown id is ignored. Any other method
                    // returns without effect.
                    if (method.equals("startSession")) {
                        SessionRegistry.startSession(item, adSessionId);
                    } else {
                        if (!method.equals("finishSession")) {
                            return;
                        }

                        OmidAdSession signalGenerator = (OmidAdSession) item.sessions.get(adSessionId);
                        if (signalGenerator != null) {
                            signalGenerator.finish();
                            item.sessions.remove(adSessionId);
                        }
                    }
                } catch (JSONException jsonException) {
                    ClientLog.warn("Error parsing JS message in JavaScriptSessionService.", jsonException);
                }
            } else {
                // Reached for array-buffer messages, which carry no session command: logged and
                // dropped like a malformed message.
                ClientLog.warn("Error parsing JS message in JavaScriptSessionService.", new IllegalStateException(
                        "Wrong data accessor type detected. "
                        + (type != 0
                        ? (type != 1 ? "Unknown" : "ArrayBuffer")
                        : "String")
                        + " expected, but got " + "String"
                ));
            }
        }
    }

    @Override
    public void launchBillingFlow(BillingResult result, ArrayList productDetailsList){
        if (result.responseCode == 0 && !productDetailsList.isEmpty()) {
            ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
            List offerDetailsList = productDetails.offerDetails;

            if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                // Select the first offer
                SubscriptionOffer offer = (SubscriptionOffer) productDetails.offerDetails.get(0);

                // PairHolder gathers the product details as first and an offer token as second for
                // ProductDetailsParams.
                PairHolder builder = new PairHolder();

                builder.first = productDetails;
                // A one-time offer token may be stored here, but it is then replaced by the first
                // subscription offer's token below, so that token is the one used.
                if (productDetails.getOneTimeOffer() != null) {
                    Objects.requireNonNull(productDetails.getOneTimeOffer());
                    String ofrToken = productDetails.getOneTimeOffer().offerToken;
                    if (ofrToken != null) {
                        builder.second = ofrToken;
                    }
                }

                String offerToken = offer.offerToken;
                // A null or empty token from the first offer aborts with IllegalArgumentException
                // before any billing call.
                if (TextUtils.isEmpty((CharSequence) offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                builder.second = offerToken;

                ProductDetails productDetails2 = (ProductDetails) builder.first;
                if (productDetails2 == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (productDetails2.offerDetails != null && offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }

                // The single params object is copied into a mutable list, each entry is checked by
                // ParamsCheck, and the list is frozen with ImmutableList.copyOf for the flow
                // params.
                List<ProductDetailsParams> productDetailsParamsList = Collections.singletonList(new ProductDetailsParams(builder));
                List productDetailsParamsList2 = new ArrayList(productDetailsParamsList);
                boolean containsOnlyOneItem = !productDetailsParamsList.isEmpty();

                // Validating productDetailsParamsList
                if (!containsOnlyOneItem) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                productDetailsParamsList2.forEach(new ParamsCheck());

                BillingFlowParams flowParamsBuilder = new BillingFlowParams();
                // True when the first product's package name is non-empty.
                flowParamsBuilder.packageNameSet = containsOnlyOneItem && !((ProductDetailsParams) productDetailsParamsList2.get(0)).productDetails.getPackageName().isEmpty();
                flowParamsBuilder.accountId = null;
                flowParamsBuilder.profileId = null;

                // Check null values for setting old SKU parameters
                boolean a = !TextUtils.isEmpty((CharSequence)null);
                boolean b = a;
                b = !TextUtils.isEmpty((CharSequence)null) || b;

                if (b && (a || TextUtils.isEmpty((CharSequence)null))) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // No earlier purchase is being replaced: old token and external id are null and
                // the replacement mode is 0.
                SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
                subscriptionUpdateParams.oldPurchaseToken = null;
                subscriptionUpdateParams.replacementMode = 0;
                subscriptionUpdateParams.externalTransactionId = null;

                flowParamsBuilder.updateParams = subscriptionUpdateParams;
                flowParamsBuilder.skuDetailsList = new ArrayList();
                flowParamsBuilder.personalizedOffer = false;
                flowParamsBuilder.productParamsList = ImmutableList.copyOf(productDetailsParamsList2);

                BillingFlowParams flowParams = flowParamsBuilder;
                Log.d("BILLING FLOW", "Offer Details " + productDetails.description + " " + offer.offerToken);

                // target must be the AppCompatActivity that shows the billing UI through the
                // shared client; a nonzero response code is only logged.
                BillingResult responseCode = BillingManager.billingClient.startBillingFlow((AppCompatActivity) target, flowParams);
                Log.d("BILLING FLOW", "Launch Billing Flow Response Code: " + responseCode.responseCode);
                if (responseCode.responseCode != 0) {
                    Log.d("CONTINUE PURCHASE", "Failed to launch billing flow. Response Code: " + responseCode.responseCode);
                }
            } else {
                Log.d("CONTINUE PURCHASE", "No subscription offer details available.");
            }
        } else {
            Log.d("BUY PRO SUBSCRIPTION", "Failed to retrieve product details. Response Code: " + result.responseCode);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuBuilder menuItem, MenuItem menuItem1) {
        // target is a NavigationBarView. The result is true only when a listener exists and
        // rejects the item, so with no listener it is false.
        var navigationBarView = (NavigationBarView) target;

        return navigationBarView.selectedListener != null && !navigationBarView.selectedListener.onItemSelected(menuItem1);
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // settings_version must be present as an int, or the JSONException propagates to the
        // caller.
        int version = json.getInt("settings_version");
        SettingsJsonTransform multiHelper = null;

        // Version 3 picks MultiHelper; every other version logs an error and falls back to
        // AdsHelper. Both are built with 17.
        switch (version) {
            case 3:
                multiHelper = new MultiHelper(17);
                break;
            default:
                multiHelper = new AdsHelper(17);
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable)null);
                break;
        }

        // target must be the CurrentTimeProvider passed to the transform.
        return multiHelper.buildFromJson((CurrentTimeProvider) this.target, json);
    }

    /**
     * Returns the parsed JSON from the kind 9 settings file, or null when the file is missing or
     * reading or parsing fails.
     */
    public JSONObject loadCachedSettings() {
        FileInputStream fileInputStream = null;
        JSONObject json = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when that
        // tag is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        try {
            File target = ((File) this.target);
            if (target.exists()) {
                fileInputStream = new FileInputStream(target);
                String data = CommonUtils.streamToString(fileInputStream);
                json = new JSONObject(data);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was absent and the stream is still null.
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }

        return json;
    }

    @Override
    public String toString() {
        // Only kind 14 gets the ContentInfoCompat form around the ContentInfo's own text; other
        // kinds use Object's default.
        if (this.kind==14){
            return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
        }else{
            return super.toString();
        }
    }

    /**
     * Role set by the Object constructor, which casts its argument to InputContentInfo.
     */
    public void requestContentPermission(){ ((InputContentInfo) target).requestPermission(); }

    /**
     * Menu changes need no handling in any role.
     */
    @Override
    public void onMenuChanged(MenuBuilder menu) {
    }

    /**
     * Only for the kind 16 animation wrapper; the fraction is passed through unchanged.
     */
    public void setAnimationFraction(float fraction){
        ((WindowInsetsAnimation) target).setFraction(fraction);
    }

    @Override
    public void onFailure(Throwable error){
        // The failure path of onSuccess: only the throwable's message is queued, built with 8
        // under the same lock, and that message may be null.
        CallbackHolder val = ((CallbackHolder) target);
        String message = error.getMessage();
        synchronized (val){
            val.queueEvent(new CallbackErrorEvent(message, 8));
        }
    }

}
