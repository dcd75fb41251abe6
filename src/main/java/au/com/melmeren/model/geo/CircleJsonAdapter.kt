/*
 * Reads and writes a Circle as a JSON object with "center" and "radius" keys, and hands each value
 * to an adapter obtained from the Moshi instance. fromJson records in a bit mask which keys
 * appeared. When one is missing, it builds the Circle through Kotlin's default-argument
 * constructor so that the missing field gets its declared default.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CircleJsonAdapter(moshi: Moshi) : JsonAdapter<Circle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("center", "radius")
    private val centerAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "center")
    private val radiusAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "radius")

    @Volatile
    private var constructorRef: Constructor<Circle>? = null
    override fun toJson(writer: JsonWriter, value_: Circle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        centerAdapter.toJson(writer, value_.center)
        writer.name("radius")
        radiusAdapter.toJson(writer, value_.radius)
        writer.endObject()
    }

    @Suppress("SpreadOperator")
    override fun fromJson(reader: JsonReader): Circle {
        // All bits start set, and each key read clears its bit, so a set bit means that parameter
        // takes its default. A repeated key just overwrites the earlier value, and an explicit
        // JSON null for either key throws.
        var bits = -1
        var center: Point? = null
        var radius: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "center", "center", reader
                    )
                    // Unset bit 0 (0b1110) since we've just read a non-null "center"
                    bits = bits and 0x1.inv()
                }
                1 -> {
                    radius = radiusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "radius",
                        "radius",
                        reader
                    )
                    // Unset bit 1 (0b1101) since we've just read a non-null "radius"
                    bits = bits and 0x2.inv()
                }
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        if (bits == 0xFFFFFFFC.toInt()) {
            return Circle(center as Point, radius!!)
        } else {
            // The default-argument constructor is looked up once and cached in the volatile field.
            // Concurrent first calls may each look it up, which only repeats the work.
            val localConstructor: Constructor<Circle> = constructorRef
                ?: Circle::class.java.getDeclaredConstructor(
                    Point::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                center,
                radius,
                bits,
                null,
            )
        }
    }

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Circle)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Circle").append(')')
    }
}
