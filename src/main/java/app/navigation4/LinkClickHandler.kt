/*
 * Adapts a link-string callback to the view model's link-click handler.
 */
package app.navigation4

class LinkClickHandler(
    private val receiver: SydarexOffersViewModel
): (String) -> Unit {
    override fun invoke(link: String) = receiver.onLinkClicked(link)
}
