/*
 * An action carrying a required url and an actionType that defaults to the URL action type name.
 * Equality and hash both use url and then actionType, so equal instances get identical hash codes.
 */
package au.com.melmeren.ruleEngine.model.action

@com.squareup.moshi.JsonClass(generateAdapter = true)
class URLAction constructor(

    val url: String,

    override val actionType: String = Action.ActionType.URL_ACTION.jsonName) : Action(actionType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is URLAction) return false

        if (url != other.url) return false
        if (actionType != other.actionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + actionType.hashCode()
        return result
    }

    override fun toString(): String = "URLAction(url=$url, actionType=$actionType)"
}
