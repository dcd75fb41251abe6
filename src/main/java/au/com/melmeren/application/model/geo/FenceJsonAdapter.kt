/*
 * Converts Fence objects to and from JSON objects keyed by their nine property names. fromJson
 * reads keys in any order, skips unknown ones and rejects explicit nulls. It also records in a
 * bitmask which defaulted properties were seen. If all of them were seen it calls the constructor
 * directly; otherwise it calls a defaults-aware constructor that is looked up once by reflection
 * and cached. toJson writes every property, defaults included, in one fixed order.
 */
package au.com.melmeren.application.model.geo

import com.squareup.moshi.internal.Util
import au.com.melmeren.model.geo.Geometry
import java.lang.reflect.Constructor
import java.util.Date

public class FenceJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<Fence>() {
    /**
     * selectName returns the index of the matching key in this list, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("name", "description",
        "color", "applicationId", "accuracy", "id", "geometry", "lastUpdateTime",
        "creationTime")

    /**
     * Shared by name, description, color, applicationId and id.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val accuracyAdapter: com.squareup.moshi.JsonAdapter<Accuracy> = moshi.adapter(Accuracy::class.java,
        emptySet(), "accuracy")

    private val geometryAdapter: com.squareup.moshi.JsonAdapter<Geometry> = moshi.adapter(Geometry::class.java,
        emptySet(), "geometry")

    /**
     * Serves both lastUpdateTime and creationTime.
     */
    private val dateAdapter: com.squareup.moshi.JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "lastUpdateTime")

    /**
     * Filled on the first fromJson call that needs defaults. Volatile makes the stored constructor
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Fence>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Fence").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Fence {
        var name: String? = null
        var description: String? = null
        var color: String? = null
        var applicationId: String? = null
        var accuracy: Accuracy? = null
        var id: String? = null
        var geometry: Geometry? = null
        var lastUpdateTime: Date? = null
        var creationTime: Date? = null
        reader.beginObject()
        // Every bit starts set. Bit i is cleared when the property at options index i is read, but
        // only for properties that have defaults, so bits 0 (name) and 6 (geometry) stay set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null here throws rather than falling back to a default, and the same
                // holds in every branch.
                name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
            }
            1 -> {
                description = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
                mask = mask and (1 shl 1).inv()
            }
            2 -> {
                color = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                mask = mask and (1 shl 2).inv()
            }
            3 -> {
                applicationId = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("applicationId", "applicationId", reader)
                mask = mask and (1 shl 3).inv()
            }
            4 -> {
                accuracy = this.accuracyAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("accuracy", "accuracy", reader)
                mask = mask and (1 shl 4).inv()
            }
            5 -> {
                id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                mask = mask and (1 shl 5).inv()
            }
            6 -> {
                geometry = this.geometryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("geometry", "geometry", reader)
            }
            7 -> {
                lastUpdateTime = this.dateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lastUpdateTime", "lastUpdateTime", reader)
                mask = mask and (1 shl 7).inv()
            }
            8 -> {
                creationTime = this.dateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("creationTime", "creationTime", reader)
                mask = mask and (1 shl 8).inv()
            }
        }
        }
        reader.endObject()
        // 0xfffffe41 has every bit set except bits 1 to 5, 7 and 8, so this holds only when every
        // defaulted property was read. For example, a payload without color leaves bit 2 set,
        // giving 0xfffffe45 and sending control to the reflective path below.
        if (mask == 0xfffffe41.toInt()) {
            // There's a constructor that accepts all the same arguments. Just use it.
            return Fence(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description as String,
                color = color as String,
                applicationId = applicationId as String,
                accuracy = accuracy as Accuracy,
                id = id as String,
                geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                lastUpdateTime = lastUpdateTime as Date,
                creationTime = creationTime as Date)
        }

        // This constructor takes the nine values plus the mask and a marker. Each set bit in the
        // mask makes it use that parameter's default, which is why absent defaulted values can be
        // passed as null. A missing name or geometry still throws before the call.
        val localConstructor: Constructor<Fence> = this.constructorRef ?: Fence::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Accuracy::class.java, String::class.java, Geometry::class.java, Date::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance((name ?: throw Util.missingProperty("name", "name",
            reader)), description, color, applicationId, accuracy, id, (geometry ?:
        throw Util.missingProperty("geometry", "geometry", reader)), lastUpdateTime, creationTime,
            mask, null)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Fence?) {
        // Writing a null Fence is refused, so emitting a JSON null needs the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // objectType is not written, and the fields go out in the same order as the options list.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("color")
        this.stringAdapter.toJson(writer, value_.color)
        writer.name("applicationId")
        this.stringAdapter.toJson(writer, value_.applicationId)
        writer.name("accuracy")
        this.accuracyAdapter.toJson(writer, value_.accuracy)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("geometry")
        this.geometryAdapter.toJson(writer, value_.geometry)
        writer.name("lastUpdateTime")
        this.dateAdapter.toJson(writer, value_.lastUpdateTime)
        writer.name("creationTime")
        this.dateAdapter.toJson(writer, value_.creationTime)
        writer.endObject()
    }
}
