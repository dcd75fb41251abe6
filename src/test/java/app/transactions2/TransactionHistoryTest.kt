package app.transactions2

import android.app.Application
import backend.StandInServer
import backend.transactionTotal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import api.StandInBackend
import api.TransactionApi
import app.auth2.TokenType

/** F11 transaction history: the signed-in user's transactions, fetched with TransactionApi and grouped by TransactionsListMapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun transactionsComeGroupedByMonth() = runBlocking {
        val api = StandInBackend.retrofit(server, signedIn = true).create(TransactionApi::class.java)
        val summaries = TransactionsListMapper.toGroupedTransactions(api.getTransactions("1", "20", false, false, TokenType.COLES_ACCESS_TOKEN))
        assertEquals(listOf("T100002", "T100001"), summaries.map { it.transactionId })
        assertEquals(listOf("December 2024", "November 2024"), summaries.map { it.monthlySummary.monthName })
        val first = server.shop.testUser.transactions.first { it.id == "T100001" }
        assertEquals(server.shop.transactionTotal(first), summaries[1].totalAmount.toDouble(), 0.001)
        assertTrue(summaries.none { it.isOnline })
    }
}
