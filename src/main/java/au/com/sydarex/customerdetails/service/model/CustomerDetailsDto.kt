package au.com.sydarex.customerdetails.service.model

import f20.c_2

/**
 * The c_2 strings match the keys in customerDetailsMock. Keep them in step when either changes.
 */
public data class CustomerDetailsDto(
    @field:c_2("firstName") val firstName: String,
    @field:c_2("points") val points: Int,
    @field:c_2("offerCount") val offerCount: Int,
    @field:c_2("pointsValue") val pointsValue: Float,
    @field:c_2("barCode") val barCode: String,
    @field:c_2("memberNo") val memberNo: String,
)
