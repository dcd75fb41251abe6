package app.trolley7

import android.view.View
import android.widget.TextView
import com.dorredor.android.dortatia.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp
import start.TrolleyTab

/** F9 view trolley: the total and savings card under the list, drawn by TrolleyFragmentObserver. */
@RunWith(AppRunner::class)
class TrolleyTotalsCardTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    /** The card shows the server's trolley total and savings (a percent-off special among the items). */
    @Test
    fun cardShowsTotalAndSavings() {
        val shop = StandInApp.server.shop
        val view = TrolleyTab.open(1001L to 1, 1002L to 2).requireView()
        val total = "$%.2f".format(shop.trolleyTotal(shop.testUser))
        val saving = "$%.2f".format(shop.trolleySaving(shop.testUser))
        assertTrue(shop.trolleySaving(shop.testUser) > 0)
        val totalView = view.requireViewById<TextView>(R.id.trolley_total_value)
        assertTrue(StandInApp.idleUntil { totalView.text.toString() == total })
        assertEquals(saving, view.requireViewById<TextView>(R.id.trolley_saving_value).text.toString())
        assertTrue(view.requireViewById<View>(R.id.cardView).isShown)
    }
}
