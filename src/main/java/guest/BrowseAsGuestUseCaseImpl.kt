/*
 * Exposes the profile module's browse-as-guest implementation under this package's name.
 */
package guest

typealias BrowseAsGuestUseCaseImpl = app.profile3.BrowseAsGuestUseCaseImpl
