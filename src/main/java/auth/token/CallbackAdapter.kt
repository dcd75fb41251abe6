/*
 * Lets receivers of several types stand behind one single-argument callable. Invoke switches on
 * kind, and the chosen helper casts receiver to the type it expects, so the receiver has to match
 * kind or a ClassCastException is thrown. The constructor fetches owner, name, signature and flags
 * from the companion lookups, all keyed by the same kind. Kind 0 goes to the auth API, 1 and 2 to
 * the two address view models, 3 to shopping list settings, and 4 and 5 to the link-out view
 * model.
 */
package auth.token

import pelnefen.PelneFenViewModel
import api.AuthApi
import app.address.AddressMutation
import app.auth2.TokenType
import delivery.addressbook.AddressBookViewModel
import delivery.addressbook.AddressEditViewModel
import delivery.addressbook.DeliveryAddressSetupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import shoppinglist.ShoppingListSettings

// One class backs several bound function references; kind selects the target and its reflection data
internal class CallbackAdapter(val kind: Int, receiver: Any) : AdaptedFunctionReference(
    1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), flagsOf(kind)
), (Any?) -> Any? {
    /**
     * Starts the SSO token request directly on the caller's continuation and returns either the
     * result or COROUTINE_SUSPENDED, which lets this plain function stand in for a suspend call.
     */
    fun fetchSsoToken(p1: Continuation<Any?>): Any? {
        val api = receiver as AuthApi
        return suspend { api.getSSOToken(TokenType.COLES_ACCESS_TOKEN) }.startCoroutineUninterceptedOrReturn(p1)
    }

    // The limit is fixed; the receiver is only checked
    fun shoppingListItemMaxCount(): Int {
        receiver as ShoppingListSettings
        return 99
    }

    fun onAddressMutation(p1: AddressMutation) {
        // Both kinds reach the same setter, but kind 1 casts receiver to the address book model
        // and kind 2 casts it to the delivery setup model.
        if (kind == 1) {
            AddressEditViewModel.setAddressType(receiver as AddressBookViewModel, p1)
        } else {
            AddressEditViewModel.setAddressType(receiver as DeliveryAddressSetupViewModel, p1)
        }
    }

    fun onContentUrl(p1: String) {
        (receiver as PelneFenViewModel).selectLinkOut(p1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // In this case the single argument is the caller's continuation, not a value.
        0 -> fetchSsoToken(p1 as Continuation<Any?>)
        1 -> {
            onAddressMutation(p1 as AddressMutation)
            Unit
        }
        2 -> {
            onAddressMutation(p1 as AddressMutation)
            Unit
        }
        // The argument is ignored, so invoke returns 99 boxed.
        3 -> shoppingListItemMaxCount()
        4 -> {
            onContentUrl(p1 as String)
            Unit
        }
        else -> {
            // Covers kind 5 and every value outside 0 to 4.
            onContentUrl(p1 as String)
            Unit
        }
    }

    /**
     * These lookups feed the superclass constructor, so they run before any instance state is set.
     */
    private companion object {
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> AddressBookViewModel::class.java
            2 -> DeliveryAddressSetupViewModel::class.java
            3 -> ShoppingListSettings::class.java
            4 -> PelneFenViewModel::class.java
            5 -> PelneFenViewModel::class.java
            else -> AuthApi::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            1, 2 -> "onSaveAddress"
            3 -> "shoppingListItemMaxCount"
            4, 5 -> "onContentUrlTap"
            else -> "getSSOToken"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            1, 2 -> "onSaveAddress(Lcom/dorredor/android/delivery/address_book/ui/views/MutationType;J)V"
            3 -> "shoppingListItemMaxCount()I"
            4, 5 -> "onContentUrlTap(Ljava/lang/String;)Lkotlin/Unit;"
            else -> "getSSOToken(Lcom/dorredor/android/capp_network/auth/AuthorizationType;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }

        fun flagsOf(kind: Int): Int = when (kind) {
            3 -> 4
            4, 5 -> 8
            else -> 0
        }
    }
}
