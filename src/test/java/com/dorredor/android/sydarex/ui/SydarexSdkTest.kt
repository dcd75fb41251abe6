package com.dorredor.android.sydarex.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexSdkNavigationItem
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
import sydarex.SydarexProvider

/**
 * Loyalty hub: for a signed-in member whose card is linked (the loyalty repository's link step), the hub shows the
 * member's card page with the points and dollar value of the loyalty server's member (fetched by the hub).
 */
@RunWith(AppRunner::class)
class SydarexSdkTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun hubShowsTheLinkedCard() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX) }.getOrThrow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexSdkNavigationItem()
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(ComposeInput.waitFor(activity, "${StandInApp.server.shop.testUser.firstName}'s rewards card"))
        assertTrue(ComposeInput.waitFor(activity, "${StandInApp.server.loyalty.points} points"))
    }
}
