/*
 * Builds a profile update that carries only a date of birth and sends it with the Coles access
 * token.
 */
package app.profile

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.UpdateColesProfileResponse
import com.dorredor.android.capp_network.bff_domain.api.models.account.ColesProfileUpdateRequest

class UpdateProfileBlock(
    private val repository: ColesProfileRepositoryImpl,
    private val firstSegment: String,
    private val secondSegment: String,
    private val thirdSegment: String,
) {

    suspend operator fun invoke(): Result<UpdateColesProfileResponse> {
        // The segments are joined with hyphens and not checked, so 12, 34 and 56 become 12-34-56.
        val request = ColesProfileUpdateRequest(
            dateOfBirth = "$firstSegment-$secondSegment-$thirdSegment",
            shoppingConfiguration = null,
        )
        val response = repository.profileApi.updateProfile(
            authorization = TokenType.COLES_ACCESS_TOKEN,
            colesProfileUpdateRequest = request,
        )
        return response
    }
}
