/*
 * Reads and writes a Rule as a JSON object with the keys name, actions and filter, handing each
 * value to an adapter taken from Moshi at construction. fromJson accepts the keys in any order and
 * records in a bit mask whether the defaulted actions list appeared. It then calls either the
 * primary constructor or a reflective defaults constructor, which is cached in a volatile field.
 * toJson writes the three keys in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.ruleEngine.model.action.ManageableAction
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [Rule].
 */
internal class RuleJsonAdapter(moshi: Moshi) : JsonAdapter<Rule>() {
    /**
     * Key order fixes the indexes selectName returns below: 0 is name, 1 is actions and 2 is
     * filter.
     */
    private val options = JsonReader.Options.of("name", "actions", "filter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val actionsAdapter: JsonAdapter<MutableList<ManageableAction>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ManageableAction::class.java), emptySet(),
            "actions")

    private val filterAdapter: JsonAdapter<Filter> = moshi.adapter(Filter::class.java,
            emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<Rule>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Rule)"

    /**
     * A JSON null for any key throws at once. A missing name or filter throws after the object
     * closes, while a missing actions list takes its default.
     */
    override fun fromJson(reader: JsonReader): Rule {
        var name: String? = null
        var actions: MutableList<ManageableAction>? = null
        var filter: Filter? = null
        // Cleared bits mark the defaulted parameters that were read from the JSON.
        var mask0 = -1
        reader.beginObject()
        // Unknown keys return -1 and are skipped together with their values; a repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name", "name", reader)
                1 -> {
                    actions = actionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "actions", "actions", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> filter = filterAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "filter", "filter", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 (value 2, the actions flag) cleared, so this branch runs only when
        // actions was read.
        if (mask0 == -3) {
            if (name == null) {
                throw missingProperty("name", "name", reader)
            }
            if (actions == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableList<au.com.melmeren.ruleEngine.model.action.ManageableAction>")
            }
            if (filter == null) {
                throw missingProperty("filter", "filter", reader)
            }
            return Rule(
                    name = name,
                    actions = actions,
                    filter = filter
            )
        } else {
            // Missing values are filled in by the synthetic constructor that applies the defaults.
            val localConstructor = constructorRef ?: Rule::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
                    Filter::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With mask0 still -1, the constructor replaces the null actions with its default
            // empty mutable list, while name and filter stay required. The constructor found on
            // first use is kept in constructorRef and reused by later reads.
            return localConstructor.newInstance(
                    name ?: throw missingProperty("name", "name", reader),
                    actions,
                    filter ?: throw missingProperty("filter", "filter", reader),
                    mask0,

                    null)
        }
    }

    /**
     * A null Rule is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Rule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("filter")
        filterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }
}
