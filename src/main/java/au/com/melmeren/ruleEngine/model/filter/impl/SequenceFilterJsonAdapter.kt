/*
 * Converts a SequenceFilter to and from a JSON object, covering both its settings (percentage,
 * timeOutSeconds, filters, filterType) and its running state (lastCrossedFilter, crossedFilters,
 * cachedCriterionProviderKeys, lastEvaluation). fromJson first collects each field into a local
 * variable. It then builds the filter from the settings alone and assigns the state fields onto
 * the new object afterwards, so any state missing from the JSON keeps the value the filter starts
 * with. toJson writes all eight names in a fixed order, storing crossings by filter id so that
 * reading can match them back against filters.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SequenceFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SequenceFilter>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order; duration is stored under the name timeOutSeconds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentage",
      "timeOutSeconds", "filters", "filterType", "lastCrossedFilter", "crossedFilters",
      "cachedCriterionProviderKeys", "lastEvaluation")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "percentage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeOutSeconds")

  private val filtersAdapter: JsonAdapter<List<Filter>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Filter::class.java), emptySet(), "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterType")

  /**
   * Unlike the other adapters this one is nullable, because lastCrossedFilter may be written and
   * read as a JSON null.
   */
  private val filterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java, emptySet(),
      "lastCrossedFilter")

  /**
   * JSON object names must be strings, so crossings are stored as a map from filter id to crossing
   * time rather than keyed by Filter objects.
   */
  private val crossedFiltersAdapter: JsonAdapter<Map<String, Long>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType),
      emptySet(), "crossedFilters")

  private val keysAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "cachedCriterionProviderKeys")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "lastEvaluation")

  override fun toString(): String = "GeneratedJsonAdapter(SequenceFilter)"

  override fun fromJson(reader: JsonReader): SequenceFilter {
    var percentage: Double? = null
    var timeOutSeconds: Long? = null
    var filters: List<Filter>? = null
    var filterType: String? = null
    // Records whether the name appeared at all: an explicit null then clears lastCrossedFilter,
    // while an absent name leaves the filter's default in place.
    var lastCrossedFilterSet = false
    var lastCrossedFilter: Filter? = null
    var crossedFilters: Map<String, Long>? = null
    var cachedCriterionProviderKeys: Set<String>? = null
    var lastEvaluation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required value fails here; a missing name is only detected
        // after the loop ends.
        0 -> percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
            "percentage", reader)
        1 -> timeOutSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeOutSeconds",
            "timeOutSeconds", reader)
        2 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        3 -> filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
            "filterType", reader)
        4 -> {
          lastCrossedFilter = filterAdapter.fromJson(reader)
          lastCrossedFilterSet = true
        }
        5 -> crossedFilters = crossedFiltersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("crossedFilters", "crossedFilters", reader)
        6 -> cachedCriterionProviderKeys = keysAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys", reader)
        7 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEvaluation",
            "lastEvaluation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading fails if percentage, timeOutSeconds or filters never appeared; a missing filterType
    // falls back to the sequence type name.
    val result = SequenceFilter(percentage = percentage ?: throw Util.missingProperty("percentage",
        "percentage", reader), duration = timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds",
        "timeOutSeconds", reader), filters = filters ?: throw Util.missingProperty("filters",
        "filters", reader), filterType = filterType ?: Filter.FilterType.SEQUENCE.jsonName)
    return result.apply {
      if (lastCrossedFilterSet) {
        this.lastCrossedFilter = lastCrossedFilter
      }
      // Rebuilds the crossings by walking filters and keeping each one whose id is in the stored
      // map, paired with that id's time. Ids with no matching filter are dropped, and two filters
      // sharing an id both get its time. For example, stored {a: 1000} with filters a and b gives
      // one crossing, for a at 1000.
      this.lastCrossings = crossedFilters?.let { byId -> filters.filter { it.id in byId }.associateWith { byId.getValue(it.id) } }?.toMutableMap() ?: this.lastCrossings
      this.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: this.cachedCriterionProviderKeys
      this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
    }
  }

  override fun toJson(writer: JsonWriter, value: SequenceFilter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    doubleAdapter.toJson(writer, value.percentage)
    writer.name("timeOutSeconds")
    longAdapter.toJson(writer, value.duration)
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.name("filterType")
    stringAdapter.toJson(writer, value.filterType)
    writer.name("lastCrossedFilter")
    filterAdapter.toJson(writer, value.lastCrossedFilter)
    writer.name("crossedFilters")
    // Turns each Filter key into its id, the reverse of the rebuild done in fromJson.
    crossedFiltersAdapter.toJson(writer, value.lastCrossings.mapKeys { it.key.id })
    writer.name("cachedCriterionProviderKeys")
    keysAdapter.toJson(writer, value.cachedCriterionProviderKeys)
    writer.name("lastEvaluation")
    booleanAdapter.toJson(writer, value.lastEvaluation)
    writer.endObject()
  }
}
