/*
 * Fixed customer JSON whose keys match the serialized names in CustomerDetailsDto, wrapped below
 * as a successful NetworkResult.
 */
package au.com.sydarex.customerdetails.service.mock

import au.com.sydarex.networking.model.NetworkResult

val customerDetailsMock: String =
    """
{
    "firstName":"Jordan",
    "points":17293,
    "pointsValue":86.47,
    "offerCount": 6,
    "barCode":"2798110535113",
    "memberNo":"6008940000000000"
}
""".trimIndent()

val customerDetailsMockResponse = NetworkResult.Success(customerDetailsMock)
