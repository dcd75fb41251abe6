package api

import android.app.Application
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressAddingRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressMutationLocation

/** F18 add address: NamApi.addAddress puts the new address in the signed-in user's address book. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddDeliveryAddressTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun addedAddressIsInTheBook() = runBlocking {
        val api = StandInBackend.retrofit(server, signedIn = true).create(NamApi::class.java)
        val request = CcpAddressAddingRequest("Work", "Sam", "Tester", "5 Bridge Street", "", "", "3991", "Riverbend", "VIC", "AU",
            CcpAddressMutationLocation("-37.83", "144.99"), "GAVIC1", "0400000001")
        val id = api.addAddress(request, TokenType.COLES_ACCESS_TOKEN).ccpAddressId
        val address = server.shop.testUser.addresses.single { it.id == id }
        assertEquals("Riverbend", address.suburb)
        assertTrue(address.line.startsWith("5 Bridge Street"))
    }
}
