/*
 * Converts CompositeFilter to and from a JSON object with the keys operator, name, description,
 * filters and lastEvaluation. Decoding reads each key into a local and records in a bit mask which
 * of the first four were present. It then builds the object either through the plain constructor
 * or through a default-argument constructor found by reflection. lastEvaluation is set on the
 * built object afterwards. Encoding writes all five keys in a fixed order through the same
 * delegate adapters.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompositeFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompositeFilter>() {

    /**
     * The order of these keys fixes the index that selectName returns in fromJson, from 0 for
     * operator to 4 for lastEvaluation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "operator",
        "name",
        "description",
        "filters",
        "lastEvaluation"
    )

    private val nullableLogicalOperatorAdapter: JsonAdapter<CompositeFilter.LogicalOperator?> =
        moshi.adapter(CompositeFilter.LogicalOperator::class.java, emptySet(), "operator")

    /**
     * Shared by both name and description.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfFilterAdapter: JsonAdapter<List<Filter>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Filter::class.java),
            emptySet(),
            "filters"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")

    @Volatile
    private var constructorRef: Constructor<au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter>? =
        null


    override fun fromJson(reader: JsonReader): CompositeFilter {
        var operator: CompositeFilter.LogicalOperator? = null
        var name: String? = null
        var description: String? = null
        var filters: List<Filter>? = null
        var lastEvaluation: Boolean? = null
        reader.beginObject()
        // All bits start set, and each of keys 0 to 3 clears its own bit (1, 2, 4, 8), so a bit
        // still set marks a constructor argument that was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key fails with unexpectedNull rather than counting
                    // as absent.
                    operator = nullableLogicalOperatorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("operator_", "operator", reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    filters = nullableListOfFilterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filters", "filters", reader)

                    mask0 = mask0 and 8.inv()
                }

                // lastEvaluation is not a constructor argument, so it leaves the mask untouched
                // and is applied after construction.
                4 -> lastEvaluation = nullableBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so all four constructor keys were seen and the
        // plain constructor gets non-null values.
        val result = if (mask0 == -16) {
            CompositeFilter(
                operator as CompositeFilter.LogicalOperator,
                name as String,
                description as String,
                filters as List<Filter>
            )
        } else {
            // Otherwise the default-argument constructor takes the mask plus a marker and uses a
            // parameter's default wherever its bit is still set. For example, with only
            // description missing, mask0 is -1 & ~1 & ~2 & ~8 = -12, which leaves the value-4 bit
            // set.
            val localConstructor = constructorRef
                ?: au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter::class.java
                    .getDeclaredConstructor(
                        CompositeFilter.LogicalOperator::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            localConstructor.newInstance(
                operator,
                name,
                description,
                filters,
                mask0,
                null
            )
        }


        // Keeps the value the constructor set up when the key was absent.
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation

        return result
    }

    @Suppress("RedundantNullableReturnType")
    override fun toJson(writer: JsonWriter, value: CompositeFilter?) {
        // A null value is rejected here; writing JSON null needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operator")
        nullableLogicalOperatorAdapter.toJson(writer, value.operator)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("filters")
        nullableListOfFilterAdapter.toJson(writer, value.filters)
        writer.name("lastEvaluation")
        nullableBooleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }

    /**
     * A capacity of 37 is exactly the length of the resulting text,
     * GeneratedJsonAdapter(CompositeFilter).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CompositeFilter")
        append(')')
    }
}
