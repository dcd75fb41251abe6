package api

import android.app.Application
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F17 C&C results: CnCApi.searchCncLocations by postcode finds that suburb's collection locations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CncLocationSearchTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun postcodeFindsItsLocations() = runBlocking {
        val api = StandInBackend.retrofit(server).create(CnCApi::class.java)
        val locations = api.searchCncLocations(emptyList(), "3991", "", 10.0, 5, null, null).locations
        assertEquals(listOf("CC02"), locations.map { it.locationId })
        assertEquals("Riverbend drive through", locations.single().locationName)
    }
}
