/*
 * An action carrying two private Boolean flags, read through isCheckOut and isNotifyApplication,
 * along with suppressionSeconds defaulting to 0.0 and zone id, name and description strings. Its
 * actionType defaults to the zone check-in/out type name. equals and hashCode cover all seven
 * fields in the same order.
 */
package au.com.melmeren.ruleEngine.model.action

@com.squareup.moshi.JsonClass(generateAdapter = true)
class ZoneCheckInOutAction constructor(

        private val checkOut: Boolean,
        private val notifyApplication: Boolean,
        val suppressionSeconds: Double = 0.0,
        val zoneId: String,
        val zoneName: String,
        val zoneDescription: String,
        override val actionType: String = Action.ActionType.ZONE_CHECK_IN_OUT_ACTION.jsonName

) : Action(actionType) {

    fun isCheckOut(): Boolean = checkOut
    fun isNotifyApplication(): Boolean = notifyApplication

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneCheckInOutAction) return false

        if (checkOut != other.checkOut) return false
        if (notifyApplication != other.notifyApplication) return false
        if (suppressionSeconds != other.suppressionSeconds) return false
        if (zoneId != other.zoneId) return false
        if (zoneName != other.zoneName) return false
        if (zoneDescription != other.zoneDescription) return false
        if (actionType != other.actionType) return false

        return true
    }

    override fun hashCode(): Int {
        // booleans hash as 1 / 0
        var result = if (checkOut) 1 else 0
        // Each step multiplies by 31 before adding, so swapping values between fields changes the
        // hash. For example, flags true,false give 1 then 31, while false,true give 0 then 1.
        result = 31 * result + if (notifyApplication) 1 else 0
        result = 31 * result + suppressionSeconds.hashCode()
        result = 31 * result + zoneId.hashCode()
        result = 31 * result + zoneName.hashCode()
        result = 31 * result + zoneDescription.hashCode()
        result = 31 * result + actionType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZoneCheckInOutAction(checkOut=$checkOut, notifyApplication=$notifyApplication, suppressionSeconds=$suppressionSeconds, zoneId=$zoneId, zoneName=$zoneName, zoneDescription=$zoneDescription, actionType=$actionType)"
    }
}
