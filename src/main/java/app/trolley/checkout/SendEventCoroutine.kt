/*
 * Emits a back navigation by sending NoArgNavigation.Back on checkoutEvents.
 */
package app.trolley.checkout

suspend fun CheckoutViewModel2.sendEvent() {
    checkoutEvents.send(NoArgNavigation.Back)
}
