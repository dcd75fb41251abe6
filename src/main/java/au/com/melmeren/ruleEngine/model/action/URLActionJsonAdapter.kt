/*
 * Reads and writes URLAction as a JSON object with url and actionType keys. Unknown keys are
 * skipped, explicit nulls throw, and a missing url throws a missing-property error. mask0 records
 * only whether actionType was read. Without it, construction goes through the reflective defaults
 * constructor so the Kotlin default applies. toJson writes both keys and refuses a null value.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class URLActionJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<URLAction>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("url", "actionType")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<URLAction>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): URLAction? {
        var url: String? = null
        var actionType: String? = null
        // Bit 1 maps to actionType, the only defaulted parameter. Bit 0, for url, is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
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
        // -3 is -1 with bit 1 cleared. For example, an object holding only url leaves -1, and
        // reflection fills in the default actionType.
        if (mask0 == -3) {
            return URLAction(
                url ?: throw Util.missingProperty("url", "url", reader),
                actionType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
        } else {
            // The constructor is cached after the first lookup, so later calls skip reflection.
            val localConstructor: Constructor<URLAction>? = constructorRef ?:
            URLAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // url is checked first so that its absence is reported by name. actionType may be null
            // here because its set mask bit selects the default.
            return localConstructor!!.newInstance(url ?: throw Util.missingProperty("url", "url", reader), actionType, mask0, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: URLAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("url")
            this.stringAdapter.toJson(writer, value_.url)
            writer.name("actionType")
            this.stringAdapter.toJson(writer, value_.actionType)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("URLAction").append(')')
        return sb.toString()
    }
}
