package com.dorredor.android.store.search.recent_stores.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorredor.android.core_navigation.navitems.store.RecentStoresNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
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

/** Recent stores: the stores shopped in before are listed, read from the saved stores (most recent first), and can be swiped away. */
@RunWith(AppRunner::class)
class RecentStoresTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Opens Recent from the store search, as the suggestions' recent-stores row does (SendRecentStoresNavigation). */
    private fun openRecent(activity: FragmentActivity): RecentStoresFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val search = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(search.requestCode, search.extras, null)
        val recent = RecentStoresNavigationItem(StoreSearchConfig())
        host.navController.navigate(recent.requestCode, recent.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is RecentStoresFragment })
        return host.childFragmentManager.primaryNavigationFragment as RecentStoresFragment
    }

    @Test
    fun storeShoppedInIsListed() {
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        StandInApp.shopInStore("0401")
        openRecent(activity)
        assertTrue(StandInApp.idleUntil { "1 Market Street" in AppStart.visibleTexts(activity) })
        assertTrue("Northgate" in AppStart.visibleTexts(activity))
    }

    /** Swiping a recent store deletes it from the saved stores; the store shopped in now cannot be swiped. */
    @Test
    fun swipedStoreIsDeleted() {
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        StandInApp.shopInStore("0402")
        ComposeInput.idleFor(0) // the method flow's collector takes the first store before the second comes
        StandInApp.shopInStore("0401")
        val list = openRecent(activity).viewBinding.recyclerView
        assertTrue(StandInApp.idleUntil { "20 River Road" in AppStart.visibleTexts(activity) })
        val swipe = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
            .let { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as ItemTouchHelper.Callback }
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!! }
        assertEquals(listOf(0, 1028), rows.map { swipe.getMovementFlags(list, it) }) // Northgate (shopped in), Riverbend
        swipe.onSwiped(rows[1], ItemTouchHelper.LEFT)
        assertTrue(StandInApp.idleUntil { "20 River Road" !in AppStart.visibleTexts(activity) })
        assertTrue("1 Market Street" in AppStart.visibleTexts(activity))
    }
}
