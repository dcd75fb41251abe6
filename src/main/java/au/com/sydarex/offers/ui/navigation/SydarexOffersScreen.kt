/*
 * Defines the screens the offers UI can show, each with its title text. The objects are single
 * shared instances, while ViewAll is built per category.
 */
package au.com.sydarex.offers.ui.navigation

public sealed class SydarexOffersScreen(public val title: String) {
    public object Home : SydarexOffersScreen(title = "Offers")
    public object OfferDetails : SydarexOffersScreen(title = "Offer details")
    public class ViewAll(category: String) : SydarexOffersScreen(title = category)

    /**
     * navigateBack sets this as the current screen, so its empty title stands for going back
     * rather than a real page.
     */
    public object Previous : SydarexOffersScreen(title = "")

    public object FuelPreferencesPage : SydarexOffersScreen(title = "Fuel offer")
}
