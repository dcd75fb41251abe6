/*
 * Shows a checkout shopping method through ShoppingNavigation and forwards each tap on it to the
 * caller's onClick.
 */
package app.checkout.ui3

import androidx.compose.runtime.Composable
import checkoutstate.UICheckoutShoppingMethod

@Composable
fun CheckoutSectionWrapper(state: UICheckoutShoppingMethod, isChecked: Boolean = false, isLoading: Boolean = false, isVisible: Boolean = true, isError: Boolean = false, onClick: () -> Unit) {
    ShoppingNavigation(state, onClick = {
        onClick()
    })
}
