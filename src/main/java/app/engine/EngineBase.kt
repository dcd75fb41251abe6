/*
 * Collects unrelated helpers behind one open base class: overridable hooks for text input and
 * layout flags, a logger for profile-install results, and companion helpers for UUIDs, saved state
 * and navigator names. It also has coroutine loaders that build an AppState and a lazily built
 * shared database. getDatabase keeps one instance in RainbowNotificationsDb.n and builds it under
 * a class lock on first use. create2 supplies the open helper that a database builder calls with
 * its configuration. Within this class, mode is read only by createBinding.
 */
package app.engine

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.databinding.n_2
import androidx.databinding.o_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.q_2
import androidx.lifecycle.SavedStateHandle
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.point.net.engine.AppState
import au.com.melmeren.point.net.engine.i0_2
import au.com.melmeren.point.net.engine.i1_2
import au.com.melmeren.point.net.engine.r2_2
import au.com.melmeren.point.net.engine.r_2
import au.com.melmeren.point.net.engine.v2_2
import au.com.melmeren.point.net.engine.v_2
import app.parcel2.AppStateReader
import app.ui.support2.AppLog
import db.sqlite.OpenHelperFactory
import db.sqlite.DatabaseConfiguration
import db.sqlite.OpenHelper
import framework.SupportSqliteOpenHelper
import graph.DeliveryMethodSwitchMap
import io.sentry.android.sqlite.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Amount
import navigation.ListRepository
import navigation.SummarySyncContinuation
import navigation.CheckoutSlotTagKind
import profile.ResultCallback
import storage.DatabaseFactory
import java.lang.ref.ReferenceQueue
import java.util.UUID

/**
 * With no arguments mode is 23; the two-argument form keeps kinds 8–19, 21, 24 and 27–29 as they
 * are, so kind 20 gives mode 0.
 */
open class EngineBase @JvmOverloads constructor(var mode: Int = 23) : ResultCallback, OpenHelperFactory {
    // Kinds outside the known set fall back to mode 0
    constructor(kind: Int, extra: Int) : this(if (kind == 8 || kind == 9 || kind == 10 || kind == 11 || kind == 12 || kind == 13 || kind == 14 || kind == 15 || kind == 16 || kind == 17 || kind == 18 || kind == 19 || kind == 21 || kind == 24 || kind == 27 || kind == 28 || kind == 29) kind else 0)

    /**
     * The base versions of the hooks below do nothing or hand back their argument unchanged, so a
     * subclass overrides only what it needs.
     */
    open fun reset() {}

    open fun isSupported(): Boolean {
        return false
    }

    open fun isActive(): Boolean {
        return false
    }

    final override fun onStart() {}

    open fun createInputConnection(connection: InputConnection, info: EditorInfo): InputConnection {
        return connection
    }

    /**
     * Maps the result code to a name, e.g. 7 gives "RESULT_IO_EXCEPTION"; codes outside the table
     * give an empty string.
     */
    final override fun onResult(code: Int, data: Any?) {
        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the three failure codes are logged, and for them data is cast to Throwable?, so a
        // non-throwable payload here would raise ClassCastException.
        if (code == 6 || code == 7 || code == 8) {
            AppLog.e("ProfileInstaller", str, data as Throwable?)
        }
    }

    open fun applyKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    open fun setSkipLayout(enabled: Boolean) {}

    open fun setClipped(enabled: Boolean) {}

    open fun setAnimating(enabled: Boolean) {}

    open fun setDirty(enabled: Boolean) {}

    open fun wrapTransformationMethod(transformationMethod: TransformationMethod): TransformationMethod {
        return transformationMethod
    }

    open fun applyFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    companion object {
        @JvmStatic
        fun uuidFromString(value: String): UUID = UUID.fromString(value)

        @JvmStatic
        fun uuidToString(uuid: UUID): String = uuid.toString()

        /**
         * Both null and "" count as empty.
         */
        @JvmStatic
        fun isNonEmpty(input: String?): Boolean =
            input != null && input.isNotEmpty()

        @JvmStatic
        fun createSavedStateHandle(savedState: Bundle?, defaultArgs: Bundle?): SavedStateHandle {
            // With no restored state, the default arguments are copied key by key into a fresh
            // map, or an empty handle is made when there are none.
            if (savedState == null) {
                if (defaultArgs == null) {
                    return SavedStateHandle()
                }
                val newMap = HashMap<String, Any?>()
                for (key in defaultArgs.keySet()) {
                    newMap[key] = defaultArgs[key]
                }
                return SavedStateHandle(newMap)
            }
            // Restored state is two parallel lists in which index i of "keys" pairs with index i
            // of "values".
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")
            // Missing lists or lists of different sizes throw rather than produce a partial map.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // LinkedHashMap keeps the restored order, e.g. keys [a, b] with values [1, 2] give
            // {a=1, b=2}.
            val newMap = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                newMap[keys[i] as String] = values[i]
            }
            return SavedStateHandle(newMap)
        }

        /**
         * Starts at the node for startDestinationId and follows DeliveryMethodSwitchMap.nextNode
         * until it returns null, keeping the last node; if findNode returns null the sequence is
         * empty and last() throws NoSuchElementException.
         */
        @JvmStatic
        fun Amount.findStartDestination(): CheckoutSlotTagKind =
            generateSequence(
                findNode(startDestinationId, true),
                DeliveryMethodSwitchMap.nextNode
            ).last() as CheckoutSlotTagKind

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are cached per class, so the annotation is read only on the first lookup.
            var name = SummarySyncContinuation.names[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(ListRepository::class.java)
                name = annotation?.value
                // A missing annotation or an empty value both throw, so the cache only ever
                // receives non-empty names.
                if (!isNonEmpty(name)) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
                }
                SummarySyncContinuation.names[navigatorClass] = name
            }
            return name!!
        }
    }

    /**
     * Suspends while the v2_2 block runs on the main dispatcher; the third and fifth fields come
     * from i0_2 and i1_2 lookups.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAppState(context: Context): AppState {
        return AppState(
            AppStateReader.readAppInfo(context),
            AppStateReader.readAppCode(context),
            i0_2.a(context).i,
            withContext(Dispatchers.Main, v2_2(context, null) as suspend CoroutineScope.() -> r2_2),
            i1_2.b(context).c != null
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun getDatabase(context: Context): RainbowNotificationsDb {

        // Double-checked: the unlocked read skips the lock once the instance exists, and the
        // second read inside the lock stops two threads that both saw null from each building a
        // database.
        var instance = RainbowNotificationsDb.n

        if (instance == null) {
            synchronized(EngineBase::class.java) {
                instance = RainbowNotificationsDb.n

                if (instance == null) {
                    val database = DatabaseFactory.createDatabaseBuilder(
                        context,
                        RainbowNotificationsDb::class.java,
                        "rainbow_notifications_db"
                    ).apply {
                        addMigrations(RainbowNotificationsDb.o)
                        requireMigration = false
                        allowDestructiveMigrationOnDowngrade = true
                    }.build()

                    // The instance is published before the background job starts, so that job and
                    // later callers see the same object.
                    instance = database
                    RainbowNotificationsDb.n = database

                    // Launched on Dispatchers.IO and not awaited, so getDatabase returns before
                    // r_2 finishes.
                    v_2(0).launch(
                        Dispatchers.IO,
                        block = r_2(context, database, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
        return instance!!
    }

    /**
     * Builds a SupportSqliteOpenHelper from the configuration's context, name, callback and
     * write-ahead flag, and returns it through d_2.a.
     */
    final override fun create2(config: DatabaseConfiguration): OpenHelper {
        return d_2.a(
            SupportSqliteOpenHelper(
                config.context,
                config.name,
                config.callback,
                config.writeAheadLoggingEnabled
            )
        )
    }

    /**
     * Unlike loadAppState, the third field is always null and the last is always true.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAppState(context: Context): AppState {
        return AppState(
            AppStateReader.readAppInfo(context),
            AppStateReader.readAppCode(context),
            null,
            withContext(Dispatchers.Main, v2_2(context, null) as suspend CoroutineScope.() -> r2_2),
            true
        )
    }

    /**
     * Mode 3 selects o_2 and every other mode selects n_2; both receive the same binding, field id
     * and queue.
     */
    fun createBinding(binding: ViewDataBinding?, fieldId: Int, queue: ReferenceQueue<ViewDataBinding>?): q_2 {
        return if (this.mode != 3) {
            n_2(binding, fieldId, queue).a
        } else {
            o_2(binding, fieldId, queue).a
        }
    }
}
