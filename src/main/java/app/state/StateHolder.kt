/*
 * Holds three untyped slots whose meaning depends on the constructor that filled them. Each method
 * casts the slots to the types it needs, so calling a method on a holder built for another purpose
 * throws ClassCastException. The ViewModelStore layout serves getViewModel, the Intent layout
 * serves toString, and the map-and-ReferenceQueue layout serves putReference and cleanUpReference.
 * setVideoController locks on primary, such as the plain object kind 10 creates, and the
 * four-argument layout of providers serves create.
 */
package app.state

import ads.VideoControllerBinder
import ads.VideoLifecycleCallbacksAdapter
import adsutil.AdsLog
import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviderFactory
import androidx.lifecycle.ViewModelProviderOnRequeryFactory
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.ads.VideoController
import creation.CreationData
import creation.MutableCreationData
import keys.CacheKey
import loading.BackgroundThreadFactory
import loading.CachedResource
import loading.LoadEngine
import loading.LoadJob
import loading.ReleaseListener
import loading.ResourceReference
import modelkeys.ModelKey
import com.bumptech.glide.request.ResourceCallback
import tasks.TaskRunnable
import java.lang.ref.ReferenceQueue
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.reflect.KClass

class StateHolder(val kind: Int, flag: Boolean) : Provider {

    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    constructor(o1: Any?, o2: Any?, o3: Any?, k: Int) : this(k, false) {
        primary = o1; secondary = o2; tertiary = o3
    }

    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            10 -> primary = Any()
            else -> {
                // Any kind except 10 sets up a reference cache: a key-to-reference map, a
                // ReferenceQueue, and a single background thread running TaskRunnable with this
                // holder.
                val executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory())
                primary = HashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any?>()
                executor.execute(TaskRunnable(this, 10))
            }
        }
    }

    // K=2: ViewModelProvider parts
    constructor(store: ViewModelStore, factory: ViewModelProviderFactory, extras: CreationData) : this(2, false) {
        primary = store; secondary = factory; tertiary = extras
    }

    // K=3: NavDeepLinkRequest

    constructor(intent: Intent) : this(3, false) {
        primary = intent.data; secondary = intent.action; tertiary = intent.type
    }

    constructor(engine: LoadEngine, callback: ResourceCallback, job: LoadJob) : this(7, false) {
        tertiary = engine; secondary = callback; primary = job
    }

    /**
     * Each slot must be a provider. The three created parts are combined into a new ConsentManager
     * on every call, and nothing is cached.
     */
    override fun create(): Any {
        val store = (primary as Provider).create() as ConsentStore
        val settings = (secondary as ConsentSettingsProvider).create()
        val tracker = (tertiary as Provider).create() as ConsentTracker
        return ConsentManager(store, settings, tracker)
    }

    @Synchronized
    fun putReference(key: CacheKey, resource: CachedResource) {
        @Suppress("UNCHECKED_CAST")
        val reference = ResourceReference(key, resource, secondary as ReferenceQueue<Any?>)
        @Suppress("UNCHECKED_CAST")
        val previous = (primary as HashMap<Any?, Any?>).put(key, reference) as ResourceReference?
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    fun cleanUpReference(ref: ResourceReference) {
        // The map update and checks run under the holder's lock, and the engine release runs after
        // the lock is released. References that are not cacheable, or whose resource was already
        // nulled (for example by putReference replacing them), are removed without a release.
        val resourceData = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val references = primary as HashMap<Any?, Any?>
            references.remove(ref.key)
            if (!ref.isCacheable) return
            ref.resource ?: return
        }
        // tertiary must be a LoadEngine that also implements ReleaseListener. The resource is
        // wrapped in a new CachedResource before being handed back under its key.
        val resource = CachedResource(resourceData, true, false, ref.key, tertiary as ReleaseListener)
        (tertiary as LoadEngine).releaseResource(ref.key, resource)
    }

    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        val store = primary as ViewModelStore
        val map = store.map
        val viewModel = map[key] as ViewModel?
        val isCached = modelClass.isInstance(viewModel)
        val factory = secondary as ViewModelProviderFactory
        if (isCached) {
            if (factory is ViewModelProviderOnRequeryFactory) factory.onRequery(viewModel!!)
            return viewModel as ViewModel
        }
        // Extras are copied, so adding the key does not change the shared CreationData.
        val extras = MutableCreationData(tertiary as CreationData)
        extras.map.put(ModelKey, key)
        // Fall back to the older factory signatures
        val created = try {
            // Tries the KClass signature first, then Class with extras, then plain Class, moving
            // on only on AbstractMethodError.
            factory.create(modelClass, extras)
        } catch (_: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (_: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        (map.put(key, created) as ViewModel?)?.clear()
        return created
    }

    fun setVideoController(videoController: VideoControllerBinder?) {
        // Locks on primary, so primary must be non-null; the nested lock on the same object is
        // reentrant. Callbacks already stored in tertiary are forwarded to the new controller, and
        // a RemoteException is only logged.
        synchronized(primary!!) {
            secondary = videoController
            val callbacks = tertiary as VideoController.VideoLifecycleCallbacks?
            if (callbacks != null) {
                synchronized(primary!!) {
                    tertiary = callbacks
                    val controller = secondary as VideoControllerBinder?
                    if (controller != null) {
                        try {
                            controller.setVideoLifecycleCallbacks(VideoLifecycleCallbacksAdapter(callbacks))
                        } catch (e: RemoteException) {
                            AdsLog.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String = when (kind) {
        // Lists only non-null parts; an intent with just action VIEW gives NavDeepLinkRequest{
        // action=VIEW }.
        3 -> buildString {
            append("NavDeepLinkRequest{")
            primary?.let { append(" uri=").append((it as Uri).toString()) }
            secondary?.let { append(" action=").append(it as String) }
            tertiary?.let { append(" mimetype=").append(it as String) }
            append(" }")
        }
        else -> super.toString()
    }
}
