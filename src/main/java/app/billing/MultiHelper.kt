/*
 * Bundles unrelated callback implementations into one class, and the constructor integer picks the
 * behaviour where it matters: 2 selects asset-descriptor media sources and 21 selects double
 * arithmetic instead of fractions. Billing results flow from onPurchasesUpdated into the static
 * handlePurchases, which writes purchase flags through AppPrefs and acknowledges through
 * BillingManager. logSubscriptionPrice leaves a formatted price in BillingManager.loadingMessage
 * for other code to read. The remaining members stand alone: install-result logging, settings JSON
 * parsing with per-key defaults, component wrapping, a migration runner, and exact conversion of
 * numbers and doubles into fractions.
 */
package app.billing

import adsutil.AdsContext
import adsutil.StringHandler
import ads.AcknowledgeRequest
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import async.PendingTask
import async.TaskContinuation
import billingapi.OfferInfo
import billingapi.PricePhase
import billingapi.ProductDetailsListener
import billingapi.ProductInfo
import billingapi.ResultInfo
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.android.billingclient.api.Purchase
import com.google.firebase.components.ComponentRegistrar
import components.ComponentSpec
import components.TracingFactory
import conversion.ValueConverter
import decimals.DecimalConversions
import events.EventSink
import handlers.ResultHandler
import media.RetrieverInitializer
import migration.DataInitializer
import migration.MigrationStep
import numberconv.NumberConversions
import numbers.DoubleNumber
import numbers.Fraction
import numbers.NumberSystem
import numbers.NumberValue
import prefs.AppPrefs
import profiles.InstallResultCallback
import app.services.BillingManager
import session.SessionSettingsData
import settings.Features
import settings.Settings
import settings.SettingsJsonParser
import taskutil.TaskResults
import worker.WorkerThread
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.math.BigInteger

class MultiHelper(val kind: Int) : InstallResultCallback, EventSink, TaskContinuation, StringHandler, ResultHandler,
    ProductDetailsListener, SettingsJsonParser, RetrieverInitializer, ValueConverter, NumberSystem {

    /**
     * Takes an AdsContext but ignores it and fixes the kind at 10, so setDataSource expects a
     * ParcelFileDescriptor and the number methods work in fractions.
     */
    constructor(context: AdsContext) : this(10)

    companion object {

        // Shared instance slot; nothing in this class assigns or reads it.
        @JvmField
        var instance: MultiHelper? = null

        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, initializerApi: DataInitializer) {
            // Collects the cleanup actions gathered through the MigrationStep that is handed to
            // update. They run only after update returns normally, so a throw from update skips
            // all of them.
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializerApi.update(MigrationStep(migrations, cleanUps, null))
            var exception: Throwable? = null
            // Every cleanup runs even when an earlier one fails. The first failure becomes the
            // thrown exception and later ones are attached as suppressed; for example, failures A
            // then B throw A with B in its suppressed list.
            for (function in cleanUps) {
                try {
                    function()
                } catch (e: Throwable) {
                    if (exception == null) {
                        exception = e
                    } else {
                        exception.addSuppressed(e)
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        @JvmStatic
        fun createPath(x0: Float, y0: Float, x1: Float, y1: Float): Path {
            // Builds a path with one straight segment from (x0, y0) to (x1, y1) and no closing
            // edge.
            return Path().apply {
                moveTo(x0, y0)
                lineTo(x1, y1)
            }
        }

        @JvmStatic
        fun handlePurchases(billingResult: ResultInfo, purchases: MutableList<Purchase>?) {
            // Purchases are processed only for response code 0 with a non-null list. Code 1 is
            // logged as a user cancel, and any other code, or 0 with a null list, falls to the
            // generic error log.
            if (billingResult.responseCode == 0 && purchases != null) {
                for (purchase in purchases) {
                    // Purchases whose purchaseState is 4 are skipped entirely, including
                    // acknowledgement. A missing purchaseState reads as 1, so such a purchase is
                    // processed.
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        Log.w("Purchase Listener", purchase.toString())
                        Log.w("Purchase Listener", "Is Subscription: ${purchase.a().get(0) as String}")
                        Log.w("Purchase Listener", "Is Subscription: ${(purchase.a().get(0) as String).contains("subscription")}")

                        // Classification uses only the first entry of a(), and any string
                        // containing subscription counts. A subscription name that matches neither
                        // branch below is logged and still acknowledged, but sets no flag.
                        val isSubscription = (purchase.a().get(0) as String).contains("subscription")
                        val json = purchase.c
                        if (isSubscription) {
                            Log.w("Purchase Listener", "Subscription Purchase Handled")
                            when (purchase.a().get(0) as String) {
                                "lcp_premium_subscription" -> {
                                    // The variable purchase is the single purchase returned from the purchases list
                                    if (AppPrefs.editor == null) {
                                        // Created only when AppPrefs.editor is still null, then
                                        // kept there and reused by later premium writes.
                                        AppPrefs.editor = AppPrefs.myAppData.edit()
                                    }
                                    AppPrefs.editor!!.putBoolean("PremiumSub", true)
                                    AppPrefs.editor!!.apply()
                                }
                                "lcp_pro_subscription" -> {
                                    AppPrefs.setProSubscription(true)
                                }
                            }
                        } else {
                            // Any purchase not classified as a subscription sets the single
                            // product-purchased flag, whatever its product name.
                            AppPrefs.setProductPurchased(true)
                        }
                        // Acknowledgement is sent only when acknowledged is explicitly false. An
                        // absent field defaults to true, so nothing is sent.
                        if (!json.optBoolean("acknowledged", true)) {
                            // Prefers the token field and falls back to purchaseToken when token
                            // is absent.
                            val token = json.optString("token", json.optString("purchaseToken"))
                            if (token == null) {
                                throw IllegalArgumentException("Purchase token must be set")
                            }
                            val acknowledgeRequest = AcknowledgeRequest(12)
                            acknowledgeRequest.token = token
                            BillingManager.billingClient.acknowledge(acknowledgeRequest, BillingManager.pendingListener)
                        }
                    }
                }
            } else if (billingResult.responseCode == 1) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.w("Purchase Listener", "User Canceled Purchase")
            } else {
                // Handle any other error codes.
                Log.w("Purchase Listener", "Other Error")
            }
        }
    }

    override fun mapVoidToTrue(value: Any?): PendingTask {
        // Ignores its input and returns an already completed task holding true, so continuations
        // see true whatever the prior value was.
        return TaskResults.completed(true)
    }

    /**
     * Delegates to the static handler, so listener calls and direct companion calls go through one
     * purchase path.
     */
    override fun onPurchasesUpdated(result: ResultInfo, purchases: MutableList<Purchase>?) = handlePurchases(result, purchases)

    override fun logSubscriptionPrice(billingResult: ResultInfo, productDetailsList: ArrayList<*>) {
        //check billingResult
        //process returned productDetailsList
            if (billingResult.responseCode == 0 && !productDetailsList.isEmpty()) {
                // Reads only the first product, and within it only the first offer's first pricing
                // phase; later products, offers and phases are ignored.
                val productDetails = productDetailsList[0] as ProductInfo
                if(!productDetails.offerDetails.isEmpty()){
                // Overwrites BillingManager.loadingMessage with the formatted price. When offers
                // are empty or the response code is non-zero, the earlier value is left unchanged.
                BillingManager.loadingMessage = ((productDetails.offerDetails[0] as OfferInfo).pricingPhases.phases[0] as PricePhase).formattedPrice
                Log.d("PRO SUBSCRIPTION PRICE", BillingManager.loadingMessage)
                }else {
                    Log.d("PRO SUBSCRIPTION PRICE", "No subscription offer details available")
                }
            } else{
                 Log.d("PRO SUBSCRIPTION PRICE", "Billing result code: ${billingResult.responseCode}")
            }
    }

    override fun compileProfile(packagePath: String): Boolean{
        // Starts the worker thread and returns true at once without waiting for it to finish, so
        // true only means the thread was started.
        return WorkerThread(packagePath, 1).run {
            start()
            true
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        // Unchecked cast: every entry of registrar.components must be a ComponentSpec, or the loop
        // throws ClassCastException.
        for (spec in registrar.components as List<ComponentSpec>) {
            var component = spec
            val name = component.name
            // A named spec is rebuilt with every field copied except the factory, which becomes a
            // TracingFactory wrapping the original spec. Unnamed specs are added unchanged, and
            // the list keeps the registrar's order.
            if (name != null) {
                val factory = TracingFactory(name, 4, component)
                component = ComponentSpec(name, component.providedTypes, component.dependencies,
                    component.instantiation, component.type, factory, component.publishedEvents)
            }
            list.add(component)
        }
        return list
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        // Kind 2 reads an AssetFileDescriptor and honours its start offset and length, so only
        // that slice of the file is used. Every other kind treats the whole ParcelFileDescriptor
        // as the source, and a source of the wrong type throws ClassCastException.
        when (kind) {
            2 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun logInstallResult(resultCode: Int, resultData: Serializable?) {
        // Unknown codes map to an empty message, so they are still logged at debug level but with
        // no text.
        val resultMsg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with resultData attached as the throwable, so for
        // them resultData must be a Throwable or null. Other codes log at debug level and ignore
        // resultData.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8) {
            Log.e("ProfileInstaller", resultMsg, resultData as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMsg)
        }
    }

    /**
     * Does nothing with the delivered value.
     */
    override fun onResult(value: Any?) {
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: CurrentTimeProvider, settingsJson: JSONObject): Settings {
        val settingsVersion = settingsJson.optInt("settings_version", 0)
        // Cache duration is in seconds and defaults to 3600; it matters only when expires_at is
        // absent.
        val cacheDuration = settingsJson.optInt("cache_duration", 3600)
        // Upload-rate and backoff defaults apply per key, so a partial JSON mixes supplied and
        // default values.
        val onDemandUploadRatePerMinute = settingsJson.optDouble(
            "on_demand_upload_rate_per_minute",
            10.0)
        val onDemandBackoffBase = settingsJson.optDouble(
            "on_demand_backoff_base",
            1.2)
        val onDemandBackoffStepDurationSeconds = settingsJson.optInt(
            "on_demand_backoff_step_duration_seconds",
            60)
        val sessionData: SessionSettingsData

        // The exception-event limit defaults to 8 whether or not session is present, since the
        // else branch reads from an empty object. A session value that is not a JSON object makes
        // getJSONObject throw JSONException.
        if (settingsJson.has("session")) {
            val sessionJson = settingsJson.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            sessionData = SessionSettingsData(maxCustomExceptionEvents, 1)
        } else {
            val defaultSessionJson = JSONObject()
            val maxCustomExceptionEvents = defaultSessionJson.optInt("max_custom_exception_events", 8)
            sessionData = SessionSettingsData(
                maxCustomExceptionEvents, 1)
        }

        // The features object is required: getJSONObject throws JSONException when it is missing,
        // which the method declares. Missing flags default to reports on, ANRs off and build IDs
        // off.
        val featuresJson = settingsJson.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val featureFlagData = Features(
            collectReports = collectReports,
            collectAnrs = collectAnrs,
            collectBuildIds = collectBuildIds)

        // Calculate when these settings expire
        val expiresAtMillis: Long
        // An explicit expires_at is taken as-is. Otherwise expiry is now plus the cache duration
        // in milliseconds; the default 3600 s gives now + 3,600,000 ms. Widening to Long before
        // multiplying keeps large durations from overflowing Int.
        if (settingsJson.has("expires_at")) {
            expiresAtMillis = settingsJson.optLong("expires_at")
        } else {
            val cacheDurationMillis = cacheDuration.toLong() * 1000L
            val now = System.currentTimeMillis()
            expiresAtMillis = cacheDurationMillis + now
        }

        return Settings(
            expiresAtMillis,
            sessionData,
            featureFlagData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds)
    }

    override fun getZeroValue(): NumberValue {
        // Kind 21 works in doubles and every other kind in fractions; toRational and toComparable
        // branch on the kind the same way.
        return when (kind){
            21-> DoubleNumber.ZERO
                else -> Fraction.ZERO
        }
    }

    override fun toRational(comparable: Comparable<*>?): Comparable<*> {
        when (kind) {
            21 -> return NumberConversions.toDoubleNumber(comparable)
            else -> {
                val result: Fraction
                // Null becomes zero and an existing Fraction is returned unchanged. Anything else
                // goes through BigDecimal, so the decimal value is converted exactly before any
                // bit trimming.
                if (comparable == null) {
                    result = Fraction.ZERO
                } else if (comparable is Fraction) {
                    result = comparable
                } else {
                    val decimal = DecimalConversions.toBigDecimal(comparable)
                    val scale = decimal.scale()
                    var numerator: BigInteger
                    var denominator: BigInteger
                    // A negative scale means trailing zeros in the integer: unscaled 12 with scale
                    // -2 gives 1200/1. A non-negative scale gives unscaled/10^scale reduced by the
                    // gcd: 0.25 is 25/100, and gcd 25 yields 1/4.
                    if (scale < 0) {
                        numerator = decimal.unscaledValue().multiply(BigInteger.TEN.pow(-scale))
                        denominator = BigInteger.ONE
                    } else {
                        numerator = decimal.unscaledValue()
                        denominator = BigInteger.TEN.pow(scale)
                        val gcd = numerator.gcd(denominator)
                        if (gcd.compareTo(BigInteger.ONE) > 0) {
                            numerator = numerator.divide(gcd)
                            denominator = denominator.divide(gcd)
                        }
                    }
                    // Drop low bits so both parts fit the fraction's bit limit
                    val max = Math.max(numerator.bitLength(), denominator.bitLength())
                    // Shifting numerator and denominator right by the same amount keeps their
                    // ratio only approximately while the larger drops to exactly MAX_BITS bits.
                    // The discarded low bits make the result inexact.
                    val limit = Fraction.MAX_BITS
                    if (max > limit) {
                        val shift = max - limit
                        numerator = numerator.shiftRight(shift)
                        denominator = denominator.shiftRight(shift)
                    }
                    result = Fraction(numerator.toLong(), denominator.toLong())
                }
                return result
            }
        }
    }

    override fun toComparable(d: Double): Comparable<*> {
        when (kind) {
            21 -> return d
            else -> {
                var result: Fraction
                // NaN and both infinities map to the matching Fraction constants. result starts as
                // positive infinity and is replaced on every other path that reaches the end.
                if (d.isNaN()) {
                    result = Fraction.NAN
                } else {
                    result = Fraction.POSITIVE_INFINITY
                    if (d != Double.POSITIVE_INFINITY) {
                        val negativeInfinity = Fraction.NEGATIVE_INFINITY
                        if (d != Double.NEGATIVE_INFINITY) {
                            // Split the double into sign, exponent and mantissa for an exact fraction
                            val bits = java.lang.Double.doubleToLongBits(d)
                            // IEEE 754 layout: bit 63 is the sign, bits 52-62 the biased exponent
                            // and the low 52 bits the fraction. Normal numbers get the implicit
                            // bit 2^52, and subnormals are shifted left once, so both share the
                            // scale 2^(exponent-1075), where 1075 is the bias 1023 plus 52
                            // fraction bits.
                            val sign = if ((bits shr 63) == 0L) 1 else -1
                            var exponent = ((bits shr 52) and 0x7ffL).toInt()
                            val fractionBits = bits and 0xfffffffffffffL
                            var mantissa = if (exponent == 0) fractionBits shl 1 else fractionBits or 0x10000000000000L
                            exponent -= 1075
                            // A non-negative exponent means an integer. It is returned as n/1 when
                            // mantissa·2^exponent fits in a Long, which is checked by shifting
                            // back; larger values become positive or negative infinity by sign.
                            if (exponent >= 0) {
                                val shifted = mantissa shl exponent
                                if (exponent < 64 && (shifted shr exponent) == mantissa) {
                                    return Fraction(sign * shifted, 1L)
                                }
                                if (sign <= 0) {
                                    result = negativeInfinity
                                }
                            } else {
                                // Strips factors of two so the denominator stays as small as
                                // possible. For 0.75, mantissa 3·2^51 with exponent -53 reduces to
                                // 3 with exponent -2, giving 3/4. Zero has mantissa 0, so it
                                // shifts until the exponent reaches 0, giving 0/1.
                                while ((mantissa and 1L) == 0L && exponent < 0) {
                                    mantissa = mantissa shr 1
                                    exponent++
                                }
                                val shift = -exponent
                                // When 2^shift would exceed the bit limit, the value is
                                // approximated over Long.MAX_VALUE. The mantissa is divided, with
                                // truncation, by 2^shift / Long.MAX_VALUE, and the result is zero
                                // once that scale itself exceeds Long.MAX_VALUE.
                                if (shift >= Fraction.MAX_BITS) {
                                    val denominator = BigInteger.ONE.shiftLeft(shift)
                                    val maxLong = BigInteger.valueOf(Long.MAX_VALUE)
                                    val scale = denominator.divide(maxLong)
                                    return if (scale.compareTo(maxLong) > 0) Fraction.ZERO
                                    else Fraction(sign * mantissa / scale.longValueExact(), Long.MAX_VALUE)
                                }
                                // Otherwise the result is exact, sign·mantissa over 2^shift; for
                                // example, 3.0 reduces to 3 with shift 0 and gives 3/1.
                                result = Fraction(sign * mantissa, 1L shl shift)
                            }
                        } else {
                            result = negativeInfinity
                        }
                    }
                }
                return result
            }
        }
    }

}
