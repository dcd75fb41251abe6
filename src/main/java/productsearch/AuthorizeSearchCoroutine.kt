/*
 * Asks the hosting activity to fetch authorization for a search, passing fixed request data.
 */
package productsearch

import app.loyalty.Brand
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_usecase.authorization.AuthSearchLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment

suspend fun AuthorizeSearchCoroutine(fragment: ProductSearchResultFragment) {
    // Throws if the fragment is detached or its activity does not implement IAuthorizerActivity.
    val current = fragment.activity as IAuthorizerActivity

    current.fetchAuthorization(
        AuthorizationRequestData(AuthSearchLocation, Brand.COLES, 4)
    )
}
