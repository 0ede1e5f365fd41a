/*
 * One class serves many unrelated callback interfaces, and the int chosen at construction picks
 * behaviour where it matters. The number methods use BigDecimal values when it is 21 and
 * DoubleDouble pairs for every other value. The rest are mostly self-contained adapters: font
 * matching by weight and slant, styled-attribute reading into a new instance, billing and
 * analytics callbacks that only log, a SQLite helper factory, a media data source, GIF byte
 * writing, and an unchecked rethrow helper.
 */
package app.style;

import loaders.MultiLoaderFactory;

import media.ByteBufferDataSource;
import media.RetrieverInitializer;

import config.OpenHelperConfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import host.Host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import resources.ResourceHolder;

import prefs.AppPrefs;
import attrs.Styleables;
import common.CommonUtils;

public class CalendarItemStyle implements com.bumptech.glide.load.model.ModelLoaderFactory, RetrieverInitializer, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, encoding.DataEncoder, handlers.ResultHandler, app.dispatch.DispatchListener, lists.ListFactory, sqlite.OpenHelperFactory, billing.ProductDetailsListener, tracing.Tracer, numbers.NumberType, errors.ErrorHandler {
    // Selects which of the shared behaviours this instance uses.
    public final int kind;

    public CalendarItemStyle(int kind) {
        this.kind = kind;
    }

    public CalendarItemStyle(Host host) {
        kind = 25;
    }

    public CalendarItemStyle() {
        kind = 13;
        new ConcurrentHashMap();
    }

    public CalendarItemStyle(final ColorStateList colorStateList, final ColorStateList colorStateList2, final ColorStateList colorStateList3, final int size, final ShapeAppearanceModel shapeAppearanceModel, final Rect padding) {
        kind = 27;
        AppPrefs.checkOffset(padding.left);
        AppPrefs.checkOffset(padding.top);
        AppPrefs.checkOffset(padding.right);
        AppPrefs.checkOffset(padding.bottom);
    }

    public static CalendarItemStyle createFromStyle(final Context context, final int styleResId) {
        // A zero style id is rejected before any attributes are read.
        AppPrefs.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleables.calendarItem);
        // The styled-attribute indices are not in Rect order: 0 is left, 2 top, 1 right and 3
        // bottom.
        final int left = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        final int top = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        final int right = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        final int bottom = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        final Rect insets = new Rect(left, top, right, bottom);
        final ColorStateList colorList = CommonUtils.getColorStateList(context, obtainStyledAttributes, 4);
        final ColorStateList colorList2 = CommonUtils.getColorStateList(context, obtainStyledAttributes, 9);
        final ColorStateList colorList3 = CommonUtils.getColorStateList(context, obtainStyledAttributes, 7);
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        final ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new ShapeAppearanceHolder(0)).build();
        // Recycling comes only after every value, including the two resource ids given to the
        // shape builder, has been read, because the TypedArray must not be used after recycle.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(colorList, colorList2, colorList3, dimensionPixelSize, shapeModel, insets);
    }

    /**
     * Bit 1 of styleFlags asks for weight 700 instead of 400 and bit 2 asks for slant 1 (italic);
     * the family must hold at least one font, since font 0 is the starting pick.
     */
    public static Font findBestFont(final FontFamily fontFamily, final int styleFlags) {
        final FontStyle fontStyle = new FontStyle(((styleFlags & 0x1) != 0x0) ? 700 : 400, ((styleFlags & 0x2) != 0x0) ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());

        for (int i = 1; i < fontFamily.getSize(); ++i) {
            final Font font2 = fontFamily.getFont(i);
            final int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // The strict comparison keeps the earlier font on ties. Asking for bold upright (700,
            // 0), a 400 upright font scores 3 and a 700 italic one scores 2, so the italic one
            // wins.
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    // Lower is closer: weight difference in hundreds, plus 2 when the slant differs.
    public static int styleDistance(final FontStyle fontStyle, final FontStyle fontStyle2) {
        // Integer division drops partial hundreds, so weights 400 and 750 differ by 3.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + ((fontStyle.getSlant() == fontStyle2.getSlant()) ? 0 : 2);
    }

    public static void logPurchaseAcknowledged() {
        Log.w("Purchase Listener", "Purchase Acknowledged!");
    }

    @Override
    public void onAcknowledgePurchaseResponse(billingapi.BillingResult result) {
        // Only response code 0 is logged; every other result is ignored.
        if (result.responseCode == 0) logPurchaseAcknowledged();
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(MultiLoaderFactory registry) {
        return new streams.UrlStreamLoader(registry.build(loader.ModelUrl.class, InputStream.class));
    }

    @Override
    public sqlite.OpenHelper createLoader(OpenHelperConfig configuration) {
        // Each config field is cast to its expected type, so a config holding the wrong types
        // fails here with a ClassCastException.
        final String name = (String)configuration.name;
        final database.DatabaseCallback callback = (database.DatabaseCallback)configuration.callback;
        final Context context = (Context)configuration.context;
        final boolean noBackup = configuration.noBackup;
        final boolean allowDataLoss = configuration.allowDataLoss;
        return new framework.PlatformOpenHelper(context, name, callback, noBackup, allowDataLoss);
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public void onReady() { }

    @Override
    public Object throwUnchecked(final errors.CallbackException exception) {
        // The exception is thrown and caught so that sneakyThrow can rethrow it as a Throwable;
        // writing throw before sneakyThrow lets the compiler see that the method never returns
        // normally.
        try {
            throw exception;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setDataSource(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        // The object must be a ByteBuffer; the retriever reads it through a ByteBufferDataSource
        // wrapper.
        final ByteBuffer byteBuffer = (ByteBuffer)o;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public int getFormat(final encoding.EncodeOptions options) {
        return 1;
    }

    @Override
    public void onEvent(final String s, final long n) {
    }

    @Override
    public numbers.NumberValue getZero() {
        // Kind 21 gives a BigDecimal zero; every other kind gives the DoubleDouble zero.
        switch (kind) {
            case 21:
                return numbers.BigDecimalValue.ZERO;
            default:
                return numbers.DoubleDouble.ZERO;
        }
    }

    @Override
    public Comparable createNumber(double n) {
        switch (kind) {
            case 21:
                return new BigDecimal(n);
            default:
                return new numbers.DoubleDouble(n, 0.0);
        }
    }

    @Override
    public Comparable normalize(Comparable v) {
        switch (kind) {
            case 21:
                return CommonUtils.toBigDecimal(v);
            default:
                // A null value becomes zero in DoubleDouble mode, and a value that is already a
                // DoubleDouble passes through unchanged.
                if (v == null) {
                    return numbers.DoubleDouble.ZERO;
                }
                if (v instanceof numbers.DoubleDouble) {
                    return (numbers.DoubleDouble) v;
                }
                final BigDecimal decimal = CommonUtils.toBigDecimal(v);
                final double doubleValue = decimal.doubleValue();
                // The pair holds the nearest double plus the leftover the double could not hold:
                // decimal 0.1 becomes 0.1000000000000000055511151231257827 as a double, so the
                // second part is about -5.55e-18.
                return new numbers.DoubleDouble(doubleValue, decimal.subtract(new BigDecimal(doubleValue)).doubleValue());
        }
    }

    @Override
    public boolean writeGif(final Object o, final File file, final encoding.EncodeOptions options) {
        final gif.AnimatedGif gifImage = (gif.AnimatedGif)((ResourceHolder)o).get();
        boolean written;
        try {
            // The GIF's stored bytes are reached through its state's loader and decoder; a
            // read-only view is written so the write does not move the original buffer's position.
            gif.FrameLoader value = (gif.FrameLoader) gifImage.state.loader;
            buffers.BufferFiles.write(value.decoder.data.asReadOnlyBuffer(), file);
            written = true;
        }
        catch (IOException ex) {
            // Android level 5 is WARN; the failure is logged only when that level is enabled, and
            // it returns false either way.
            if (Log.isLoggable("GifEncoder", 5))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ex);
            written = false;
        }
        return written;
    }

    @Override
    public void logAnalyticsEvent(final Bundle bundle) {
        // Level 3 is DEBUG; the bundle is never used, and the method only writes this log line.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }

    @Override
    public void onPurchasesUpdated(final billing.BillingResponse response, final ArrayList list) {
        // A success code with an empty list falls to the else branch and logs code 0.
        if (response.responseCode == 0 && !list.isEmpty()) {
            final billing.ProductInfo purchase = (billing.ProductInfo) list.get(0);
            if (!purchase.offerDetails.isEmpty()) {
                // Only the first product, its first offer and that offer's first pricing phase are
                // read; the offer list is checked for emptiness, but the pricing phase list is
                // not.
                final String price = ((billing.PricingPhase) ((billing.SubscriptionOffer) purchase.offerDetails.get(0)).pricing.phases.get(0)).formattedPrice;
                final app.billing.MultiHelper helper = purchases.PurchaseListeners.purchaseListener;
                Log.d("PREMIUM SUBSCRIPTION PRICE", price);
            } else {
                Log.d("PREMIUM SUBSCRIPTION PRICE", "No subscription offer details available");
            }
        }
        else {
            Log.d("PREMIUM SUBSCRIPTION PRICE", "Billing result code: " + response.responseCode);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any throwable leaves here without being
        // declared or wrapped, and the method never returns.
        throw (T) thrown;
    }
}
