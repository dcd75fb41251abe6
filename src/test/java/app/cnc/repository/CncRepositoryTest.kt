package app.cnc.repository

import android.app.Application
import androidx.room.Room
import api.CnCApi
import api.StandInBackend
import backend.StandInServer
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.GeneralPreferences
import settings.GeneralSettingsImpl

/** C&C results through CncRepositoryImpl (built as app.di.StoresGraph builds it): a postcode finds that suburb's locations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CncRepositoryTest {
    private val server = StandInServer.start()
    /**
     * The database lives in memory only, so nothing in it outlasts the test;
     * allowMainThreadQueries keeps Room from refusing queries on the calling thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(StandInBackend.context(), ColesRoomDatabase::class.java).allowMainThreadQueries().build()

    @After fun stop() { db.close(); server.stop() }

    @Test
    fun postcodeFindsItsLocations() = runBlocking {
        val repository = CncRepositoryImpl(StandInBackend.api(server, CnCApi::class.java), db.trolleyDao(),
            StandInBackend.dispatchers, GeneralSettingsImpl(GeneralPreferences(StandInBackend.context())))
        val locations = repository.searchCncLocations(emptyList(), "3991", "", 10.0, 5, null, null).locations
        // Postcode 3991 must yield exactly CC02, so single() on the next line also fails if more
        // than one location comes back.
        assertEquals(listOf("CC02"), locations.map { it.locationId })
        assertEquals("Riverbend drive through", locations.single().locationName)
    }
}
