package com.dorredor.android.bratenix.ui

import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.blocking_progress.BlockingProgressDialog
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Change shopping method: Home's "Change" opens the change screen; a signed-in customer who collected before and
 * now has delivery ticks Click and collect and saves: a blocking spinner shows while the save runs, and none is left
 * once it is done (the spinner's dismissal and the screen's close land in the same main-looper step); the profile on
 * the server and the app's method follow.
 */
@RunWith(AppRunner::class)
class ChangeBrateNixSaveTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun savedMethodIsTheMethodInUse() {
        val location = StandInApp.collectSignedIn()
        val graph = StandInApp.graph
        val methods = graph.brateNixUseCase()
        val address = runBlocking { graph.profileRepository().fetchProfile() }.getOrThrow().shoppingSummary!!.delivery!!
        methods.updateBrateNix(BrateNix.Delivery(address))
        assertTrue(StandInApp.idleUntil { runBlocking { methods.getCurrentBrateNix() } is BrateNix.Delivery })
        StandInApp.server.shop.testUser.brateNix = "delivery"
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.change_shopping_method_text)))
        ComposeInput.click(activity, activity.getString(R.string.change_shopping_method_text))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ChangeBrateNixFragment })
        val screen = host.childFragmentManager.primaryNavigationFragment as ChangeBrateNixFragment
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.shopping_methods_recycler_view)
        assertTrue(StandInApp.idleUntil { rows.childCount == 3 })
        val collect = (0 until rows.childCount).map(rows::getChildAt).first {
            it.findViewById<TextView>(R.id.shopping_method_label).text == activity.getString(R.string.shopping_mode_click_and_collect)
        }
        collect.findViewById<CompoundButton>(R.id.shopping_method_checked).performClick()
        // The stand-in answers one call at a time under its routes' lock: held here, the save waits under the spinner.
        val spinner = synchronized(StandInApp.server.routes) {
            screen.requireView().findViewById<android.view.View>(R.id.save_shopping_method_button).performClick()
            val shown = { screen.childFragmentManager.fragments.filterIsInstance<BlockingProgressDialog>().singleOrNull { it.dialog?.isShowing == true } }
            assertTrue(StandInApp.idleUntil { shown() != null })
            shown()!!
        }
        assertTrue(StandInApp.idleUntil { StandInApp.server.shop.testUser.brateNix == "velraLix" })
        assertTrue(StandInApp.idleUntil { !spinner.isAdded })
        assertEquals(location.locationId, StandInApp.server.shop.testUser.collectionLocationId)
        assertTrue(StandInApp.idleUntil { runBlocking { methods.getCurrentBrateNix() } is BrateNix.VelraLix })
    }
}
