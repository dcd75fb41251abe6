package app.pelvelor

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.locationtracking.LoadedResult
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Multi-buy page: opened for a promotion, it lists the promotion's products from the server; the quantities chosen
 * (as the rows' steppers set them) go to the trolley on the server when the button is pressed.
 */
@RunWith(AppRunner::class)
class PelvelorTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun chosenQuantitiesGoToTheTrolley() {
        val shop = StandInApp.server.shop
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val promo = shop.promotions.getValue("P200")
        val item = PelvelorNavigationItem(PelvelorInfo(promo.id, promo.description))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is PelvelorFragment })
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as PelvelorFragment).viewModel
        assertTrue(StandInApp.idleUntil { viewModel.stateFlow.value is LoadedResult<*> })
        val products = ((viewModel.stateFlow.value as LoadedResult<*>).value as PelvelorSuccess).products
        assertEquals(shop.products.values.filter { it.promoId == promo.id }.map { it.id }, products.map { it.id })

        products.forEach { viewModel.onQtyChange(it.id, 1) }
        viewModel.onPrimaryButtonClicked()
        // The trolley's updater sends the quantities after a second's pause (on the main looper's clock).
        StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shop.testUser.trolley.size == products.size }
        assertEquals(products.associate { it.id to 1 }, shop.testUser.trolley.mapValues { it.value.qty })
    }
}
