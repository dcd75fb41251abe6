/*
 * Reads and writes a Polygon as a JSON object that holds only a "vertices" array of points,
 * handled by a list-of-Point adapter from Moshi. latLongPairs never appears in the output, and on
 * reading it always gets its empty default.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PolygonJsonAdapter(moshi: Moshi) : JsonAdapter<Polygon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vertices")
    private val listOfPointAdapter: JsonAdapter<MutableList<Point>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Point::class.java),
            emptySet(),
            "vertices"
        )

    @Volatile
    private var constructorRef: Constructor<Polygon>? = null
    override fun toJson(writer: JsonWriter, value_: Polygon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vertices")
        listOfPointAdapter.toJson(writer, value_.vertices)
        writer.endObject()
    }

    @Suppress("SpreadOperator")
    override fun fromJson(reader: JsonReader): Polygon {
        // All bits start set. Clearing bit 0 records that "vertices" was present, an explicit null
        // for it throws, and any other key is skipped along with its value.
        var bits = -1
        var vertices: MutableList<Point>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    vertices = listOfPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vertices", "vertices", reader
                    )
                    // Unset bit 0 (0b1110) since we've just read a non-null "vertices"
                    bits = bits and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // latLongPairs is ignored in JSON and always takes its default value
        @Suppress("UNCHECKED_CAST")
        if (bits == 0xFFFFFFFE.toInt()) {
            return Polygon(vertices as MutableList<Point>)
        } else {
            // Without "vertices", bits stays -1, so the default-argument constructor receives
            // nulls plus that mask and fills both parameters with their defaults: an empty
            // ArrayList and an empty array. The constructor is looked up once and cached in the
            // volatile field.
            val localConstructor: Constructor<Polygon> = constructorRef
                ?: Polygon::class.java.getDeclaredConstructor(
                    List::class.java,
                    DoubleArray::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                vertices,
                null,
                bits,
                null,
            )
        }
    }

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Polygon)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Polygon").append(')')
    }
}
