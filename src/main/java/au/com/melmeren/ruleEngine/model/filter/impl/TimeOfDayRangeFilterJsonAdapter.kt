/*
 * Converts TimeOfDayRangeFilter objects to and from JSON objects with Moshi. fromJson reads keys
 * by index from a fixed option table, records in a bitmask which of the three constructor
 * parameters appeared, and then calls either the plain constructor or the cached constructor that
 * fills defaults. The two mutable properties are applied after construction. toJson writes all
 * five fields in a fixed order, and the nested range is handled by whatever adapter Moshi supplies
 * for TimeOfDayRange.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.schedule.model.range.TimeOfDayRange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeOfDayRangeFilterJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOfDayRangeFilter>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("TimeOfDayRangeFilter").append(')')
  }

  /**
   * Index positions here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeOfDayRange", "filterType",
      "criterionProviderKey", "cachedCriterionProviderKeys", "lastEvaluation")

  private val timeOfDayRangeAdapter: JsonAdapter<TimeOfDayRange> =
      moshi.adapter(TimeOfDayRange::class.java, emptySet(), "timeOfDayRange")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterType")

  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "cachedCriterionProviderKeys")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "lastEvaluation")

  /**
   * Shared across threads; a race only causes a repeated lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TimeOfDayRangeFilter>? = null

  public override fun fromJson(reader: JsonReader): TimeOfDayRangeFilter {
    var timeOfDayRange: TimeOfDayRange? = null
    var filterType: String? = null
    var criterionProviderKey: String? = null
    var cachedCriterionProviderKeys: Set<String>? = null
    var lastEvaluation: Boolean? = null
    // Bits 0 to 2 stand for timeOfDayRange, filterType and criterionProviderKey; each is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The nested range is parsed by the Moshi adapter for TimeOfDayRange, and a JSON null
          // for it throws.
          timeOfDayRange = timeOfDayRangeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timeOfDayRange", "timeOfDayRange", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
              "filterType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          criterionProviderKey = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("criterionProviderKey", "criterionProviderKey", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // Not a constructor parameter, so no mask bit changes.
        3 -> cachedCriterionProviderKeys = nullableSetOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys",
            reader)
        4 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastEvaluation", "lastEvaluation", reader)
      }
    }
    reader.endObject()
    val result0: TimeOfDayRangeFilter
    // 0xfffffff8 means the three low bits are all cleared. Example: JSON holding only
    // timeOfDayRange gives 0xfffffffe; bits 1 and 2 stay set, so the constructor uses
    // FilterType.TIME_OF_DAY_RANGE.jsonName for filterType and CriterionKeys.Time for
    // criterionProviderKey.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result0 = TimeOfDayRangeFilter(timeOfDayRange = timeOfDayRange as TimeOfDayRange,
          filterType = filterType as String, criterionProviderKey = criterionProviderKey as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes all arguments!)
      val localConstructor: Constructor<TimeOfDayRangeFilter> = this.constructorRef ?:
          TimeOfDayRangeFilter::class.java.getDeclaredConstructor(TimeOfDayRange::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; absent locals are still null but ignored
      // because their bits are set.
      result0 = localConstructor.newInstance(timeOfDayRange, filterType, criterionProviderKey, mask0,
          null)
    }
    // Absent keys leave the values that construction produced.
    result0.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?:
        result0.cachedCriterionProviderKeys
    result0.lastEvaluation = lastEvaluation ?: result0.lastEvaluation
    return result0
  }

  public override fun toJson(writer: JsonWriter, value_: TimeOfDayRangeFilter?) {
    // Null values are rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeOfDayRange")
    timeOfDayRangeAdapter.toJson(writer, value_.timeOfDayRange)
    writer.name("filterType")
    stringAdapter.toJson(writer, value_.filterType)
    writer.name("criterionProviderKey")
    stringAdapter.toJson(writer, value_.criterionProviderKey)
    writer.name("cachedCriterionProviderKeys")
    nullableSetOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys)
    writer.name("lastEvaluation")
    booleanAdapter.toJson(writer, value_.lastEvaluation)
    writer.endObject()
  }
}
