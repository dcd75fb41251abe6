package app.dortatia.main

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation4.LinkClickHandler
import backend.Slot
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import com.dorredor.android.onboarding.ui.OnboardingActivity
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment
import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp
import sydarex.SydarexProvider

/**
 * §1.7 deep links: each link, handed to the running main activity, opens what the link resolver and the main graph
 * reach: More's sub-features and My Store, contact us (the feedback form, also during onboarding), login, the loyalty
 * links (and a search link in the offers), recipes, product links, https app links, a suggested list, a receipt, a
 * collection order and the address book.
 */
@RunWith(AppRunner::class)
class DeepLinksTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun moreFeatureLinkOpensItsItem() {
        val (activity, host) = mainScreen()
        open(activity, "shopapp://open?feature=store_finder")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.storeSearchFragment })
    }

    @Test
    fun myStoreLinkOpensMyStoreInStore() {
        val (activity, host) = mainScreen()
        open(activity, "shopapp://open?feature=my_store")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.my_store_navigation })
    }

    /** What the "Contact us" buttons of error views start. */
    @Test
    fun contactUsLinkOpensTheFeedbackForm() {
        val (activity, host) = mainScreen()
        open(activity, activity.getString(R.string.deeplink_feedback_contactus))
        assertTrue(StandInApp.idleUntil { ComposeInput.idleFor(50); host.navController.currentDestination?.id == R.id.feedback_navigation })
        assertTrue(StandInApp.idleUntil { activity.findViewById<android.view.View>(R.id.submit_button)?.isShown == true })
    }

    /** The same link while onboarding shows (what's new not seen yet: the main activity hands links on to it). */
    @Test
    fun contactUsLinkDuringOnboardingOpensTheFeedbackForm() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 0)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingWhatsNewOrTutorialFragment })
        open(activity, activity.getString(R.string.deeplink_feedback_contactus))
        // The onboarding activity takes links after a 100 ms debounce (on the main looper's clock).
        assertTrue(StandInApp.idleUntil { ComposeInput.idleFor(50); host.navController.currentDestination?.id == R.id.feedback_navigation })
        assertTrue(StandInApp.idleUntil { activity.findViewById<android.view.View>(R.id.submit_button)?.isShown == true })
    }

    @Test
    fun loginLinkOpensMoreAndStartsTheSignIn() {
        StandInApp.installBrowser()
        val (activity, host) = mainScreen()
        open(activity, "shopapp://login")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.moreFragment })
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
    }

    @Test
    fun loyaltyLinksOpenTheHubAndOffers() {
        assertTrue(StandInApp.signIn())
        val (activity, host) = mainScreen()
        assertTrue(StandInApp.loyaltySdkReady())
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX) }.getOrThrow()
        open(activity, "shopapp://sydarex")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.sydarex_sdk_navigation })
        open(activity, "shopapp://sydarex/offers")
        assertTrue(ComposeInput.waitFor(activity, StandInApp.server.loyalty.offers.first().data["title"] as String))
        assertEquals(R.id.sydarexOffersFragment, host.navController.currentDestination?.id)

        // §1.7 web-link router: a search link tapped in the offers (the page hands its links to LinkClickHandler)
        // opens the search container with that term's results.
        val offers = host.childFragmentManager.primaryNavigationFragment as SydarexOffersFragment
        LinkClickHandler(offers.viewModel).invoke("https://www.shop.example/search?q=milk")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment })
        val inner = (host.childFragmentManager.primaryNavigationFragment as ProductSearchFragment).childFragmentManager
            .findFragmentById(R.id.search_container) as NavHostFragment
        assertTrue(StandInApp.idleUntil {
            (inner.childFragmentManager.primaryNavigationFragment as? ProductSearchResultFragment)?.searchResultBundle?.searchTerm == "milk"
        })
    }

    @Test
    fun recipesLinkOpensTheRecipesPage() {
        val (activity, _) = mainScreen()
        open(activity, "shopapp://recipes")
        assertTrue(StandInApp.idleUntil { shadowOf(activity.application).peekNextStartedActivity() != null })
        val page = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("/recipes-inspiration", page.data!!.path)
    }

    @Test
    fun productLinksOpenTheProduct() {
        val (activity, host) = mainScreen()
        for (link in listOf("shopapp://product/1001", "shopapp://open_product?product_id=1001")) {
            open(activity, link)
            assertTrue(link, StandInApp.idleUntil { "Farm Fresh Bananas" in AppStart.visibleTexts(activity) })
            host.navController.popBackStack()
            assertTrue(StandInApp.idleUntil { "Farm Fresh Bananas" !in AppStart.visibleTexts(activity) })
        }
    }

    @Test
    fun appLinkOpensItsProduct() {
        val (activity, host) = mainScreen()
        open(activity, "https://www.shopco.example/app?url=" + Uri.encode("https://www.shopco.example/product/farm-fresh-bananas-1001"))
        assertTrue(StandInApp.idleUntil { "Farm Fresh Bananas" in AppStart.visibleTexts(activity) })
        assertEquals(R.id.product_detail_navigation, host.navController.currentDestination?.id)
    }

    @Test
    fun suggestedListLinkOpensThatList() {
        val (activity, host) = mainScreen()
        open(activity, "shopapp://suggestedLists?listId=breakfast")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is SuggestedListDetailsFragment })
        val oats = StandInApp.server.shop.product(4011)!!
        assertTrue(ComposeInput.waitFor(activity, "${oats.brand} ${oats.name}"))
    }

    /** A member with a linked card: the link opens that receipt (T100001, November's). */
    @Test
    fun transactionLinkOpensItsReceipt() {
        assertTrue(StandInApp.signIn())
        val (activity, host) = mainScreen()
        assertTrue(StandInApp.loyaltySdkReady())
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX) }.getOrThrow()
        open(activity, "shopapp://transactions/T100001")
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
        assertEquals(R.id.transactionHistoryDetailsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun collectionOrderLinkOpensTheOrder() {
        val shop = StandInApp.server.shop
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC01", null, "0401", Instant.now().plusSeconds(3600))
        shop.testUser.orders += backend.Order("ORD7", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        assertTrue(StandInApp.signIn())
        val (activity, host) = mainScreen()
        open(activity, "shopapp://collectionOrderDetails/ORD7")
        // Home's order widget shows the same status: wait for the details screen first.
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.orderDetailsFragment })
        assertTrue(StandInApp.idleUntil { "Ready for collection" in AppStart.visibleTexts(activity) })
    }

    @Test
    fun deliveryAddressesLinkOpensTheAddressBook() {
        assertTrue(StandInApp.signIn())
        val (activity, host) = mainScreen()
        open(activity, "shopapp://deliveryAddresses")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressBookV2Fragment })
        assertTrue(ComposeInput.waitFor(activity, "12 Elm Street, Northgate, VIC 3990"))
    }

    /**
     * The main screen of an in-store shopper who has seen what's new (else links go to onboarding), with the map
     * stand-in (My Store's map: without it the test JVM ended).
     */
    private fun mainScreen(): Pair<FragmentActivity, NavHostFragment> {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        StandInApp.shopInStore("0401")
        start.MapsStandIn.install()
        val activity = AppStart.launch(null) as FragmentActivity
        return activity to activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    }

    /** Hands [link] to the running main activity, as Android does for a link that arrives while it is open. */
    private fun open(activity: FragmentActivity, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
    }
}
