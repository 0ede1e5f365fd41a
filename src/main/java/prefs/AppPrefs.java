/*
 * Holds one static handle to the CSPPREFS preferences under three names, plus a lazily created
 * editor. It offers colour getters with resource defaults, an ad-free check over four purchase
 * flags, and setters for those flags. init and its two aliases set all three handles. The getters
 * initialise on demand through get, while the setters expect init to have run first.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;

/**
 * The app's settings in "CSPPREFS": candle colours, sound switches and the purchase flags that
 * decide whether ads are shown. prefs, preferences and myAppData are the same object.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences myAppData;
    public static SharedPreferences.Editor editor;

    /**
     * Clears editor so the next put builds one from the newly loaded preferences instead of
     * reusing one tied to the earlier object.
     */
    public static void init(WeakReference<Context> contextRef) {
        prefs = preferences = myAppData = contextRef.get().getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE);
        editor = null;
    }

    public static void initialize(WeakReference<Context> contextRef) {
        init(contextRef);
    }

    public static void load(WeakReference<Context> contextRef) {
        init(contextRef);
    }

    private static SharedPreferences get(WeakReference<Context> contextRef) {
        // Only loads when no handle exists, and later calls ignore contextRef here; the colour
        // getters still use contextRef for their defaults.
        if (prefs == null) {
            init(contextRef);
        }
        return prefs;
    }

    public static int getBullishColor(WeakReference<Context> contextRef) {
        // contextRef must still hold a context, because the default colour is read from its
        // resources even when a stored value exists.
        return get(contextRef).getInt("BullishColor", contextRef.get().getColor(R.color.bullish_green));
    }

    public static int getBearishColor(WeakReference<Context> contextRef) {
        return get(contextRef).getInt("BearishColor", contextRef.get().getColor(R.color.bearish_red));
    }

    public static int getIncreasingColor(WeakReference<Context> contextRef) {
        return getBullishColor(contextRef);
    }

    public static int getDecreasingColor(WeakReference<Context> contextRef) {
        return getBearishColor(contextRef);
    }

    /** Ad-free when any paid entitlement is stored: Pro or Premium subscription, Remove Ads, or a product. */
    public static boolean isAdFree(WeakReference<Context> contextRef) {
        SharedPreferences p = get(contextRef);
        // One true flag is enough. With nothing stored every default is false, so ads are shown.
        return p.getBoolean("ProSub", false) || p.getBoolean("PremiumSub", false)
                || p.getBoolean("RemoveAds", false) || p.getBoolean("ProductPurchased", false);
    }

    public static boolean shouldHideAds(WeakReference<Context> contextRef) {
        return isAdFree(contextRef);
    }

    private static void put(String key, boolean value) {
        // preferences must already be set by init; the editor created here is kept and reused for
        // every later put.
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes the file asynchronously.
        editor.apply();
    }

    public static void setSubscribed(boolean subscribed) {
        // Writes the same ProSub key as setProSubscription.
        put("ProSub", subscribed);
    }

    public static void setProSubscription(boolean subscribed) {
        put("ProSub", subscribed);
    }

    public static void setProductPurchased(boolean purchased) {
        put("ProductPurchased", purchased);
    }

    public static void setRemoveAds(boolean removeAds) {
        put("RemoveAds", removeAds);
    }

    public static int checkOffset(int value) {
        // Zero passes; only negative values throw, with no message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Simulator's price buffers (arrays.MarketDataProvider allocates through an AppPrefs). */
    public arrays.PriceBuffer allocateSmall(long count) {
        // count is passed straight to PriceBuffer; both allocators build the same kind of buffer.
        return new arrays.PriceBuffer(count);
    }

    public arrays.PriceBuffer allocateLarge(long count) {
        return new arrays.PriceBuffer(count);
    }
}
