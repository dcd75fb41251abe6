/*
 * Opens the abandoned-trolley screen through its navigation item, fills the four address fields,
 * picks a state in the spinner and taps submit. It then reads what StandInApp's server recorded
 * under reports.abandonedTrolleys. The report is checked key by key, and the screen must then
 * leave the primary navigation slot.
 */
package com.dorredor.android.more.abandonedtrolley.ui

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.android.rocket.spinner.RocketSpinner
import com.dorredor.android.dortatia.R
import com.dorredor.android.more.home.nav_items.MoreAbandonedTrolleyNavigationItem
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Abandoned trolley: the filled-in form is sent to the server (AbandonedTrolleyApi.submit) and the screen closes. */
@RunWith(AppRunner::class)
class AbandonedTrolleyTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun reportReachesTheServer() {
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val item = MoreAbandonedTrolleyNavigationItem()
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is MoreAbandonedFragment })
        activity.findViewById<EditText>(R.id.inputStreetNumber).setText("12")
        activity.findViewById<EditText>(R.id.inputStreetName).setText("Main St")
        activity.findViewById<EditText>(R.id.inputSuburb).setText("Springvale")
        activity.findViewById<EditText>(R.id.inputPostCode).setText("3171")
        // Spinner position 2 must come back as NSW in the report; the main looper is idled next so
        // the text and selection changes are handled before submit is clicked.
        activity.findViewById<RocketSpinner>(R.id.state).setSelectedPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.submit).performClick()

        val reports = StandInApp.server.reports.abandonedTrolleys
        assertTrue(StandInApp.idleUntil { reports.isNotEmpty() })
        // reports.single() fails if more than one report arrived. The keys are read in the same
        // order as the expected values, so the two lists line up element for element.
        assertEquals(listOf("12", "Main St", "Springvale", "NSW", "3171"),
            listOf("streetNumber", "streetName", "suburb", "state", "postcode").map { reports.single()[it] })
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment !is MoreAbandonedFragment })
    }
}
