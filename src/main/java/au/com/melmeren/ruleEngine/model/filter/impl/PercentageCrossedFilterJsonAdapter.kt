/*
 * Decodes and encodes PercentageCrossedFilter, carrying both its constructor values and its
 * runtime state (crossings, cached provider keys, last evaluation) through JSON. fromJson reads
 * every key into a local. It builds the filter through the plain constructor when filterType was
 * present, and through a default-argument constructor found by reflection otherwise. It then
 * overwrites the mutable state on the result. toJson writes all seven keys in a fixed order.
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

/**
 * Moshi adapter for PercentageCrossedFilter. The JSON key timeOutSeconds maps to the duration
 * property, and crossedFilters maps to lastCrossings, keyed by inner filter id.
 */
class PercentageCrossedFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PercentageCrossedFilter>() {

    /**
     * The position of each key in this list is the index selectName returns below, from 0 for
     * percentage to 6 for lastEvaluation.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "percentage",
            "timeOutSeconds",
            "filters",
            "filterType",
            "crossedFilters",
            "cachedCriterionProviderKeys",
            "lastEvaluation"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "percentage")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeOutSeconds")

    private val listOfFilterAdapter: JsonAdapter<List<Filter>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Filter::class.java),
            emptySet(),
            "filters"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filterType")

    /**
     * Boxed Long values allow a crossing time to be null in the decoded map.
     */
    private val mapOfStringAndLongAdapter: JsonAdapter<Map<String, Long?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Long::class.javaObjectType
            ),
            emptySet(),
            "crossedFilters"
        )

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(),
            "cachedCriterionProviderKeys"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")

    @Volatile
    private var constructorRef: Constructor<PercentageCrossedFilter>? = null


    override fun fromJson(reader: JsonReader): PercentageCrossedFilter {
        var percentage: Double? = null
        var timeOutSeconds: Long? = null
        var filters: List<Filter>? = null
        var filterType: String? = null
        var crossedFilters: Map<String, Long?>? = null
        var cachedCriterionProviderKeys: Set<String>? = null
        var lastEvaluation: Boolean? = null

        reader.beginObject()
        // Only filterType, the fourth constructor parameter and the only one with a default, is
        // tracked: reading it clears bit 3 (value 8).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys are checked after the loop; a key that is present but null fails
                // here at once with unexpectedNull.
                0 -> percentage = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                1 -> timeOutSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeOutSeconds", "timeOutSeconds", reader)
                2 -> filters = listOfFilterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filters", "filters", reader)
                3 -> {
                    filterType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filterType", "filterType", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> crossedFilters = mapOfStringAndLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("crossedFilters", "crossedFilters", reader)
                5 -> cachedCriterionProviderKeys =
                    setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cachedCriterionProviderKeys",
                        "cachedCriterionProviderKeys",
                        reader
                    )
                6 -> lastEvaluation = nullableBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastEvaluation",
                        "lastEvaluation",
                        reader
                    )
            }
        }
        reader.endObject()


        // -9 is -1 with bit 3 cleared, meaning filterType was read; a missing percentage,
        // timeOutSeconds or filters still fails with missingProperty.
        val result = if (mask0 == -9) {
            PercentageCrossedFilter(
                percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                duration = timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
                filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
                filterType = filterType as String
            )
        } else {
            // With filterType absent the mask stays -1. The other set bits belong to parameters
            // without defaults, so only the filterType default is applied.
            val localConstructor = constructorRef
                ?: PercentageCrossedFilter::class.java
                    .getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // Passing a null filterType works here because its set bit tells the constructor to
            // substitute the default.
            localConstructor.newInstance(
                percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
                filters ?: throw Util.missingProperty("filters", "filters", reader),
                filterType,
                mask0,
                null
            )
        }


        // Rebuilds the filter-keyed map from saved ids by keeping only inner filters whose id
        // appears. For example, filters a and b with crossedFilters {a:1000, c:2000} give
        // {a→1000}, and c is dropped. When the key was absent, the map the constructor set up
        // stays.
        result.lastCrossings = (crossedFilters?.let { byId -> result.filters.filter { it.id in byId }.associateWith { byId[it.id] } } as Map<Filter, Long>?)?.toMutableMap() ?: result.lastCrossings
        // Absent keys leave the values the constructor set up.
        result.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: result.cachedCriterionProviderKeys
        result.lastEvaluation = lastEvaluation ?: result.lastEvaluation

        return result
    }

    @Suppress("RedundantNullableReturnType")
    override fun toJson(writer: JsonWriter, value_: PercentageCrossedFilter?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.name("timeOutSeconds")
        longAdapter.toJson(writer, value.duration)
        writer.name("filters")
        listOfFilterAdapter.toJson(writer, value.filters)
        writer.name("filterType")
        stringAdapter.toJson(writer, value.filterType)
        writer.name("crossedFilters")
        // Keys become filter ids; if two inner filters share an id, mapKeys keeps the entry
        // iterated last.
        mapOfStringAndLongAdapter.toJson(writer, value.lastCrossings.mapKeys { it.key.id })
        writer.name("cachedCriterionProviderKeys")
        setOfStringAdapter.toJson(writer, value.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        nullableBooleanAdapter.toJson(writer, value.lastEvaluation)
        writer.endObject()
    }

    /**
     * A capacity of 45 is exactly the length of GeneratedJsonAdapter(PercentageCrossedFilter).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PercentageCrossedFilter")
        append(')')
    }
}
