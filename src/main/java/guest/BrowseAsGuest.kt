/*
 * Gives the profile module's browse-as-guest use case a name in this package.
 */
package guest

typealias BrowseAsGuest = app.profile3.BrowseAsGuestUseCase
