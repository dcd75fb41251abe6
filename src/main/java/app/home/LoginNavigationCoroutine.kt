package app.home

import app.loyalty.Brand
import auth2.AuthorizationFetcher
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestLocation
import com.dorredor.android.home.ui.HomeFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that asks the activity to sign the user in from [location] with [brand]; the
 * home screen runs it through withContext. It throws if the fragment has no activity or the
 * activity cannot authorize.
 */
internal class LoginNavigationCoroutine(
    private val fragment: HomeFragment,
    private val location: AuthorizationRequestLocation,
    private val brand: Brand,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            (fragment.activity as AuthorizationFetcher).fetchAuthorization(AuthorizationRequestData(location, brand))
        }.startCoroutineUninterceptedOrReturn(continuation)
}
