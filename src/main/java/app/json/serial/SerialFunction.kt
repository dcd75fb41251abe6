/*
 * Packs many unrelated single-argument functions into one Lambda class, choosing the behaviour
 * from kind on each invoke. The companion object holds one shared instance for each kind it uses;
 * kind 12 has no instance there. Any kind without its own branch, such as 16, falls into the final
 * entry-description branch. Helper methods carry the longer branches: rendering a parameter type,
 * turning a map entry into text, and filling a descriptor builder with five JSON element entries.
 */
package app.json.serial

import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument lambda whose behaviour is selected by [kind].
 */
class SerialFunction(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Both kinds take the same path, and the parameter must be a j50.a1_2 or the cast throws.
     */
    fun renderParameterType(parameter: g50.g1_2): CharSequence {
        return when (kind) {
            0 -> {
                // Reads the static field so its holder class is initialized.
                TypeRenderer.renderer
                TypeRenderer.renderType((parameter as j50.a1_2).b())
            }
            else -> {
                TypeRenderer.renderer
                TypeRenderer.renderType((parameter as j50.a1_2).b())
            }
        }
    }

    fun formatEntry(entry: Map.Entry<String, Any>): CharSequence {
        when (kind) {
            3 -> {
                val key = entry.key
                val value = entry.value
                // Primitive and object arrays go through Arrays.toString so their contents print;
                // for example, an IntArray holding 1 and 2 gives key=[1, 2] rather than an
                // identity string.
                val text = when (value) {
                    is BooleanArray -> Arrays.toString(value)
                    is CharArray -> Arrays.toString(value)
                    is ByteArray -> Arrays.toString(value)
                    is ShortArray -> Arrays.toString(value)
                    is IntArray -> Arrays.toString(value)
                    is FloatArray -> Arrays.toString(value)
                    is LongArray -> Arrays.toString(value)
                    is DoubleArray -> Arrays.toString(value)
                    is Array<*> -> Arrays.toString(value)
                    else -> value.toString()
                }
                return "$key=$text"
            }
            else -> {
                val key = entry.key
                // Every kind other than 3 reaches this branch, including 15, and the value must be
                // an o70.l_2.
                val value = entry.value as o70.l_2
                val builder = StringBuilder()
                p70.y_2.a(key, builder)
                return builder.append(':').append(value).toString()
            }
        }
    }

    fun buildDescriptor(builder: l70.a_2) {
        when (kind) {
            // Kind 13 leaves the builder untouched, so EMPTY_BUILDER adds nothing; every other
            // kind registers the five named JSON entries in this order.
            13 -> return
            else -> {
                l70.a_2.a(builder, "JsonPrimitive", n70.w0_2(zt.l0_2.x))
                l70.a_2.a(builder, "JsonNull", n70.w0_2(zt.l0_2.y))
                l70.a_2.a(builder, "JsonLiteral", n70.w0_2(zt.l0_2.z))
                l70.a_2.a(builder, "JsonObject", n70.w0_2(zt.l0_2.A))
                l70.a_2.a(builder, "JsonArray", n70.w0_2(zt.l0_2.B))
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return renderParameterType(value as g50.g1_2)
            1 -> return renderParameterType(value as g50.g1_2)
            2 -> return m50.c_2.b(value as Class<*>)
            3 -> return formatEntry(value as Map.Entry<String, Any>)
            4 -> return (value as e70.j_2<*>).iterator()
            // Kind 5 leaves the when and falls through to the final return, which hands back the
            // argument unchanged.
            5 -> {}
            6 -> return value == null
            7 -> return value as String
            8 -> return (value as CharSequence).toString()
            // Kinds 9 and 10 use safe casts, so they return null when the element is not of the
            // wanted type, but an argument that is not a context element still throws.
            9 -> return (value as CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
            10 -> return (value as CoroutineContext.Element) as? kotlinx.coroutines.y0_2
            11 -> return value
            12 -> {
                // This only checks that the argument is a Throwable, throwing ClassCastException
                // otherwise, and it always yields null.
                value as Throwable
                return null
            }
            13 -> {
                buildDescriptor(value as l70.a_2)
                // Unit is returned so the result fits the (Any?) -> Any? contract.
                return Unit
            }
            14 -> {
                buildDescriptor(value as l70.a_2)
                return Unit
            }
            15 -> return formatEntry(value as Map.Entry<String, Any>)
            else -> {
                // All remaining kinds, including 16, expect an l80.c_2 and pass its a field to
                // w70.o_2.a.
                val entry = value as l80.c_2
                // Reads the static field so its holder class is initialized.
                l80.b_2.c
                return w70.o_2.a(entry.a)
            }
        }
        return value
    }

    /**
     * Each instance carries only kind, so one shared instance per kind can be reused anywhere.
     */
    companion object {
        @JvmField val PARAMETER_TYPE = SerialFunction(0)
        @JvmField val VALUE_PARAMETER_TYPE = SerialFunction(1)
        @JvmField val CLASS_DESCRIPTOR = SerialFunction(2)
        @JvmField val KEY_VALUE_STRING = SerialFunction(3)
        @JvmField val NESTED_ITERATOR = SerialFunction(4)
        @JvmField val PASS_THROUGH = SerialFunction(5)
        @JvmField val IS_NULL = SerialFunction(6)
        @JvmField val LINE = SerialFunction(7)
        @JvmField val CHARS_TO_STRING = SerialFunction(8)
        @JvmField val ELEMENT_CAST = SerialFunction(9)
        @JvmField val OTHER_ELEMENT_CAST = SerialFunction(10)
        @JvmField val IDENTITY = SerialFunction(11)
        @JvmField val EMPTY_BUILDER = SerialFunction(13)
        @JvmField val JSON_ELEMENT_BUILDER = SerialFunction(14)
        @JvmField val JSON_ENTRY = SerialFunction(15)
        @JvmField val ENTRY_DESCRIPTION = SerialFunction(16)
    }
}
