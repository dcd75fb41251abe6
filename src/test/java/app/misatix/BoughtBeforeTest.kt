package app.misatix

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Bought before: for a signed-in user, the home tab's bought-before view model (as HomeFragment builds it,
 * refreshed on start) shows the server's bought-before products in its carousel.
 */
@RunWith(AppRunner::class)
class BoughtBeforeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun homeShowsWhatWasBoughtBefore() {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        val activity = AppStart.launch(null) as FragmentActivity
        val home = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val state = home.dalreVelV2ViewModel.uiState
        StandInApp.idleUntil { state.value is Carousel2 }
        val shown = (state.value as Carousel2).carouselData.products.keys.map { (it as Product).id }
        assertEquals(StandInApp.server.shop.testUser.boughtBefore().map { it.id }.toSet(), shown.toSet())
    }
}
