/*
 * Declares abstract drag, offset and layout hooks for subclasses to implement, plus a companion
 * object of static helpers. The lesson helpers all read the bundled lessons.json asset through
 * readLessonsJson. getLessons, getLesson and getTotalLessonAmount parse that text, and
 * countLearnedLessons and getLessonImagePaths build on getLessons. setLanguage writes the chosen
 * id to the shared languageId field and to the CSPPREFS preferences, then passes a locale tag to
 * applyAppLocale. The other helpers cover Google Play services Task creation and blocking waits,
 * JSON-to-collection conversion, theme attribute lookup, path normalization, and small reflection
 * and coroutine utilities.
 */
package app.lessons

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegateApi24Impl
import androidx.appcompat.app.AppCompatDelegateApi33Impl
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtrasEmpty
import androidx.navigation.NavControllerViewModel
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.locale.LocaleUtils
import app.model.LessonData
import app.style.CornerPath
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.AwaitListener
import com.google.android.gms.tasks.CallAsyncRunnable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.TaskImpl
import com.google.android.gms.tasks.WhenAllListener
import com.google.android.gms.tasks.WhenAllSuccessContinuation
import coroutines.CompletedExceptionally
import coroutines.JobSupportKt
import coroutines.ScopeCoroutine
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.Boolean as JBoolean
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble

/**
 * Subclasses must implement every abstract hook below. Only primaryLabel and secondaryLabel have
 * defaults. The companion members are static on the JVM and hold no per-instance state.
 */
abstract class LessonUtils {
    abstract fun canDragView(view: View): Boolean

    abstract fun dispatchDrag(target: CornerPath, x: Float, y: Float)

    abstract fun getChildMarginStart(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMaxDragOffset(): Int

    abstract fun getMaxHeight(): Int

    abstract fun getMinimumVelocity(): Int

    abstract fun getSwipeDirection(): Int

    abstract fun getTopInset(parent: CoordinatorLayout): Int

    abstract fun getViewOffset(view: View): Int

    abstract fun isDraggableVelocity(velocity: Float): Boolean

    abstract fun isViewSettling(view: View, velocity: Float): Boolean

    abstract fun setChildMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun shouldSettleAfterFling(velocityX: Float, velocityY: Float): Boolean

    abstract fun getDragOffset(offset: Int): Float

    abstract fun getLayoutState(): Int

    /**
     * Returns null unless a subclass overrides it. secondaryLabel below follows the same rule.
     */
    open fun primaryLabel(): String? = null

    open fun secondaryLabel(): String? = null

    companion object {
        /**
         * Current language id, shared process-wide. setLanguage sets it to a value from 1 to 4,
         * using 1 for unknown names. countLearnedLessons turns it into a key prefix through
         * LocaleUtils.languageKey.
         */
        @JvmField
        var languageId: Int = 1

        @JvmStatic
        fun setLanguage(context: Context, language: String) {
            // Maps a display name to an id. For example, "Español" gives 2, which is then stored
            // and later turned into the "es" locale tag.
            languageId = when (language) {
                "Português" -> 3
                "English" -> 1
                "Español" -> 2
                "हिन्दी" -> 4
                else -> {
                    // Unknown languages fall back to the default id without being stored
                    languageId = 1
                    return
                }
            }
            val code = LocaleUtils.languageKey(languageId)
            // The language key is persisted before the locale is applied. A failure inside
            // applyAppLocale therefore still leaves the preference written.
            context.getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE)
                .edit { putString("Language", code) }
            // This second mapping has to stay in step with the one above. Ids 2, 3 and 4 become
            // "es", "pt" and "hi", and id 1 falls to "en".
            val localeCode = when (languageId) {
                2 -> "es"
                3 -> "pt"
                4 -> "hi"
                else -> "en"
            }
            applyAppLocale(localeCode)
        }

        @JvmStatic
        fun applyAppLocale(localeCode: String) {
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(localeCode)
            Objects.requireNonNull(appLocale)
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, a null from AppCompatDelegate.getLocaleManagerForApplication() returns
                // without applying the locale.
                AppCompatDelegateApi33Impl.localeManagerSetApplicationLocales(
                    AppCompatDelegate.getLocaleManagerForApplication() ?: return,
                    AppCompatDelegateApi24Impl.localeListForLanguageTags(appLocale.impl.localeList.toLanguageTags()))
            } else if (appLocale != AppCompatDelegate.sRequestedAppLocales) {
                // The equality check runs outside the lock. The write to sRequestedAppLocales and
                // the push to active delegates both run inside it, so they happen together.
                synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                    AppCompatDelegate.sRequestedAppLocales = appLocale
                    AppCompatDelegate.applyLocalesToActiveDelegates()
                }
            }
        }

        @JvmStatic
        fun getViewModel(owner: ViewModelStore): NavControllerViewModel {
            // Uses the navigation view model factory with empty creation extras. The same store
            // and key therefore return the existing instance instead of creating a new one.
            val holder = ViewModelProvider(owner, NavControllerViewModel.FACTORY, CreationExtrasEmpty.INSTANCE)
            val modelClass = NavControllerViewModel::class
            // The key is the fixed prefix plus the class's qualified name. When that name is null,
            // IllegalArgumentException is thrown before holder.get runs.
            return holder.get(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                    (modelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels"))
            ) as NavControllerViewModel
        }

        @JvmStatic
        fun getLessons(language: String, context: WeakReference<Context>): ArrayList<LessonData> {
            val lessonList = ArrayList<LessonData>()
            // The weakly held Context must still be alive, and the asset must be readable.
            // Otherwise a !! throws NullPointerException, which the JSONException handler below
            // does not catch.
            val ctx = context.get()!!
            try {
                // Walks every category, then every lesson inside it, in file order. The name is
                // read from a language-prefixed key; language "fr", for example, reads
                // "fr_lesson_name".
                JSONObject(readLessonsJson(ctx)!!).getJSONArray("categories").let { catArr ->
                    for (i in 0 until catArr.length()) {
                        catArr.getJSONObject(i).getJSONArray("lessons").let { lessonArr ->
                            for (j in 0 until lessonArr.length()) {
                                lessonArr.getJSONObject(j).let {
                                    lessonList.add(LessonData(
                                        it.getString("${language}_lesson_name"),
                                        it.getInt("lesson_id"),
                                        it.getString("lesson_read_time"),
                                        it.getString("lesson_link")
                                    ))
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // Lessons added before the failing entry are kept, so malformed JSON yields a
                // partial list rather than an exception.
                e.printStackTrace()
            }
            return lessonList
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getTotalLessonAmount(context: WeakReference<Context>): Int {
            return try {
                // Reads the top-level total_lesson_amount integer. It does not count the lessons
                // in the categories array.
                JSONObject(readLessonsJson(context.get()!!)!!).getInt("total_lesson_amount")
            } catch (e: JSONException) {
                e.printStackTrace()
                // A missing or non-integer value surfaces as a plain Exception after the stack
                // trace is printed.
                throw Exception("Category not found")
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getLesson(lessonId: Int, language: String, context: WeakReference<Context>): LessonData {
            try {
                // Scans categories and lessons in file order, so the first lesson with a matching
                // id wins.
                val data =JSONObject(readLessonsJson(context.get()!!)!!).getJSONArray("categories")
                for (i in 0 until data.length()) {
                    val array = data.getJSONObject(i).getJSONArray("lessons")
                    for (j in 0 until array.length()) {
                        val lesson = array.getJSONObject(j)
                        // All four fields are read before the id comparison. Every lesson scanned
                        // before the match must therefore have them, or the JSONException ends the
                        // search and "Lesson not found" is thrown.
                        val lesson_id = lesson.getInt("lesson_id")
                        val lesson_read_time = lesson.getString("lesson_read_time")
                        val lesson_name = lesson.getString("${language}_lesson_name")
                        val lesson_link = lesson.getString("lesson_link")
                        if (lesson_id == lessonId) {
                            return LessonData(lesson_name, lesson_id, lesson_read_time, lesson_link)
                        }
                    }
                }
            }
            catch (e: JSONException) { e.printStackTrace() }
            throw Exception("Lesson not found")
        }

        @JvmStatic
        fun countLearnedLessons(context: WeakReference<Context>): Int {
            var learnedLessons = 0
            // The lesson name under the current languageId is used as a boolean key in CSPPREFS. A
            // lesson counts only when that key holds true, and a name that appears twice is
            // counted twice.
            for (lesson in getLessons(LocaleUtils.languageKey(languageId), context)) {
                if (context.get()!!
                        .getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE)
                        .getBoolean(lesson.name, false)) {
                    Log.d("GET LESSON LEARNED", lesson.name)
                    learnedLessons ++
                }
            }
            return learnedLessons
        }

        @JvmStatic
        fun readLessonsJson(context: Context): String? {
            try {
                val fileLocation = "lessons.json"
                // Loads the whole asset into memory and decodes it as UTF-8 on every call. Nothing
                // is cached between callers.
                val inputStream = context.assets.open(fileLocation)
                val buffer = inputStream.readBytes()
                inputStream.close()
                return String(buffer, Charset.forName("UTF-8"))
            }
            catch (e: IOException) { e.printStackTrace() }
            // Reached only after an IOException. Callers apply !! to the result, so a missing
            // asset turns into a NullPointerException there.
            return null
        }

        @JvmStatic
        fun getLessonImagePaths(language: String, context: WeakReference<Context>): ArrayList<String> {
            val pathList = ArrayList<String>()
            for (lesson in getLessons(language, context)) {
                // Swaps the fixed link prefix for an "Offline Lessons/<language>/" folder and
                // appends ".png". For example, with language "fr", a link ending in "basics/intro"
                // maps to "Offline Lessons/fr/basics/intro.png". Links without the prefix are only
                // suffixed.
                val path =
                    lesson.link.replace("https://lessons.example/", "Offline Lessons/${language}/")+".png"
                pathList.add(path)
            }
            return pathList
        }

        @JvmStatic
        fun mapFileToBuffer(context: Context, fileUri: Uri): MappedByteBuffer? {
            return try {
                // Maps the whole file read-only from offset 0 to its size. The use blocks close
                // the stream and the descriptor, and the returned mapping stays usable after that.
                // A null descriptor or an IOException gives null.
                context.contentResolver
                    .openFileDescriptor(fileUri, "r", null)
                    ?.use { parcelFileDescriptor ->
                        FileInputStream(parcelFileDescriptor.fileDescriptor)
                            .use { inputStream ->
                                inputStream.channel.map(FileChannel.MapMode.READ_ONLY, 0, inputStream.channel.size())
                            }
                    }
            }
            catch (e: IOException) { null }
        }

        /** Ensures `path` has no leading, trailing, or duplicate slashes. */
        @JvmStatic
        fun normalizePath(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return ""
            // Fast path: a path with no leading, trailing or doubled slash is returned as is, with
            // no allocation.
            if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) return path

            return buildString {
                // Empty segments are dropped and the rest are rejoined with single slashes. For
                // example, "/a//b/" splits into "", "a", "", "b", "" and becomes "a/b", while
                // "///" becomes "".
                val normalizedParts = path.split("/".toRegex())
                for (part in normalizedParts) {
                    if (!TextUtils.isEmpty(part)) {
                        if (isNotEmpty()) {
                            append("/").append(part)
                        } else {
                            append(part)
                        }
                    }
                }
            }
        }

        @Suppress("deprecation")
        @JvmStatic
        fun resolveBooleanAttribute(context: Context, resId: Int, defaultValue: Boolean): Boolean {
            val tv = resolveThemeAttribute(context, resId)
            // Only a resolved attribute of boolean type is trusted. A missing attribute or any
            // other type yields defaultValue, and any non-zero data counts as true.
            return if (tv == null || tv.type != TypedValue.TYPE_INT_BOOLEAN) {
                defaultValue
            } else tv.data != 0
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, resId: Int): TypedValue? {
            val tv = TypedValue()
            // Resolves references through to their final value, because resolveRefs is true.
            // Returns null when the theme lacks the attribute.
            return if (context.theme.resolveAttribute(resId, tv, true)) tv else null
        }

        @JvmStatic
        fun requireThemeAttribute(context: Context, callingView: String, resId: Int): TypedValue {
            // The error names the caller and the attribute's resource name. If resId has no
            // resource name, getResourceName throws Resources.NotFoundException instead.
            return resolveThemeAttribute(context, resId)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme." +
                        " You can either set the attribute in your theme or update your theme to inherit" +
                        " from Theme.MaterialComponents (or a descendant).",
                        callingView, context.resources.getResourceName(resId)))
        }

        @JvmStatic
        fun setBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stores the owner as a view tag under a fixed id. Any code that reads it back must
            // use that same id.
            view.setTag(2131296984, onBackPressedDispatcherOwner)
        }

        /** Runs [block] in place; returns its result, or COROUTINE_SUSPENDED while the coroutine is not done. */
        @JvmStatic
        fun invokeCoroutine(completion: ScopeCoroutine, context: ScopeCoroutine, block: (Any?, Any?) -> Any?): Any? {
            // A throw from block does not propagate here. It is wrapped in CompletedExceptionally and passed
            // to completion.makeCompletingOnce like any other result, and is rethrown only if that hands
            // back a CompletedExceptionally.
            val res: Any? = try {
                block(context, completion)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = completion.makeCompletingOnce(res)
            // A COMPLETING_WAITING_CHILDREN state from makeCompletingOnce is reported as
            // COROUTINE_SUSPENDED as well.
            if (state === JobSupportKt.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            if (state is CompletedExceptionally) throw state.cause
            // Normal completion returns the final state with unboxState applied.
            return JobSupportKt.unboxState(state)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): ArrayMap<String, Any?> {
            // Starts with zero capacity and grows as keys are added. Nested arrays and objects are
            // converted recursively, so deep nesting means deep recursion.
            val map = ArrayMap<String, Any?>(0)
            for (key in obj.keys()) {
                val k = key as String
                var value: Any? = obj.get(k)
                if (value is JSONArray) { value = jsonArrayToList(value) }
                else if (value is JSONObject) { value = jsonObjectToMap(value) }
                else if (value == JSONObject.NULL) { value = null }
                map.put(k, value)
            }
            return map
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var value: Any? = array.get(i)
                // Nested values are converted the same way as in jsonObjectToMap. Other elements,
                // including JSONObject.NULL, are added unchanged.
                if (value is JSONArray) { value = jsonArrayToList(value) }
                else if (value is JSONObject) { value = jsonObjectToMap(value) }
                list.add(value)
            }
            return list
        }

        @JvmStatic
        fun whenAllCollection(tasks: List<Task<*>?>?): TaskImpl<Void?> {
            if (tasks.isNullOrEmpty()) {
                // A null or empty list gives an already-successful task with a null result, so
                // callers never wait.
                return forResult<Void?>(null)
            }

            // Check if any tasks are null
            tasks.forEach { task ->
                if (task == null) throw NullPointerException("null tasks are not accepted")
            }

            // Each task reports success, failure or cancellation to one shared WhenAllListener,
            // created with the task count. All callbacks run on the DIRECT executor.
            val task = TaskImpl<Void?>()
            val tracker = WhenAllListener(tasks.size, task)
            tasks.forEach { t ->
                t!!.addOnSuccessListener(TaskExecutors.DIRECT, tracker)
                t.addOnFailureListener(TaskExecutors.DIRECT, tracker)
                t.addOnCanceledListener(TaskExecutors.DIRECT, tracker)
            }
            return task
        }

        @JvmStatic
        fun whenAll(vararg tasks: Task<*>): Task<*> {
            // With no tasks, the result is an already-completed task holding an empty list.
            if (tasks.isEmpty()) return forResult(Collections.emptyList<Any?>())
            val list = tasks.asList()
            // The combined result is produced on the main thread once the whenAllCollection task
            // finishes.
            return whenAllCollection(list).continueWith(TaskExecutors.MAIN_THREAD, WhenAllSuccessContinuation(list, 6))
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun <T> Task<T>.getTaskResult(): T {
            // Checked in this order: isSuccessful() returns the result, isCanceled() gives
            // CancellationException, and anything else becomes an ExecutionException wrapping
            // getException().
            if (this.isSuccessful()) return this.getResult()
            if (this.isCanceled()) throw CancellationException("Task is already canceled")
            throw ExecutionException(this.getException())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                // A transform, when given, takes priority over every type check. A null element
                // with no transform is appended through the CharSequence overload, which writes
                // "null".
                builder.append(transform(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                // A Char goes through the char overload, so exactly one character is written.
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun <T : Any> awaitTask(task: Task<T>): T {
            // Blocking is refused on the main thread and the Google API handler thread; those
            // checks fail before any wait begins.
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            Preconditions.checkNotNull(task, "Task must not be null")
            // If task.isComplete() already holds, the result is read without attaching a listener.
            if (task.isComplete()) return task.getTaskResult()

            // Success, failure and cancellation are each wired to one listener. The wait below
            // ends on whichever arrives first, then getTaskResult reads the outcome.
            val listener = AwaitListener(0)
            task.addOnSuccessListener(TaskExecutors.DIRECT, listener)
            task.addOnFailureListener(TaskExecutors.DIRECT, listener)
            task.addOnCanceledListener(TaskExecutors.DIRECT, listener)
            listener.b.await()
            return task.getTaskResult()
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun <T : Any> awaitTaskTimeout(task: Task<T>, timeout: Long, unit: TimeUnit): T {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotGoogleApiHandlerThread()
            Preconditions.checkNotNull(task, "Task must not be null")
            Preconditions.checkNotNull(unit, "TimeUnit must not be null")
            // Same flow as awaitTask, except the wait is bounded.
            if (task.isComplete()) return task.getTaskResult()

            val listener = AwaitListener(0)
            task.addOnSuccessListener(TaskExecutors.DIRECT, listener)
            task.addOnFailureListener(TaskExecutors.DIRECT, listener)
            task.addOnCanceledListener(TaskExecutors.DIRECT, listener)
            // A false return from the bounded wait means the task had not finished in time.
            if (!listener.b.await(timeout, unit)) throw TimeoutException("Timed out waiting for Task")
            return task.getTaskResult()
        }

        @JvmStatic
        fun <T> callOnExecutor(executor: Executor, callable: Callable<T>): TaskImpl<T> = callAsync(executor, callable)

        @JvmStatic
        fun <T> callAsync(executor: Executor, callable: Callable<T>): TaskImpl<T> {
            Preconditions.checkNotNull(executor, "Executor must not be null")
            val task = TaskImpl<T>()
            // The task is returned once execute returns. With an executor that runs work inline,
            // the runnable has already run by then.
            executor.execute(CallAsyncRunnable(task, 4, callable))
            return task
        }

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun <T> forException(exception: Exception): TaskImpl<T> {
            val task = TaskImpl<T>()
            // Returns a task already failed with the given exception. forResult below likewise
            // returns one already successful.
            task.setException(exception)
            return task
        }

        @JvmStatic
        fun <T> forResult(result: T): TaskImpl<T> {
            val task = TaskImpl<T>()
            task.setResult(result)
            return task
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is an exclusive end, so it may equal size. For example, toIndex 5 with size
            // 5 passes and 6 throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is greater than size ($size)."
                )
            }
        }

        @JvmStatic
        val KClass<*>.javaClass: Class<*> get() = (this as ClassBasedDeclarationContainer).jClass

        @JvmStatic
        val KClass<*>.javaObjectType: Class<*> get() = (this as ClassBasedDeclarationContainer).jClass.let { if (!it.isPrimitive) it else when (it.name) {
            "boolean" -> JBoolean::class.java; "byte" -> JByte::class.java;
            "char" -> Character::class.java; "short" -> JShort::class.java;
            "int" -> Integer::class.java; "float" -> JFloat::class.java;
            "long" -> JLong::class.java; "double" -> JDouble::class.java;
            "void" -> Void::class.java; else -> it } }

        @JvmStatic
        fun WorkSpec.toKey(): WorkGenerationalId = WorkGenerationalId(a, t)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val emojiConsistencySet: Set<IntArray>
            get() {
                return try {
                    // Looked up by reflection. When the class or method is absent, or anything
                    // else throws, the catch below returns an empty set.
                    val result = Class.forName("android.text.EmojiConsistency")
                        .getMethod("getEmojiConsistencySet")
                        .invoke(null) ?: return emptySet()
                    // A null from invoke has already returned an empty set, so only a non-null
                    // result reaches this cast.
                    val set = result as Set<*>
                    // Only a set made entirely of code point arrays is accepted
                    if (set.all { it is IntArray }) set as Set<IntArray> else emptySet()
                } catch (e: Throwable) {
                    emptySet()
                }
            }
    }
}
