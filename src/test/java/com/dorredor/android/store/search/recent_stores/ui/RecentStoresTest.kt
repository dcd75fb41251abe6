package com.dorredor.android.store.search.recent_stores.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.store.RecentStoresNavigationItem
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
import start.StandInApp

/** F16 recent stores: the store shopped in before is listed, read from the saved stores (most recent first). */
@RunWith(AppRunner::class)
class RecentStoresTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun storeShoppedInIsListed() {
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        StandInApp.shopInStore("0401")
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val search = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(search.requestCode, search.extras, null)
        // What the suggestions' recent-stores row emits (SendRecentStoresNavigation).
        val recent = RecentStoresNavigationItem(StoreSearchConfig())
        host.navController.navigate(recent.requestCode, recent.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is RecentStoresFragment })
        assertTrue(StandInApp.idleUntil { "1 Market Street" in AppStart.visibleTexts(activity) })
        assertTrue("Northgate" in AppStart.visibleTexts(activity))
    }
}
