/*
 * An action holding a string-to-string map of custom data, compared by value over customData and
 * actionType. Moshi produces its JSON adapter from the JsonClass annotation. Both constructor
 * parameters have defaults: an empty map and the application notification type name.
 */
package au.com.melmeren.ruleEngine.model.action

@com.squareup.moshi.JsonClass(generateAdapter = true)
class ApplicationNotificationAction constructor(

        val customData: Map<String, String> = mapOf(),
        override val actionType: String = Action.ActionType.APPLICATION_NOTIFICATION.jsonName
) : Action(actionType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationNotificationAction) return false

        if (customData != other.customData) return false
        if (actionType != other.actionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customData.hashCode()
        // Multiplying by 31 before adding makes the hash depend on field order, and it uses the
        // same two fields that equals compares.
        result = 31 * result + actionType.hashCode()
        return result
    }

    override fun toString(): String = "ApplicationNotificationAction(customData=$customData, actionType=$actionType)"
}
