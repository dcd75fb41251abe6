/*
 * Converts a RuleSet to and from a JSON object with the keys rules, validDateRange, validArea, id
 * and creationTime, each handled by an adapter obtained from Moshi when this adapter is built.
 * Every RuleSet constructor parameter has a default, so fromJson records in a five-bit mask which
 * keys appeared. When any key is missing, it builds the object through a reflectively found
 * defaults constructor cached in a volatile field. toJson writes all five keys in the same order
 * every time.
 */
package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.schedule.model.range.DateRange
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [RuleSet].
 */
internal class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
    /**
     * Indexes 0 to 4 from selectName follow this order, and the same index picks the mask bit that
     * is cleared: 1, 2, 4, 8 or 16.
     */
    private val options = JsonReader.Options.of("rules", "validDateRange", "validArea", "id", "creationTime")

    private val rulesAdapter: JsonAdapter<MutableSet<Rule>> = moshi.adapter(
            Types.newParameterizedType(MutableSet::class.java, Rule::class.java), emptySet(),
            "rules")

    private val validDateRangeAdapter: JsonAdapter<DateRange> = moshi.adapter(DateRange::class.java,
            emptySet(), "validDateRange")

    /**
     * Typed as nullable because validArea is the only value allowed to be JSON null.
     */
    private val validAreaAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java, emptySet(),
            "validArea")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val creationTimeAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "creationTime")

    @Volatile
    private var constructorRef: Constructor<RuleSet>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RuleSet)"

    /**
     * A JSON null for any key except validArea throws unexpectedNull immediately.
     */
    override fun fromJson(reader: JsonReader): RuleSet {
        var rules: MutableSet<Rule>? = null
        var validDateRange: DateRange? = null
        var validArea: Geometry? = null
        var id: String? = null
        var creationTime: Date? = null
        // Cleared bits mark the defaulted parameters that were read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rules = rulesAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "rules", "rules", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    validDateRange = validDateRangeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "validDateRange", "validDateRange", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // No null check here: an explicit null is kept and still clears bit 4, so the
                    // default is not applied.
                    validArea = validAreaAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id", "id", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    creationTime = creationTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("creationTime",
                                    "creationTime", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every key was read, so the public
        // constructor is called directly. If the JSON lacks only id, the mask is -1 with bits 1,
        // 2, 4 and 16 cleared, which is -24. Bit 8 then remains set and the other branch runs.
        if (mask0 == -32) {
            if (rules == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableSet<au.com.melmeren.ruleEngine.model.rule.Rule>")
            }
            return RuleSet(
                    rules = rules,
                    validDateRange = validDateRange
                            ?: throw NullPointerException("null cannot be cast to non-null type au.com.melmeren.schedule.model.range.DateRange"),
                    validArea = validArea,
                    id = id
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    creationTime = creationTime
                            ?: throw NullPointerException("null cannot be cast to non-null type java.util.Date")
            )
        } else {
            // Missing values are filled in by the synthetic constructor that applies the defaults.
            val localConstructor = constructorRef ?: RuleSet::class.java.getDeclaredConstructor(Set::class.java, DateRange::class.java,
                    Geometry::class.java, String::class.java, Date::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The parameter list names Set because MutableSet maps to java.util.Set at runtime.
            // Each null passed for a field whose mask bit is still set is replaced by that
            // parameter's default, such as a random UUID string for id or the current time for
            // creationTime.
            return localConstructor.newInstance(
                    rules,
                    validDateRange,
                    validArea,
                    id,
                    creationTime,
                    mask0,
                    null)
        }
    }

    /**
     * A null RuleSet throws instead of being written as JSON null, while a null validArea is still
     * handed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RuleSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        rulesAdapter.toJson(writer, value_.rules)
        writer.name("validDateRange")
        validDateRangeAdapter.toJson(writer, value_.validDateRange)
        writer.name("validArea")
        validAreaAdapter.toJson(writer, value_.validArea)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("creationTime")
        creationTimeAdapter.toJson(writer, value_.creationTime)
        writer.endObject()
    }
}
