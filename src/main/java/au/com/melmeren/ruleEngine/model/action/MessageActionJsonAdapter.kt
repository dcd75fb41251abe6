/*
 * Reads and writes MessageAction as a JSON object with message, title and actionType keys, all
 * through one String adapter. fromJson skips unknown names, throws on explicit nulls, and uses
 * mask0 to track only actionType, the one parameter with a default. A missing message or title
 * raises a missing-property error in either branch. A missing actionType sends construction
 * through the reflective defaults constructor. toJson writes all three keys and throws for a null
 * value.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * MessageActionJsonAdapter represents the way we de/serialise the [MessageAction] JSON
 * because we use [com.squareup.moshi.JsonClass].
 */
class MessageActionJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MessageAction>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("message", "title", "actionType")
    /**
     * This one adapter serves all three String fields.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<MessageAction>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MessageAction? {
        var message: String? = null
        var title: String? = null
        var actionType: String? = null
        // Only bit 2, for actionType, is ever cleared. Message and title have no defaults, so
        // their bits stay set.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = this.stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    actionType = this.stringAdapter.fromJson(reader)
                    if (actionType == null) {
                        throw Util.unexpectedNull("actionType", "actionType", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, meaning actionType was read. For example, JSON lacking
        // actionType leaves -1 and takes the reflective branch.
        if (mask0 == -5) {
            return MessageAction(
                    message ?: throw Util.missingProperty("message", "message", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    actionType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
        } else {
            // The constructor is cached after the first lookup, so later calls skip reflection.
            val localConstructor: Constructor<MessageAction>? = constructorRef ?:
            MessageAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields are checked before the reflective call, so a missing message or
            // title fails with a named error instead of passing a null argument.
            return localConstructor!!.newInstance(message ?: throw Util.missingProperty("message", "message", reader), title ?: throw Util.missingProperty("title", "title", reader), actionType, mask0, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MessageAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("message")
            this.stringAdapter.toJson(writer, value_.message)
            writer.name("title")
            this.stringAdapter.toJson(writer, value_.title)
            writer.name("actionType")
            this.stringAdapter.toJson(writer, value_.actionType)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("MessageAction").append(')')
        return sb.toString()
    }
}
