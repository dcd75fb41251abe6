/*
 * Builds the same repository as the details test, gets a TransactionsPagingSource by invoking
 * ActionRunner, and loads the first page directly, outside any Pager. The page must hold the
 * server's transactions newest first, each with its month name, and the older one's total must
 * match the server's computed total. No next key may follow.
 */
package app.transactions2

import android.app.Application
import androidx.paging.PagingSource
import backend.StandInServer
import backend.transactionTotal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import api.StandInBackend
import api.TransactionApi
import app.checkout.model.TransactionSummary
import prefs.GeneralPreferences

/** Transaction history: the first page of TransactionsPagingSource, as TransactionsViewModel's pager builds it, grouped by month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun transactionsComeGroupedByMonth() = runBlocking {
        val repository = TransactionsRepository(StandInBackend.api(server, TransactionApi::class.java, signedIn = true),
            GeneralPreferences(StandInBackend.context()), TransactionsListMapper(), StandInBackend.errorMapper(),
            StandInBackend.dispatchers, StandInBackend.featureFlags())
        // Invoking ActionRunner yields the paging source, and the cast fails if it yields another
        // type. The callback ignores the summaries and meta it is given.
        val source = ActionRunner(20, repository, { _: List<TransactionSummary>, _: TransactionListResultsMeta -> }, 0)
            .invoke() as TransactionsPagingSource
        // A Refresh with a null key and a load size of 20 asks for the first page. The cast fails
        // if the load returned an error result.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        val summaries = page.data.map { it as TransactionSummary }
        // Newest first: T100002, from December 2024, comes before T100001, from November 2024, as
        // the next assertion shows.
        assertEquals(listOf("T100002", "T100001"), summaries.map { it.transactionId })
        assertEquals(listOf("December 2024", "November 2024"), summaries.map { it.monthlySummary.monthName })
        val first = server.shop.testUser.transactions.first { it.id == "T100001" }
        // summaries[1] is T100001, so its totalAmount is compared with the server's total for that
        // same transaction.
        assertEquals(server.shop.transactionTotal(first), summaries[1].totalAmount.toDouble(), 0.001)
        assertTrue(summaries.none { it.isOnline })
        // A null nextKey ends paging, since both transactions fit in a page of 20.
        assertNull(page.nextKey)
    }
}
