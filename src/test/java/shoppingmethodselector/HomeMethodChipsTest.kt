package shoppingmethodselector

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.l2
import app.shopping6.BrateNixType
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Home's shopping-method chips: a shopper in store who collected before taps Click&Collect and shops from that
 * location again at once; delivery, with no address set up, opens the change-shopping-method screen.
 */
@RunWith(AppRunner::class)
class HomeMethodChipsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun chipSelectsAMethodThatIsSetUpElseOpensTheChangeScreen() {
        val graph = StandInApp.graph
        val methods = graph.brateNixUseCase()
        // Re-reads the current method on each call, blocking the test thread, so idleUntil can
        // poll it.
        val current = { runBlocking { methods.getCurrentBrateNix() } }
        val location = runBlocking { graph.cncRepository().searchCncLocations(emptyList(), "3990", "", 10.0, 5, null, null) }
            .locations.first().l2()
        methods.updateBrateNix(BrateNix.VelraLix(location))
        assertTrue(StandInApp.idleUntil { current() is BrateNix.VelraLix })
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.idleUntil { current() is BrateNix.Instore })
        // Marks what's new as seen before launch, as CheckoutRun does.
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

        assertTrue(ComposeInput.waitFor(activity, BrateNixType.CLICK_AND_COLLECT.displayValue))
        ComposeInput.click(activity, BrateNixType.CLICK_AND_COLLECT.displayValue)
        // Comparing locationId proves the chip restored the same location that was set earlier,
        // not just some VelraLix method.
        assertTrue(StandInApp.idleUntil { (current() as? BrateNix.VelraLix)?.location?.locationId == location.locationId })

        ComposeInput.click(activity, BrateNixType.DELIVERY.displayValue)
        // Without a delivery address, the delivery chip changes navigation rather than the method:
        // the nav host's primary fragment becomes the change screen.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ChangeBrateNixFragment })
    }
}
