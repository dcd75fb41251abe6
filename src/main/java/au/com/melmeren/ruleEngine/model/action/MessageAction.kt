/*
 * An action holding a required message and title, plus an actionType that defaults to the message
 * action type name. equals and hashCode cover all three fields in the same order, so equal
 * instances hash alike.
 */
package au.com.melmeren.ruleEngine.model.action

@com.squareup.moshi.JsonClass(generateAdapter = true)
class MessageAction constructor(

        val message: String,
        val title: String,
        override val actionType: String = Action.ActionType.MESSAGE_ACTION.jsonName

) : Action(actionType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAction) return false

        if (message != other.message) return false
        if (title != other.title) return false
        if (actionType != other.actionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + actionType.hashCode()
        return result
    }

    override fun toString(): String = "MessageAction(message=$message, title=$title, actionType=$actionType)"
}
