package app.transactions2

import android.app.Application
import api.StandInBackend
import api.TransactionApi
import app.checkout.model.TransactionDetails
import backend.StandInServer
import backend.transactionTotal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences

/** Transaction details through TransactionsRepository (built as app.di.OrdersGraph builds it): one receipt with its total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionDetailsTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun detailsCarryTheReceipt() = runBlocking {
        val repository = TransactionsRepository(StandInBackend.api(server, TransactionApi::class.java, signedIn = true),
            GeneralPreferences(StandInBackend.context()), TransactionsListMapper(), StandInBackend.errorMapper(),
            StandInBackend.dispatchers, StandInBackend.featureFlags())
        // loadTransactions returns a Result: getOrThrow fails the test on error, and the cast
        // fails if the value is not TransactionDetails.
        val details = repository.loadTransactions("T100001").getOrThrow() as TransactionDetails
        val transaction = server.shop.testUser.transactions.first { it.id == "T100001" }
        assertEquals("T100001", details.transactionId)
        // totalCost is converted to Double and compared within 0.001, so small rounding
        // differences still pass.
        assertEquals(server.shop.transactionTotal(transaction), details.totalCost.toDouble(), 0.001)
        // Only the count of items is compared, not their contents.
        assertEquals(transaction.items.size, details.items.size)
    }
}
