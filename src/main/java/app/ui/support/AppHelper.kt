/*
 * Gives one open class many interface implementations, mostly as fixed empty, false or no-op
 * answers, plus a few working ones: binding an expandable list header, stepping a counter view,
 * reading a colour from JSON, a bitmap pool that never reuses, a Firebase component factory and
 * encoder registration. The companion object holds static helpers for lifecycle dispatch, text
 * foreground styles, resource names, remote config parsing, paging refresh events, flow bounds,
 * app metadata, instant conversion and parameter reflection. The only mutable state shared by
 * every caller is the cached reflective handle to the view flags field, which setViewFlags looks
 * up at most once per process.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.support

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.n2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

import java.io.IOException
import com.airbnb.lottie.parser.moshi.JsonReader
import animation.parsing.JsonValueParser

import app.analytics.events3.ResultCallback
import app.coroutine.context.ListRefreshEvent
import app.ui.stepper.StepperListener

import au.com.melmeren.point.net.engine.AppInfo
import au.com.melmeren.point.net.engine.ServiceController

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import cache.CacheEntry

import callbacks.TaggedCallback

import com.dorredor.android.core_ui.custom_views.stepper.StepperView
import com.dorredor.android.dortatia.R
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.events.Subscriber
import com.medallia.digital.mobilesdk.r4_2

import com.google.firebase.components.ComponentContainer

import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import graphics.ColorUtils
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor

import handlers.actions.ActionHandler
import handlers.events.EventHandler

import itemvisibility.VisibleItem

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.b2_2
import kotlinx.coroutines.flow.g2_2

import com.bumptech.glide.load.model.MultiModelLoaderFactory
import loading.UnitLoader

import logging.DebugLogger

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import org.threeten.bp.Instant

import androidx.paging.LoadType
import androidx.paging.LoadStates
import paging.PageInsertEvent

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import reflection.classes.ClassNames
import reflection.classes.ReflectElement
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import reflection.descriptors.DescriptorCallback
import reflection.elements.JavaElement
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import reflection.lookup.ElementWrapper
import reflection.params.ParameterAccessors
import reflection.source.SourceElementProvider

import services.ConfigLogger
import services.ServiceProviderHolder

import com.google.android.datatransport.cct.internal.ClientInfo
import telemetry.ClientDetailsEncoder
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import telemetry.ConnectionDetailsEncoder
import com.google.android.datatransport.cct.internal.AndroidClientInfo
import telemetry.DeviceDetailsEncoder
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import telemetry.EventBatchEncoder
import com.google.android.datatransport.cct.internal.LogEvent
import telemetry.EventEntryEncoder
import com.google.android.datatransport.cct.internal.LogRequest
import telemetry.EventRequestEncoder

import androidx.compose.ui.text.style.BrushStyle
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import textstyle.UnspecifiedForeground
import product.disclaimer.DisclaimerContent
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.google.firebase.components.ComponentFactory
import com.google.firebase.encoders.config.EncoderConfig

/**
 * Has no instance fields, so any two instances behave the same. Every behaviour comes from the
 * methods below or from the companion object.
 */
open class AppHelper() : HeaderBinder, VisibleItem, BitmapPool, ListRefreshEvent, StepperListener,
    ErrorReporter, SourceElementProvider, ComponentFactory<Any?>, ResultCallback, DescriptorCallback,
    JsonValueParser, ModelLoaderFactory<Any, Any>, EventHandler, ActionHandler, DisclaimerContent {

    /**
     * The three disclaimer members give fixed values: an empty string, an empty char sequence and
     * false.
     */
    override fun getDisclaimerText(): String = ""

    override fun getSpannedDisclaimer(): CharSequence = ""

    override fun hasWeightedPricing(): Boolean = false

    /**
     * Discards its argument and builds the same object as the no-argument constructor.
     */
    constructor(ignored: Any?) : this()

    fun logMessage(message: String) {
        DebugLogger.log(message)
    }

    /**
     * Looks up the private field on the first call only and keeps the result in companion fields,
     * so the lookup is shared by all instances. The new value is flags ORed with the current flags
     * after bits 0xC are cleared. For example, current 0x15 and flags 0x8 give 0x11 or 0x8 = 0x19.
     * Bits in flags outside 0xC are not masked, so they are also set.
     */
    fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val found = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = found
                found.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // Field missing on this platform; flags are then left unchanged.
            }
            // Set even when the lookup failed, so a missing field is not searched for again and
            // every later call leaves the view unchanged.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Replaces the visibility bits (0xC) of the view's private flags.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // Flags stay unchanged when the field cannot be written.
            }
        }
    }

    /**
     * The cast fails with ClassCastException for any JavaElement that is not a ReflectElement.
     */
    fun wrapJavaElement(javaElement: JavaElement): ElementWrapper =
        ElementWrapper(javaElement as ReflectElement)

    /**
     * The pool stores no bitmaps, so trimming, clearing and resizing have nothing to act on, and
     * its maximum size is reported as 0.
     */
    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    override fun getMaxSize(): Long = 0L

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    /**
     * Always allocates a fresh bitmap of the requested size and config. Nothing is taken from
     * earlier put calls.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Recycles at once instead of keeping the bitmap, so the caller must not draw or read it after
     * handing it over.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * The chevron points up when expanded and down when collapsed. The item must be a String or
     * null, because any other type throws ClassCastException at the cast below.
     */
    override fun bindHeader(item: Any?, view: View, expanded: Boolean) {
        val chevron = view.findViewById<View>(R.id.expandable_list_chevron) as ImageView
        chevron.setImageResource(if (expanded) R.drawable.ic_drop_up_chevron else R.drawable.ic_drop_down_chevron)
        val header = view.findViewById<View>(R.id.product_list_info_header_tv) as TextView
        header.text = item as String?
        val state = view.context
            .getString(if (expanded) R.string.information_header_expanded else R.string.information_header_collapsed)
        // The content description is the header text, a space and the expanded or collapsed
        // string, so accessibility services announce both the title and the state.
        header.contentDescription = "${header.text} $state"
    }

    /**
     * Computes from the value passed in, not from the view's current value. For example, 4 sets 5.
     */
    override fun onIncrease(value: Int, view: StepperView) {
        view.value = value + 1
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Fails hard instead of choosing a default visibility, putting the descriptor in the message.
     */
    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Takes the FirebaseApp, Context and Subscriber components from the container and passes them
     * in that order to the connector's getInstance.
     */
    override fun create(container: ComponentContainer): Any? =
        AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp::class.java), container.get(Context::class.java), container.get(Subscriber::class.java))

    /**
     * As a visible item it is never visible or highlighted, and it has an empty label and
     * description.
     */
    override fun isVisible(): Boolean = false

    override fun getLabel(): String = ""

    override fun getDescription(): CharSequence = ""

    /**
     * The result is always one less than the given value, with no limit applied here. For example,
     * 0 gives -1.
     */
    override fun onDecrease(value: Int, view: StepperView) {
        view.value = value - 1
    }

    override fun isHighlighted(): Boolean = false

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the caller
     * must add the returned view itself.
     */
    override fun createHeaderView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.product_list_header, parent, false)

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // Accepts either a JSON array or numbers read straight from the current position. The
        // array brackets are consumed only when the first token opens an array.
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional: a fourth number is read only if the next token is a number, and
        // otherwise it defaults to 1.0.
        var alpha = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // Components given in the 0..1 range are scaled to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only if the colour channels were scaled and alpha is itself at most
            // 1. When any channel is above 1, alpha stays as given, so an omitted alpha stays 1.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates toward zero. For example, [1, 0.5, 0] becomes 255, 127.5 and 0 with
        // alpha 255, which gives argb(255, 255, 127, 0).
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun onRefresh() {}

    override fun onItemUpdated(position: Int, item: Any?) {}

    /**
     * Like the visibility report, fails with an IllegalStateException naming the class and listing
     * the unresolved class names.
     */
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedClasses: List<String>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolvedClasses
        )
    }

    /**
     * Ignores the factory and always returns the same shared UnitLoader.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> = UnitLoader.instance

    override fun teardown() {}

    /**
     * Registers one singleton encoder for each of the six transport types on the builder. Any
     * config other than a JsonDataEncoderBuilder fails at the cast.
     */
    fun configure(config: EncoderConfig<*>) {
        val batchEncoder = EventBatchEncoder.INSTANCE
        // Throws ClassCastException for any config that is not a JsonDataEncoderBuilder.
        val builder = config as JsonDataEncoderBuilder
        builder.registerEncoder(BatchedLogRequest::class.java, batchEncoder)
        builder.registerEncoder(BatchedLogRequest::class.java, batchEncoder)
        val requestEncoder = EventRequestEncoder.INSTANCE
        builder.registerEncoder(LogRequest::class.java, requestEncoder)
        builder.registerEncoder(LogRequest::class.java, requestEncoder)
        val clientEncoder = ClientDetailsEncoder.INSTANCE
        builder.registerEncoder(ClientInfo::class.java, clientEncoder)
        builder.registerEncoder(ClientInfo::class.java, clientEncoder)
        val deviceEncoder = DeviceDetailsEncoder.INSTANCE
        builder.registerEncoder(AndroidClientInfo::class.java, deviceEncoder)
        builder.registerEncoder(AndroidClientInfo::class.java, deviceEncoder)
        val entryEncoder = EventEntryEncoder.INSTANCE
        builder.registerEncoder(LogEvent::class.java, entryEncoder)
        builder.registerEncoder(LogEvent::class.java, entryEncoder)
        val connectionEncoder = ConnectionDetailsEncoder.INSTANCE
        builder.registerEncoder(NetworkConnectionInfo::class.java, connectionEncoder)
        builder.registerEncoder(NetworkConnectionInfo::class.java, connectionEncoder)
    }

    /**
     * Static members shared by every caller, whichever AppHelper instance they hold.
     */
    companion object {
        @JvmField
        var parameterNamesCache: ParameterAccessors? = null

        @JvmField
        var sharedInstance: AppHelper? = null

        /**
         * Set by setViewFlags. It stays null when the field was not found.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Guards the one-time lookup in setViewFlags. It becomes true after the first attempt,
         * whether or not that attempt succeeded.
         */
        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /**
         * Each of these constants is a separate AppHelper made with the no-argument constructor.
         * Since the class has no instance state, they differ only in identity.
         */
        @JvmField
        val INSTANCE = AppHelper()

        @JvmField
        val DEFAULT = AppHelper()

        @JvmField
        val SHARED = AppHelper()

        @JvmField
        val DEFAULT_SHARING = b2_2(0)

        @JvmField
        val ALTERNATE_SHARING = b2_2(1)

        /**
         * zeroSource and oneSource refer to the same objects as DEFAULT_SHARING and
         * ALTERNATE_SHARING and are not copies.
         */
        @JvmField
        val zeroSource = DEFAULT_SHARING

        @JvmField
        val oneSource = ALTERNATE_SHARING

        @JvmField
        val EMPTY = AppHelper()

        @JvmField
        val NONE = AppHelper()

        @JvmField
        val NO_OP = AppHelper()

        @JvmField
        val STUB = AppHelper()

        @JvmField
        val PLAIN = AppHelper()

        @JvmField
        val BASIC = AppHelper()

        @JvmField
        val SIMPLE = AppHelper()

        /**
         * A null id gives an empty string, not the URI prefix on its own. Otherwise the id is
         * appended after the fixed navigation prefix.
         */
        @JvmStatic
        fun navigationUri(actionId: String?): String =
            if (actionId != null) "android-app://androidx.navigation/$actionId" else ""

        /**
         * Only activities whose lifecycle is a LifecycleRegistry receive the event. Any other
         * activity is skipped without error.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * A null brush gives the unspecified style. A SolidColor has alpha folded into its colour
         * only when alpha is a number below 1; for example, colour alpha 0.8 with alpha 0.5 gives
         * 0.4. A ShaderBrush keeps alpha unchanged in a BrushStyle, and any other Brush type
         * throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun foregroundStyleOf(alpha: Float, brush: Brush?): TextForegroundStyle {
            var style: TextForegroundStyle = UnspecifiedForeground.INSTANCE
            if (brush != null) {
                if (brush is SolidColor) {
                    var color = brush.value
                    if (!alpha.isNaN() && !(alpha >= 1f)) {
                        color = ColorUtils.copyWithAlpha(color, ColorUtils.alphaOf(color) * alpha)
                    }
                    // A solid colour that is Unspecified, even after the alpha step, still yields
                    // the unspecified style.
                    if (color != androidx.compose.ui.graphics.Color.Unspecified) {
                        style = ColorStyle(color)
                    }
                } else {
                    if (brush !is ShaderBrush) {
                        throw NoWhenBranchMatchedException()
                    }
                    style = BrushStyle(brush, alpha)
                }
            }
            return style
        }

        /**
         * Only ids above 0x00FFFFFF, which carry a nonzero package byte, are resolved to a name in
         * Android's package:type/entry form. Smaller ids, and ids the resources cannot find, give
         * their decimal text; for example, 16 gives "16".
         */
        @JvmStatic
        fun resourceNameOf(context: Context, resId: Int): String =
            if (resId > 0x00FF_FFFF) {
                try {
                    context.resources.getResourceName(resId)
                } catch (e: Resources.NotFoundException) {
                    resId.toString()
                }
            } else {
                resId.toString()
            }

        /**
         * Creates the n2_2 value on the first call and stores it in n2_2.b. Later calls return
         * that same stored object.
         */
        @JvmStatic
        fun sharedComposeInstance(): n2_2 {
            if (n2_2.b == null) {
                n2_2.b = n2_2()
            }
            return n2_2.b!!
        }

        /**
         * On API 29 and above it registers the lifecycle callbacks, and on every API level it also
         * adds the report fragment. The tag lookup keeps repeated calls from adding a second
         * fragment, and executePendingTransactions attaches it before the method returns.
         */
        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val fragmentManager: FragmentManager = activity.fragmentManager
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Returns null when r4_2.j0 gives null or the JSON fails to parse, and an empty map for
         * empty content. Otherwise it returns the map produced by e_2.r from the parsed object.
         */
        @JvmStatic
        fun parseRemoteConfig(configKey: String, inputStream: InputStream, metadata: Map<*, *>?): Map<*, *>? {
            val content = r4_2.j0(inputStream)
            var config: Map<*, *>? = null
            if (content != null) {
                if (content.isEmpty()) {
                    ConfigLogger.debug("Downloaded configuration is empty.")
                    config = emptyMap<Any?, Any?>()
                } else {
                    try {
                        val tokener = JSONTokener(content)
                        val parsedConfig = com.adobe.marketing.mobile.internal.util.e_2.r(JSONObject(tokener))
                        // The raw text is re-encoded as UTF-8 bytes and wrapped with the metadata
                        // in a CacheEntry. That entry goes to the cache service under "config" and
                        // configKey.
                        val bytes = content.toByteArray(Charsets.UTF_8)
                        val cachedStream = ByteArrayInputStream(bytes)
                        val callback = TaggedCallback(17, null)
                        val entry = CacheEntry(cachedStream, callback, metadata)
                        val serviceProvider = ServiceProviderHolder.getInstance()
                        (serviceProvider.cacheService as androidx.appcompat.app.s_2).M(entry, "config", configKey)
                        // Assigned only after the cache call returns, so a JSONException anywhere
                        // in this block leaves the result null.
                        config = parsedConfig
                    } catch (e: JSONException) {
                        ConfigLogger.debug("Exception processing downloaded configuration $e")
                    }
                }
            }
            return config
        }

        /**
         * Always builds a REFRESH insert event. The pages, placeholder counts and both load state
         * sets are passed through unchanged and in order.
         */
        @JvmStatic
        fun createRefreshPage(
            pages: List<*>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceStates: LoadStates,
            mediatorStates: LoadStates,
        ): PageInsertEvent =
            PageInsertEvent(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceStates, mediatorStates)

        // Bit 0 of defaultsMask selects the default stop timeout, bit 1 the default replay expiration.
        @JvmStatic
        fun createFlowBounds(stopTimeout: Long, defaultsMask: Int): g2_2 {
            // With bit 0 set the start value is 0, and with bit 1 clear the expiration is 0
            // whatever stopTimeout is. For example, stopTimeout 5000 gives (5000, 0) for mask 0,
            // (0, 0) for mask 1 and (0, Long.MAX_VALUE) for mask 3.
            val start = if ((defaultsMask and 1) != 0) 0L else stopTimeout
            val expiration = if ((defaultsMask and 2) != 0) Long.MAX_VALUE else 0L
            return g2_2(start, expiration)
        }

        /**
         * Same result as createFlowBounds for the same arguments.
         */
        @JvmStatic
        fun whileSubscribed(stopTimeout: Long, defaultsMask: Int): g2_2 = createFlowBounds(stopTimeout, defaultsMask)

        /**
         * A null version name becomes "unknown" and null controller attributes become an empty
         * map. The SDK levels are passed as decimal strings.
         */
        @JvmStatic
        fun buildAppInfo(context: Context): AppInfo {
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val version = versionName ?: "unknown"
            val attributes = ServiceController.getInstance(context).attributes
            val metadata = attributes ?: emptyMap()
            val applicationInfo: ApplicationInfo = context.applicationInfo
            val sdkInt = Build.VERSION.SDK_INT
            val minSdk = applicationInfo.minSdkVersion.toString()
            // compileSdkVersion exists on ApplicationInfo only from API 31, so older devices
            // report null.
            val compileSdk = if (sdkInt >= 31) applicationInfo.compileSdkVersion.toString() else null
            val targetSdk = applicationInfo.targetSdkVersion.toString()
            val packageName = context.packageName
            return AppInfo(packageName, version, metadata, minSdk, compileSdk, targetSdk)
        }

        /**
         * Conversions pass null through. Otherwise they use epoch milliseconds; for example, 0
         * maps to the epoch instant, and toInstant is the same as fromEpochMillis.
         */
        @JvmStatic
        fun toEpochMillis(instant: Instant?): Long? = instant?.toEpochMilli()

        @JvmStatic
        fun fromEpochMillis(value: Long?): Instant? = if (value != null) Instant.ofEpochMilli(value) else null

        @JvmStatic
        fun toInstant(value: Long?): Instant? = fromEpochMillis(value)

        // Looks up Parameter.getName through reflection; both accessors are null where getParameters is missing.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun getReflectParameters(member: Member): ParameterAccessors {
            // Uses the runtime class of the Member object, such as its Method or Constructor
            // implementation, not the class that declares the member.
            val memberClass = member.javaClass
            val getParameters: Method
            try {
                getParameters = memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return ParameterAccessors(null, 9, null)
            }
            // The Parameter class is loaded through the member class's loader. A missing class or
            // getName method propagates as a checked exception, unlike a missing getParameters.
            val parameterClass = ClassNames.safeClassLoader(memberClass).loadClass("java.lang.reflect.Parameter")
            return ParameterAccessors(getParameters, 9, parameterClass.getMethod("getName"))
        }
    }
}
