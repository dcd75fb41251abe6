package com.dorredor.android.trolley.ui.trolley

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.core_ui.compose.component.BadgeStyle
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppRunner
import start.StandInApp
import start.TrolleyTab

/** View / edit trolley, through the trolley tab. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class TrolleyScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    /**
     * The rows show (the list had no height); + reaches the server and, after a refresh, the local trolley holds one row
     * per product (the server's items were inserted beside the stored ones); "clear trolley", confirmed, empties it.
     * The trolley tab's badge counts the items throughout, and an empty trolley shows none.
     */
    @Test
    fun editRefreshAndClear() {
        val shop = StandInApp.server.shop
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // the start checks pass on to the main screen's observers
        val fragment = TrolleyTab.open(1001L to 2, 2001L to 1)
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.trolley_list_view)
        assertTrue(StandInApp.idleUntil { list.childCount == 3 }) // two items and the summary
        assertTrue(StandInApp.idleUntil { badge()?.number == 3 })
        assertEquals("3 items in trolley", badge()!!.contentDescription)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.trolley_item_name)?.text?.contains("Bananas") == true }
            .requireViewById<View>(R.id.trolley_item_increase).performClick()
        assertTrue(TrolleyTab.runUntil { shop.testUser.trolley[1001]?.qty == 3 })
        fragment.viewModel.refresh() // what pulling the list down runs
        val dao = (StandInApp.graph.trolleyRepositoryImpl() as TrolleyRepositoryImpl).trolleyDao
        assertTrue(TrolleyTab.runUntil { runBlocking { dao.getAll() }.map { it.productId to it.quantity } == listOf(1001L to 3, 2001L to 1) })
        assertTrue(StandInApp.idleUntil { badge()?.number == 4 })

        val toolbar = fragment.requireView().requireViewById<Toolbar>(R.id.trolley_toolbar)
        fragment.onMenuItemClick(toolbar.menu.findItem(R.id.clear_trolley))
        assertTrue(StandInApp.idleUntil { "Clear trolley?" in TrolleyTab.dialogTexts() })
        assertTrue(TrolleyTab.click("Clear trolley"))
        assertTrue(StandInApp.idleUntil { shop.testUser.trolley.isEmpty() })
        assertTrue(TrolleyTab.runUntil { badge() == null })
    }

    private fun badge() = BottomNavRegistry.menuItems.getValue(BottomNavTab.TROLLEY)._badge.value as BadgeStyle?
}
