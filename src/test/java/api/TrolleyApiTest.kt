package api

import android.app.Application
import app.auth2.TokenType
import backend.StandInServer
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyRequest
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyRequestItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F9 trolley: a quantity change sent through TrolleyApi.updateTrolley changes the server's trolley; clearing empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrolleyApiTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun updateTrolleySetsTheQuantity() = runBlocking {
        val api = StandInBackend.retrofit(server).create(TrolleyApi::class.java)
        val response = api.updateTrolley("0401", ApiUpdateTrolleyRequest(listOf(ApiUpdateTrolleyRequestItem(1001, 3, null))),
            TokenType.GUEST)
        assertEquals(3, server.shop.guest.trolley.getValue(1001).qty)
        assertEquals(listOf(1001L), response.addedItems.map { it.productId })
        assertEquals(server.shop.trolleyTotal(server.shop.guest), response.totalPrice, 0.001)
    }

    /** F9 view / edit trolley, "clear trolley": deleteTrolley's Result reports success and the trolley is empty. */
    @Test
    fun clearTrolleyEmptiesIt() = runBlocking {
        server.shop.setTrolleyQuantity(server.shop.testUser, 1001, 2, "0401")
        val api = StandInBackend.retrofit(server, signedIn = true).create(TrolleyApi::class.java)
        assertTrue(api.deleteTrolley(TokenType.COLES_ACCESS_TOKEN).isSuccess)
        assertTrue(server.shop.testUser.trolley.isEmpty())
    }
}
