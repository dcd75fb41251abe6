/*
 * Reads and writes ApplicationNotificationAction as a JSON object with customData and actionType
 * keys. fromJson walks the object's names once, storing each value in a local and clearing one bit
 * of mask0 per field it sees. Unknown keys are skipped, and explicit nulls throw. If both fields
 * arrived, it calls the constructor directly. Otherwise it uses the reflective defaults
 * constructor, passing mask0 so that absent fields take their Kotlin defaults. toJson always
 * writes both keys and rejects a null value.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ApplicationNotificationActionJsonAdapter represents the way we de/serialise the [ApplicationNotificationAction] JSON
 * because we use [com.squareup.moshi.JsonClass].
 */
class ApplicationNotificationActionJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ApplicationNotificationAction>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("customData", "actionType")
    private val mapOfStringStringAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>> = moshi.adapter(qz.e_2.R(Map::class.java, String::class.java, String::class.java), emptySet(), "customData")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionType")

    @Volatile
    private var constructorRef: Constructor<ApplicationNotificationAction>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ApplicationNotificationAction? {
        var customData: Map<String, String>? = null
        var actionType: String? = null
        // All bits start set. Bit 0 stands for customData and bit 1 for actionType, and a bit left
        // set means that parameter uses its default.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customData = this.mapOfStringStringAdapter.fromJson(reader)
                    if (customData == null) {
                        throw Util.unexpectedNull("customData", "customData", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    actionType = this.stringAdapter.fromJson(reader)
                    if (actionType == null) {
                        throw Util.unexpectedNull("actionType", "actionType", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read. For example, JSON with
        // only actionType leaves -3 and takes the reflective branch.
        if (mask0 == -4) {
            return ApplicationNotificationAction(
                    customData ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.String>"),
                    actionType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
        } else {
            // The lookup is cached in a volatile field. Two threads racing here may each look the
            // constructor up, which only repeats the work.
            val localConstructor: Constructor<ApplicationNotificationAction>? = constructorRef ?:
            ApplicationNotificationAction::class.java.getDeclaredConstructor(Map::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. A null passed for an absent field is
            // replaced by its default because that field's mask bit is still set.
            return localConstructor!!.newInstance(customData, actionType, mask0, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ApplicationNotificationAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("customData")
            this.mapOfStringStringAdapter.toJson(writer, value_.customData)
            writer.name("actionType")
            this.stringAdapter.toJson(writer, value_.actionType)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("ApplicationNotificationAction").append(')')
        return sb.toString()
    }
}
