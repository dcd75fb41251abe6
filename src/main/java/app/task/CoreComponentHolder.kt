/*
 * Keeps one nullable CoreComponent slot and a few static helpers. The coreComponent accessor reads
 * and writes the same slot as the component field. The two DiffUtil methods only forward to c and
 * d, so subclasses change the diffing by overriding those. resolve falls back to toString until a
 * subclass overrides it.
 */
package app.task

import android.content.res.Resources
import androidx.recyclerview.widget.DiffUtil
import app.di.CoreComponent
import com.squareup.moshi.Types
import java.io.Closeable
import java.lang.reflect.Type
import kotlin.math.roundToInt

/**
 * The process-wide dependency graph, set once by the application class before anything reads it.
 * The same class is also the base of the item diff callbacks (c = same item, d = same contents) and
 * of the texts that resolve against resources.
 */
open class CoreComponentHolder : DiffUtil.ItemCallback<Any>() {
    open fun c(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    open fun d(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * DiffUtil asks areContentsTheSame only for pairs where this returns true. So c decides
     * identity, and d decides whether a matched row needs rebinding.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = c(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = d(oldItem, newItem)

    open fun resolve(resources: Resources): String = toString()

    companion object {
        @JvmField
        var component: CoreComponent? = null

        // Reading coreComponent throws until something sets it, either through this setter or
        // directly through the component field.
        var coreComponent: CoreComponent
            get() = component ?: throw UninitializedPropertyAccessException("coreComponent")
            set(value) {
                component = value
            }

        const val defaultSeparator = ","

        @JvmStatic
        fun roundToInt(value: Float): Int = value.roundToInt()

        @JvmStatic
        fun newParameterizedType(rawType: Type, vararg typeArguments: Type): Type =
            Types.newParameterizedType(rawType, *typeArguments)

        @JvmStatic
        fun parameterizedType(rawType: Type, vararg typeArguments: Type): Type =
            Types.newParameterizedType(rawType, *typeArguments)

        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            // With no cause, any exception from close propagates. With a cause, a close failure is
            // attached to the cause as suppressed, so the caller can rethrow the cause as the
            // primary error.
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun parseList(text: String, separator: String): List<Any> =
            text.split(separator).map { it.trim() }.filter { it.isNotEmpty() }
    }
}
