package app.suggestedlist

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

/** Suggested list details: a product card's Add to trolley opens the quantity picker; the pick goes to the trolley. */
@RunWith(AppRunner::class)
class SuggestedListAddToTrolleyTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun cardsAddToTrolleyReachesTheTrolley() {
        val graph = StandInApp.graph
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Suggested"))
        ComposeInput.click(activity, "Suggested")
        assertTrue(ComposeInput.waitFor(activity, "Weekly essentials"))
        ComposeInput.click(activity, "Weekly essentials")
        assertTrue(ComposeInput.waitFor(activity, "Add to trolley"))
        ComposeInput.click(activity, "Add to trolley") // the first card: product 1001

        // The sheet is shown asynchronously, so the test idles until it joins the child fragments;
        // single() then fails if more than one picker is open.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is TrolleyPickerBottomSheet } })
        val sheet = host.childFragmentManager.fragments.filterIsInstance<TrolleyPickerBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.trolley_list)
        // Waits for at least three rows so that index 2 exists before it is clicked.
        StandInApp.idleUntil { rows.childCount > 2 }
        // Index 2 is the third row, and the assertion below expects it to give a quantity of 3.
        rows.getChildAt(2).performClick()
        // Runs the main looper's queued tasks so the row's selection is handled before the add
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<android.view.View>(R.id.add_to_trolley_btn).performClick()
        // Waiting for the sheet to leave its fragment manager puts the database read after the add
        // button's work.
        assertTrue(StandInApp.idleUntil { !sheet.isAdded })
        val local = runBlocking { (graph.trolleyRepositoryImpl() as TrolleyRepositoryImpl).trolleyDao.getAll() }
        // single() fails if product 1001 has no row or has several. The quantity checked is the
        // pending one held locally.
        assertEquals(3, local.single { it.productId == 1001L }.pendingQuantity)
    }
}
