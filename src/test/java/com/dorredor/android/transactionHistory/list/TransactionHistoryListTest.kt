package com.dorredor.android.transactionHistory.list

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryListItem
import com.dorredor.android.dortatia.R
import sydarex.SydarexProvider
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

/** Transaction history: the list (opened as More opens it) shows the user's receipts by month; a row opens its receipt. */
@RunWith(AppRunner::class)
class TransactionHistoryListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun rowOpensItsReceipt() {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        // Stored before AppStart.launch so the launch's start checks already see it.
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        // runBlocking hands back a Result, and getOrThrow fails the test here if linking fails,
        // instead of later at an empty list.
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX) }.getOrThrow() // a linked card
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = TransactionHistoryListItem()
        host.navController.navigate(item.requestCode, item.extras, null)
        // waitFor returns false when the text never appears, so assertTrue turns a list that never
        // loads into a failure.
        assertTrue(ComposeInput.waitFor(activity, "November 2024"))
        assertTrue("December 2024" in ComposeInput.texts(activity))
        // A receipt row is found by its store name, not by position.
        ComposeInput.click(activity, "Northgate") // November's receipt, T100001
        assertTrue(ComposeInput.waitFor(activity, "Basmati Rice 1kg"))
        // If navigation never happened, currentDestination's id is not the details id and the
        // assertion fails.
        assertEquals(R.id.transactionHistoryDetailsFragment, host.navController.currentDestination?.id)
    }
}
