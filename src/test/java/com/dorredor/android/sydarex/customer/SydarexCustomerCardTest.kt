package com.dorredor.android.sydarex.customer

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem
import com.dorredor.android.dortatia.R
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
 * Loyalty card: for a signed-in member the card page shows the member's card barcode, as the partner SDK (set up by
 * the app's loyalty initializer) fetches it from the loyalty server (/v3/members/me/lite).
 */
@RunWith(AppRunner::class)
class SydarexCustomerCardTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun cardShowsTheMembersBarcode() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = SydarexCustomerCardNavigationItem(Bundle())
        host.navController.navigate(item.requestCode, item.extras)
        val barcode = StandInApp.server.loyalty.customerDetails()["barCode"]
        assertTrue(StandInApp.idleUntil {
            ComposeInput.settle()
            ComposeInput.texts(activity).any { text -> text.filter(Char::isDigit) == barcode }
        })
    }
}
