/*
 * Each test calls home, which picks store 0401, launches the app, loads the home layout and
 * returns the primary HomeFragment. It also fills the activity and host fields that the test reads
 * afterwards. Taps go through ComposeInput by visible text. Results come from the navigation
 * controller's current destination, the primary fragment, or the next intent the activity started.
 */
package app.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productsearch.barcodescan.ui.ProductBarcodeScannerFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp
import sydarex.SydarexProvider

/**
 * Home tiles, on a screen tall enough to show them: the suggested lists load and one opens its details, the link-card tile opens
 * the loyalty link in the app, a member's card tile opens the card, and the rate-app action opens the store listing;
 * a carousel card opens its product, banners and call-to-action buttons open their links, the scan icon the scanner.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w1000dp-h4800dp")
class HomeTilesTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /**
     * Set only by home, so every test must call it before using either field.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var host: NavHostFragment

    private fun home(): HomeFragment {
        StandInApp.shopInStore("0401")
        activity = AppStart.launch(null) as FragmentActivity
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        StandInApp.loadHomeLayout(activity)
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    @Test
    fun suggestedListOpensItsDetails() {
        home()
        assertTrue(ComposeInput.waitFor(activity, "Weekly essentials"))
        ComposeInput.click(activity, "Weekly essentials")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.suggestedListDetailsFragment })
        // The list's title is shown again on the details screen, so this second wait reads the new
        // page rather than Home.
        assertTrue(ComposeInput.waitFor(activity, "Weekly essentials"))
    }

    @Test
    fun linkCardOpensTheLoyaltyLink() {
        home()
        assertTrue(ComposeInput.waitFor(activity, "Collect points as you shop"))
        ComposeInput.click(activity, activity.getString(R.string.link_sydarex_hidden_dialog_positive_button))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(R.string.deeplink_sydarex), intent.dataString)
        // The intent carries the app's own package, so the loyalty link is handled inside the app.
        assertEquals(activity.packageName, intent.`package`)
    }

    /** A signed-in user with a linked card (kept once the loyalty provider is connected) gets the card tile's layout. */
    @Test
    fun cardTileOpensTheMembersCard() {
        assertTrue(StandInApp.signIn())
        home()
        // The loyalty SDK has to be ready before the provider can be connected.
        assertTrue(StandInApp.loyaltySdkReady())
        // Connects the provider and then loads the layout again, because the first load ran before
        // the card was linked.
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX).getOrThrow() }
        StandInApp.loadHomeLayout(activity)
        assertTrue(ComposeInput.waitFor(activity, "Your rewards card"))
        ComposeInput.click(activity, "Show card")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.sydarexCustomerCardFragment })
    }

    @Test
    fun rateAppOpensTheStoreListing() {
        val home = home()
        // Runs the rate-app action directly through HomeActions with the fragment's view model,
        // rather than tapping a tile.
        HomeActions(14, home.viewModel).invoke()
        // Peeks so that the intent stays queued for the next line to take and inspect.
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("market://details"))
    }

    @Test
    fun carouselCardOpensItsProduct() {
        home()
        // Waits for the carousel heading and for the card's text before tapping the card.
        assertTrue(ComposeInput.waitFor(activity, "Picked for you") && ComposeInput.waitFor(activity, "Berry Hill Strawberries"))
        ComposeInput.click(activity, "Berry Hill Strawberries")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductDetailsFragment })
        // The details page shows the name with its size, 250g, which the card's text lacks.
        assertTrue(StandInApp.idleUntil { "Berry Hill Strawberries 250g" in AppStart.visibleTexts(activity) })
    }

    @Test
    fun bannersAndButtonsOpenTheirLinks() {
        home()
        assertTrue(ComposeInput.waitFor(activity, "Back to school"))
        ComposeInput.click(activity, "Back to school")
        // nextStartedActivity removes each intent as it reads it, so the second check sees only
        // the button's link.
        assertEquals("shopapp://myLists", shadowOf(activity).nextStartedActivity.dataString)
        ComposeInput.click(activity, "Browse all products")
        assertEquals("shopapp://browseProducts", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun scanIconOpensTheScanner() {
        home()
        // The scan icon is found by the text of the search_scan_barcode string.
        ComposeInput.click(activity, activity.getString(R.string.search_scan_barcode))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductBarcodeScannerFragment })
    }
}
