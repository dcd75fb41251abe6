package com.dorredor.android.click_and_collect.container.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Click & collect finder, driven through the main activity: a typed suburb long enough to search (the store
 * search settings' minChars) brings suburb rows besides "Nearby locations".
 */
@RunWith(AppRunner::class)
class CnCSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun typedSuburbIsSuggested() {
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = CnCSearchNavigationItem(CnCSearchBundle.BrateNixChange())
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is CnCSearchFragment })
        val search = host.childFragmentManager.primaryNavigationFragment as CnCSearchFragment
        assertTrue(StandInApp.idleUntil { "Nearby locations" in AppStart.visibleTexts(activity) })
        search.onSubmit() // a tap on the field
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        search.binding!!.storeSearchView.editText.setText("North")
        // The suggestions wait for the config's input delay (on the main looper's clock).
        assertTrue(StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); AppStart.visibleTexts(activity).any { it.startsWith("North Point,") } })
        assertTrue(AppStart.visibleTexts(activity).any { it.startsWith("Northgate,") })
    }
}
