/*
 * Gives shorter names to the navigation, screen-event and state-emitter types.
 */
package app.checkout7

typealias NavigationEvent = NavigateTo

typealias CheckoutUiEvent = CheckoutEvent

typealias LazyResult = CheckoutStateEmitter
