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

/** F14 loyalty hub: LoyaltyApi.getSession gives the linked member's card through the app's Result call adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltySessionTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun sessionCarriesTheMembersCard() = runBlocking {
        val api = StandInBackend.retrofit(server, signedIn = true).create(LoyaltyApi::class.java)
        val profile = api.getSession("Sydarex", TokenType.COLES_ACCESS_TOKEN).getOrThrow()
        assertEquals(server.shop.testUser.barcode, profile.barcode)
    }

    /** No linked card (the hub's no-profile dialog): the error status comes back as a failed Result, not a throw. */
    @Test
    fun noLinkedCardIsAFailedResult() = runBlocking {
        server.shop.testUser.barcode = null
        val api = StandInBackend.retrofit(server, signedIn = true).create(LoyaltyApi::class.java)
        assertTrue(api.getSession("Sydarex", TokenType.COLES_ACCESS_TOKEN).isFailure)
    }
}
