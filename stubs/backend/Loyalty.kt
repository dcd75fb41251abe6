// Stand-in for the loyalty SDK's backend (a plain stand-in, served under loyalty and loyalty-config): one member whose offers can be activated and hidden and whose fuel preference can be changed, in memory.
package backend

import java.security.SecureRandom

class Loyalty(data: Map<String, Any?>, private val serverUrl: String) {
    class Offer(val data: Map<String, Any?>) {
        var status = "Available"
        val id get() = data.str("id")!!
    }

    private val member = data.map("member")!!
    var points = member.int("points")!!
    var fuelPreferenceEnabled = data.map("preference")!!.bool("enabled")!!
    private val preference = data.map("preference")!!
    val offers = data.list("offers").orEmpty().map { Offer(it.obj) }
    /** Set by a test: the member call refuses the member's token (403), as for a linkage the loyalty service no longer accepts. */
    var memberRefused = false

    fun offer(id: String?) = offers.firstOrNull { it.id == id } ?: throw HttpError(404, "no offer $id")

    fun customerDetails() = mapOf(
        "firstName" to member.str("firstName"), "points" to points,
        "pointsValue" to Shop.cents(points.toDouble() / member.int("pointsPerDollar")!!), "offerCount" to offers.count { it.status == "Available" },
        "barCode" to member.str("barCode"), "memberNo" to member.str("memberNo"),
    )

    private fun image(name: String) = mapOf("url" to "${serverUrl}images/offers/$name.png", "accessibilityLabel" to name)

    private fun offerJson(offer: Offer) = mapOf(
        "id" to offer.id, "propositionId" to offer.data.str("propositionId"), "categoryId" to offer.data.str("category"),
        "status" to offer.status, "offerType" to offer.data.str("type"), "startDate" to offer.data.str("start"),
        "endDate" to offer.data.str("end"), "title" to offer.data.str("title"), "shortDescription" to offer.data.str("short"),
        "longDescription" to offer.data.str("long"), "terms" to offer.data.str("terms"),
        "images" to mapOf("backgroundImage" to image("${offer.id}-background"), "roundelImage" to image("${offer.id}-roundel"), "partnerImage" to image("partner")),
        "fuelDocket" to offer.data.map("fuelDocket")?.let { docket ->
            mapOf("pointsTitle" to docket.str("pointsTitle"), "centsTitle" to docket.str("centsTitle"), "product" to null, "images" to mapOf(
                "pointsRoundelImage" to image("${offer.id}-points"), "centsRoundelImage" to image("${offer.id}-cents"), "orImage" to image("or"),
            ))
        },
        "primaryCallToAction" to if (offer.status == "Available") mapOf("type" to "Activate", "label" to "Activate now", "url" to null)
        else mapOf("type" to "ViewDetails", "label" to "View details", "url" to null),
        "secondaryCallToAction" to null, "secondaryOffer" to null,
    )

    fun offersJson(): Map<String, Any?> {
        val sections = offers.groupBy {
            when (it.status) {
                "Activated" -> "activated" to "Activated offers"
                "Hidden" -> "hidden" to "Hidden offers"
                else -> (it.data.str("section") ?: it.data.str("category")!!.lowercase().replace(' ', '-')) to it.data.str("category")!!
            }
        }
        // The activated and hidden sections are always listed, first and last, empty or not: the SDK moves an offer that it
        // activates or hides into the section of that type, and shows an empty activated section as "no activated offers".
        val activated = "activated" to "Activated offers"
        val hidden = "hidden" to "Hidden offers"
        val order = listOf(activated) + sections.keys.filter { it != activated && it != hidden } + hidden
        return mapOf("categories" to order.map { section ->
            val list = sections[section].orEmpty()
            mapOf(
                "id" to section.first, "name" to section.second, "totalCount" to list.size,
                "newCount" to list.count { it.status == "Available" }, "offers" to list.map(::offerJson),
            )
        })
    }

    fun preferenceJson(id: String): Map<String, Any?> {
        if (id != preference.str("id")) throw HttpError(404, "no preference $id")
        return mapOf("preferenceId" to id, "label" to preference.str("label"), "enabled" to fuelPreferenceEnabled)
    }

    fun viewContent(name: String?): Map<String, Any?> = when (name) {
        "notification" -> mapOf("activationDelayed" to mapOf(
            "title" to "Offer on its way", "description" to "Your offer will be ready to use soon.", "button" to "OK",
        ))
        "settings" -> {
            fun option(label: String) = mapOf(
                "changePrompt" to mapOf("title" to "Change to $label?", "description" to "You can change it again at any time."),
                "switchLabel" to label, "description" to "Use your fuel discount as $label.",
            )
            mapOf("fuelPreference" to mapOf(
                "cents" to option("cents off"), "points" to option("bonus points"), "title" to "Fuel preference",
                "summary" to "Choose cents off or bonus points.", "description" to "Your choice applies to your next fuel offer.",
                "copy" to mapOf("title" to "How it works", "paragraphs" to listOf(mapOf("title" to "Choose", "description" to "Pick how you want your fuel reward."))),
                "footer" to mapOf("disclaimer" to "Conditions apply.", "notes" to emptyList<String>()),
            ))
        }
        else -> throw HttpError(400, "unknown viewName $name")
    }

    fun ecntToken() = ByteArray(8).also(SecureRandom()::nextBytes).joinToString("") { "%02X".format(it) }
}

fun Routes.loyaltyRoutes(loyalty: Loyalty) {
    fun Call.member() = bearer() ?: throw HttpError(401, "member token required")

    get("loyalty/v3/members/me/lite") { member(); if (loyalty.memberRefused) throw HttpError(403, "member token refused"); loyalty.customerDetails() }
    get("loyalty/v3/members/me/ecntToken") { member(); mapOf("memberEcntToken" to loyalty.ecntToken()) }
    get("loyalty/v3/members/me/offers") { member(); loyalty.offersJson() }
    post("loyalty/v3/members/me/offers/activateOffer") {
        member()
        val offer = loyalty.offer(json().str("OfferId"))
        if (offer.status == "Hidden") throw HttpError(409, "offer ${offer.id} is hidden")
        offer.status = "Activated"
        mapOf("Activation" to mapOf("ActivationRequestFlag" to true, "ActivationRequestDelayed" to false))
    }
    put("loyalty/v3/members/me/offers/hideOffer") {
        member()
        val offer = loyalty.offer(json().str("offerId"))
        offer.status = "Hidden"
        mapOf("offerId" to offer.id, "hide" to true)
    }
    get("loyalty/v3/members/me/preferences/{preferenceId}") { member(); loyalty.preferenceJson(param("preferenceId")) }
    put("loyalty/v3/members/me/preferences/{preferenceId}") {
        member()
        loyalty.preferenceJson(param("preferenceId"))
        loyalty.fuelPreferenceEnabled = json().bool("enabled") ?: throw HttpError(400, "enabled required")
        loyalty.preferenceJson(param("preferenceId"))
    }
    get("loyalty/v3/members/me/viewContent") { member(); loyalty.viewContent(query("viewName")) }
    get("loyalty-config/v3/config/partner-sdk") {
        mapOf(
            "env" to "stand-in", "brandID" to (query("brandId")?.ifEmpty { null } ?: "grocery"), "partnerID" to "partner-app",
            "allowedLicenseeIDS" to listOf("grocery", "liquor", "fuel"),
            "mobile" to mapOf("minSupportedVersion" to "1", "channelID" to "mobile-partner-sdk"),
        )
    }
}
