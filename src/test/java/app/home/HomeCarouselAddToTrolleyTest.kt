package app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** From Home: a carousel card's Add to trolley (the carousel's handler) opens the quantity picker; the pick goes to the trolley. */
@RunWith(AppRunner::class)
class HomeCarouselAddToTrolleyTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun carouselCardAddsToTrolley() {
        val graph = StandInApp.graph
        StandInApp.collectSignedIn()
        // The category carousels only, before the app starts: its start reloads the layout too, and may answer last.
        (StandInApp.server.shop.homeTiles as MutableList).clear()
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().refreshAppConfig() } // the carousels wait for it
        StandInApp.loadHomeLayout(activity)
        assertTrue(ComposeInput.waitFor(activity, "Add to trolley"))
        ComposeInput.click(activity, "Add to trolley") // the first card of the first carousel

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is TrolleyPickerBottomSheet } })
        val sheet = host.childFragmentManager.fragments.filterIsInstance<TrolleyPickerBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.trolley_list)
        StandInApp.idleUntil { rows.childCount > 2 }
        rows.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<android.view.View>(R.id.add_to_trolley_btn).performClick()
        assertTrue(StandInApp.idleUntil { !sheet.isAdded })
        val local = runBlocking { (graph.trolleyRepositoryImpl() as TrolleyRepositoryImpl).trolleyDao.getAll() }
        assertEquals(listOf(3), local.map { it.pendingQuantity }) // the card's product, as picked
    }
}
