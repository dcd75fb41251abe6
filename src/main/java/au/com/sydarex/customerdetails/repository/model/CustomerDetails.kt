/*
 * Customer record; name, barcode and member number are visible only inside this module.
 */
package au.com.sydarex.customerdetails.repository.model

public data class CustomerDetails(
    internal val firstName: String,
    internal val barCode: String,
    internal val memberNo: String,
    val points: Int,
    val pointsValue: Float,
    val offerCount: Int,
)
