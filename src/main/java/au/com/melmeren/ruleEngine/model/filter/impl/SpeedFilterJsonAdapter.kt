/*
 * Converts SpeedFilter objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed option table, keeps parsed values in locals and tracks in a bitmask which
 * constructor parameters were present. It then builds the filter either directly or through the
 * constructor that fills in defaults, and assigns the two mutable properties last. Writing always
 * emits all six fields in a fixed order. The defaults constructor is looked up once and cached for
 * later reads.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeedFilterJsonAdapter(moshi: Moshi) : JsonAdapter<SpeedFilter>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("SpeedFilter").append(')')
  }

  /**
   * The order of these names fixes the indexes selectName returns in fromJson, so reordering them
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maximumSpeed", "minimumSpeed",
      "criterionProviderKey", "filterType", "cachedCriterionProviderKeys", "lastEvaluation")

  /**
   * The value adapters are obtained once per adapter instance and reused for every read and write.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "maximumSpeed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "criterionProviderKey")

  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "cachedCriterionProviderKeys")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "lastEvaluation")

  /**
   * Volatile so a constructor found on one thread is seen by others; if two threads race, both
   * just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SpeedFilter>? = null

  public override fun fromJson(reader: JsonReader): SpeedFilter {
    var maximumSpeed: Double = 0.0
    var minimumSpeed: Double = 0.0
    var criterionProviderKey: String? = null
    var filterType: String? = null
    var cachedCriterionProviderKeys: Set<String>? = null
    var lastEvaluation: Boolean? = null
    // Every bit starts set; each constructor parameter clears its own bit when read, from bit 0
    // for maximumSpeed to bit 3 for filterType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the JSON are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws instead of falling back to the
          // default.
          maximumSpeed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumSpeed",
              "maximumSpeed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          minimumSpeed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumSpeed",
              "minimumSpeed", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          criterionProviderKey = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("criterionProviderKey", "criterionProviderKey", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType",
              "filterType", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // These two are not constructor parameters, so they clear no mask bit and are assigned
        // after construction.
        4 -> cachedCriterionProviderKeys = nullableSetOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cachedCriterionProviderKeys", "cachedCriterionProviderKeys",
            reader)
        5 -> lastEvaluation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastEvaluation", "lastEvaluation", reader)
      }
    }
    reader.endObject()
    val result0: SpeedFilter
    // When all four low bits are cleared the mask equals 0xfffffff0. Example: with only
    // maximumSpeed and filterType present, bits 0 and 3 are cleared, giving 0xfffffff6; the other
    // branch runs and the still-set bits 1 and 2 make the constructor default minimumSpeed and
    // criterionProviderKey.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result0 = SpeedFilter(maximumSpeed = maximumSpeed, minimumSpeed = minimumSpeed,
          criterionProviderKey = criterionProviderKey as String, filterType = filterType as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes all arguments!)
      val localConstructor: Constructor<SpeedFilter> = this.constructorRef ?:
          SpeedFilter::class.java.getDeclaredConstructor(Double::class.java, Double::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals for absent parameters still hold 0.0 or null here; the constructor ignores them
      // because their mask bits are set.
      result0 = localConstructor.newInstance(maximumSpeed, minimumSpeed, criterionProviderKey,
          filterType, mask0, null)
    }
    // If a key was absent, the value the constructor set stays in place.
    result0.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?:
        result0.cachedCriterionProviderKeys
    result0.lastEvaluation = lastEvaluation ?: result0.lastEvaluation
    return result0
  }

  public override fun toJson(writer: JsonWriter, value_: SpeedFilter?) {
    // This adapter rejects null; writing a nullable value needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maximumSpeed")
    doubleAdapter.toJson(writer, value_.maximumSpeed)
    writer.name("minimumSpeed")
    doubleAdapter.toJson(writer, value_.minimumSpeed)
    writer.name("criterionProviderKey")
    stringAdapter.toJson(writer, value_.criterionProviderKey)
    writer.name("filterType")
    stringAdapter.toJson(writer, value_.filterType)
    writer.name("cachedCriterionProviderKeys")
    nullableSetOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys)
    writer.name("lastEvaluation")
    booleanAdapter.toJson(writer, value_.lastEvaluation)
    writer.endObject()
  }
}
