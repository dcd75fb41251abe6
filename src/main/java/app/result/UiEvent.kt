/*
 * Lets the same state type also be used as a UI event.
 */
package app.result

typealias UiEvent = AuthUiState
