/*
 * Gson asks this factory for every type, and it answers only for the base class, building one
 * delegate adapter per registered subtype. Writing looks up the value's runtime class, serialises
 * the value with that delegate and puts the label first. Reading removes the label, picks the
 * delegate by it and parses the rest. Instances are built only through ofSealed.
 */
package au.com.sydarex.repository.base.gson

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Writes a value of a polymorphic base type with a type field naming its subtype, and reads it
 * back as that subtype. Labels are the subtypes' simple names.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val subtypes: Map<String, Class<out T>>,
    private val typeFieldName: String = TYPE_FIELD,
) : TypeAdapterFactory {

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class matches; a field typed as a subtype gets Gson's usual adapter,
        // so its JSON carries no label.
        if (type.rawType != baseType) return null
        // getDelegateAdapter skips this factory, so a subtype's adapter never loops back here.
        val delegates = subtypes.mapValues { (_, subtype) -> gson.getDelegateAdapter(this, TypeToken.get(subtype)) }
        val labels = subtypes.entries.associate { (label, subtype) -> subtype to label }
        val adapter = object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // The lookup is by exact class, so a subclass of a registered subtype is refused.
                val label = labels[value.javaClass]
                    ?: throw JsonParseException("Cannot serialise ${value.javaClass.name}; it is not a registered subtype of ${baseType.name}")
                @Suppress("UNCHECKED_CAST")
                val json = (delegates.getValue(label) as TypeAdapter<T>).toJsonTree(value).asJsonObject
                val result = JsonObject()
                result.add(typeFieldName, JsonPrimitive(label))
                // The type field is added before the subtype's own fields, so it comes first in
                // the output.
                json.entrySet().forEach { (name, element) -> result.add(name, element) }
                Streams.write(result, out)
            }

            override fun read(reader: JsonReader): T? {
                val element = Streams.parse(reader)
                if (element.isJsonNull) return null
                // Removing the label means the subtype's adapter never sees it; an element that is
                // not an object throws from asJsonObject.
                val label = element.asJsonObject.remove(typeFieldName)?.asString
                    ?: throw JsonParseException("Cannot deserialise ${baseType.name}: no field named $typeFieldName")
                val delegate = delegates[label]
                    ?: throw JsonParseException("Cannot deserialise ${baseType.name} subtype named $label")
                return delegate.fromJsonTree(element)
            }
        }
        // nullSafe handles null before write and read are reached. The cast holds because create
        // returns an adapter only when R is the base type.
        @Suppress("UNCHECKED_CAST")
        return adapter.nullSafe() as TypeAdapter<R>
    }

    /**
     * With ofSealed on a sealed Shape whose subclasses are Circle and Square, a Circle is written
     * as {"type":"Circle", ...} and read back as a Circle; only direct subclasses are registered.
     */
    companion object {
        private const val TYPE_FIELD = "type"

        /**
         * Registers every direct subtype of the sealed class or interface.
         */
        fun <T : Any> ofSealed(sealedClass: KClass<T>): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(
                sealedClass.java,
                sealedClass.sealedSubclasses.associate { subclass -> subclass.java.simpleName to subclass.java },
            )
    }
}
