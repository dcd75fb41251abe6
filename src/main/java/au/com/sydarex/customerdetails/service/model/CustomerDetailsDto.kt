package au.com.sydarex.customerdetails.service.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings match the keys in customerDetailsMock. Keep them in step when either changes.
 */
public data class CustomerDetailsDto(
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("points") val points: Int,
    @field:SerializedName("offerCount") val offerCount: Int,
    @field:SerializedName("pointsValue") val pointsValue: Float,
    @field:SerializedName("barCode") val barCode: String,
    @field:SerializedName("memberNo") val memberNo: String,
)
