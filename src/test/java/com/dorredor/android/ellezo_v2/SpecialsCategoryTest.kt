/*
 * Sets the shopper to a click & collect location found through the cnc repository, then deep-links
 * the category browser to the specials category. It checks that every product name on screen is
 * one the server marks onSpecial. The opt-in covers ViewRootForTest: layOut calls
 * measureAndLayoutForTest on each compose root under the host view, so visible texts are read
 * after a fresh layout.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dorredor.android.ellezo_v2

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.l2
import app.category2.LocalCategory
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Specials category: for a click & collect shopper, the category link to the specials category opens the browser on
 * it, which lists products on special only.
 */
@RunWith(AppRunner::class)
class SpecialsCategoryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun specialsCategoryListsSpecials() {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        // Takes the first location the search returns and converts it with l2; first() throws if
        // the search returns none, which fails the test here.
        val location = runBlocking { graph.cncRepository().searchCncLocations(emptyList(), "3990", "", 10.0, 5, null, null) }.locations.first().l2()
        graph.brateNixUseCase().updateBrateNix(BrateNix.VelraLix(location))
        // Waits until getCurrentBrateNix reads back as VelraLix before launching, so the activity
        // starts with that mode already stored.
        assertTrue(StandInApp.idleUntil { runBlocking { graph.brateNixUseCase().getCurrentBrateNix() } is BrateNix.VelraLix })
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().refreshAppConfig() }
        host.navController.navigate(Uri.parse("shopapp://category?initialCategoryId=${LocalCategory.SPECIALS.id}"))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is BrowseContainerFragment })
        fun layOut(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
        val names = shop.products.values.map { it.name }
        fun shown() = layOut(host.requireView()).let { AppStart.visibleTexts(activity).filter { it in names } }
        // The list composes on a frame, so the clock moves on while waiting.
        assertTrue(StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown().isNotEmpty() })
        val specials = shop.products.values.filter { it.onSpecial }.map { it.name }
        // The failure message is the shown list, so it names the offending products. An empty list
        // would pass containsAll, which is why the wait above requires at least one name.
        assertTrue(shown().toString(), specials.containsAll(shown()))
    }
}
