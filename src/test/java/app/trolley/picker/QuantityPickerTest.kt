package app.trolley.picker

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.dortatia.R
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet
import java.time.Duration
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
import start.StandInApp

/** Quantity picker: signed in, product details' add to trolley opens the picker; the chosen quantity reaches the trolley. */
@RunWith(AppRunner::class)
class QuantityPickerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedQuantityGoesToTheTrolley() {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        StandInApp.collectSignedIn()
        val activity = AppStart.launch(null)
        // The launched activity is cast to FragmentActivity to reach the nav host fragment.
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        // The product id is given as the string "1001", and the item's requestCode and extras
        // drive the navigation.
        val item = ProductDetailNavigationItem(ProductDetailNavigationItem.ProductDetailsBundle.ProductId("1001"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // binding is null until the details view exists, so the safe calls keep the check false
        // until the button is both created and shown.
        assertTrue(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.binding?.checkoutButton?.isShown == true })
        (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).binding!!.checkoutButton.performClick()

        // The picker sheet is added asynchronously among the nav host's child fragments, so the
        // test idles until it appears.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is TrolleyPickerBottomSheet } })
        val sheet = host.childFragmentManager.fragments.filterIsInstance<TrolleyPickerBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.trolley_list)
        // Ensures that a row at index 2 exists before it is clicked.
        StandInApp.idleUntil { rows.childCount > 2 }
        // The third row, index 2, stands for quantity 3, as the assertions below require.
        rows.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<android.view.View>(R.id.add_to_trolley_btn).performClick()
        // Waiting for the sheet to be removed puts the database read after the add button's work.
        assertTrue(StandInApp.idleUntil { !sheet.isAdded })
        val local = runBlocking { (graph.trolleyRepositoryImpl() as TrolleyRepositoryImpl).trolleyDao.getAll() }
        // At this point only the local pending quantity is checked; the server check follows.
        assertEquals(3, local.single { it.productId == 1001L }.pendingQuantity)

        // The trolley's updater sends pending quantities after a second's pause (on the main looper's clock).
        BottomNavRegistry.onTabSelected!!.invoke(BottomNavRegistry.menuItems[BottomNavTab.TROLLEY]!!)
        // A 30-second wall-clock limit bounds the loop, so a send that never happens fails at the
        // assertion below instead of hanging.
        val deadline = System.currentTimeMillis() + 30_000
        while (shop.testUser.trolley.isEmpty() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock 100 ms, so a one-second pause passes after
            // about ten passes. The short sleep gives other threads time to reach the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The server trolley must hold product 1001 at quantity 3 and no other product.
        assertEquals(mapOf(1001L to 3), shop.testUser.trolley.mapValues { it.value.qty })
    }
}
