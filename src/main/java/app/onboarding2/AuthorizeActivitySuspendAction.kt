/*
 * Asks the hosting activity to fetch authorization for the COLES brand from the onboarding
 * location, reaching it through the fragment.
 */
package app.onboarding2

import app.loyalty.Brand
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment

class AuthorizeActivitySuspendAction(
    private val fragment: OnboardingWhatsNewOrTutorialFragment
) {

    suspend operator fun invoke() {
        // Throws if the fragment is detached or its activity does not implement
        // IAuthorizerActivity.
        val authNeeded = fragment.activity as IAuthorizerActivity
        authNeeded.fetchAuthorization(
            AuthorizationRequestData(brand = Brand.COLES, requestLocation = AuthOnboardingLocation)
        )
    }

}
