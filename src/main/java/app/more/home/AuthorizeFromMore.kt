package app.more.home

import androidx.lifecycle.lifecycleScope
import app.loyalty.Brand
import auth2.AuthorizationFetcher
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.more.home.ui.AuthMoreLocation
import com.dorredor.android.more.home.ui.MoreFragment
import kotlinx.coroutines.launch

internal fun authorizeFromMore(
    fragment: MoreFragment,
    location: AuthMoreLocation,
    authorizationSource: Brand,
) {
    // This is cancelled with the fragment's view lifecycle. The cast throws if activity is null or does
    // not implement AuthorizationFetcher.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        (fragment.activity as AuthorizationFetcher).fetchAuthorization(
            authorizationRequestData = AuthorizationRequestData(
                requestLocation = location,
                brand = authorizationSource,
            ),
        )
    }
}
