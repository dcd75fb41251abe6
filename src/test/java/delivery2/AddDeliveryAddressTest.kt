package delivery2

import android.app.Application
import api.NamApi
import api.StandInBackend
import app.address2.AddressValidation
import app.address2.GlobalAddressDetail
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add address through NativeAddressManagementRepository (as the graph's provider builds it): the new address is in the book. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddDeliveryAddressTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun addedAddressIsInTheBook() = runBlocking {
        val repository = NativeAddressManagementRepository(StandInBackend.api(server, NamApi::class.java, signedIn = true),
            StandInBackend.dispatchers, StandInBackend.errorMapper(), AddressResponseMapper())
        val found = GlobalAddressDetail("GAVIC1", "Riverbend", "VIC", "5 Bridge Street", "", "", "3991")
        val validated = AddressValidation(false, true, "delivery", "Riverbend", "AU", "VIC", "3991", "-37.83", "144.99")
        // The id that createAddress returns is the key for finding the stored address, and
        // getOrThrow fails the test on an error result.
        val id = repository.createAddress(found, validated, "Work", "Sam", "Tester", "0400000001").getOrThrow().ccpAddressId
        // single fails the test if no address has that id or if more than one does.
        val address = server.shop.testUser.addresses.single { it.id == id }
        assertEquals("Riverbend", address.suburb)
        assertTrue(address.line.startsWith("5 Bridge Street"))
    }
}
