package com.dorredor.android.store.details.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.MapsStandIn
import start.StandInApp

/** F16 store details: once the map is ready the store's address, suburb line, phone and hours show. */
@RunWith(AppRunner::class)
class StoreDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun detailsShowTheStore() {
        MapsStandIn.install()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val search = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(search.requestCode, search.extras, null)
        val details = StoreDetailNavigationItem(StoreDetailNavigationItem.StoreDetailsBundle("0401", "2", null, null))
        host.navController.navigate(details.requestCode, details.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreDetailsFragment })
        assertTrue(StandInApp.idleUntil { "7:00am - 10:00pm" in AppStart.visibleTexts(activity) })
        MapsStandIn.ready(host.childFragmentManager.primaryNavigationFragment as StoreDetailsFragment)
        assertTrue(StandInApp.idleUntil { "Northgate · VIC 3990" in AppStart.visibleTexts(activity) })
        assertTrue(listOf("1 Market Street", "03 9000 0401").all { it in AppStart.visibleTexts(activity) })
    }
}
