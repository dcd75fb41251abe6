/*
 * Groups string keys for common offer properties as constants in a companion object, so callers
 * use them without an instance.
 */
package au.com.sydarex.offers.repository.model.offers

interface OfferCommonProp {
    /**
     * Each value matches the spelling of an Offer property name, for example DaysLeft is
     * "daysLeft" and PartnerImage is "partnerImage".
     */
    companion object {
        const val Id: String = "id"
        const val PropositionId: String = "propositionId"
        const val Start: String = "start"
        const val End: String = "end"
        const val DaysLeft: String = "daysLeft"
        const val Terms: String = "terms"
        const val BackgroundImage: String = "backgroundImage"
        const val RoundelImage: String = "roundelImage"
        const val PartnerImage: String = "partnerImage"
        const val Title: String = "title"
        const val ShortDescription: String = "shortDescription"
        const val LongDescription: String = "longDescription"
    }
}
