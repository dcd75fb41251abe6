/*
 * Wires AppVersioningUseCaseImpl over an AppVersioningRepositoryImpl pointed at StandInServer,
 * with a per-test in-memory database. The test runs refreshAppConfig, then reads the result from
 * the configuration repository's appConfigs value instead of from the call. The check therefore
 * covers both the fetch and the use case publishing what it fetched.
 */
package app.messaging2

import android.app.Application
import androidx.room.Room
import api.AppVersioningApi
import api.StandInBackend
import app.device.DeviceInfo2
import app.versioning3.AppVersioningRepositoryImpl
import backend.StandInServer
import com.dorredor.android.core_persistance.db.ColesRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.AppVersioningPreferences

/** App start: AppVersioningUseCaseImpl (built as app.di.LaunchGraph builds it) loads the remote config that names the sign-in endpoints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigTest {
    private val server = StandInServer.start()
    private val db = Room.inMemoryDatabaseBuilder(StandInBackend.context(), ColesRoomDatabase::class.java).allowMainThreadQueries().build()

    @After fun stop() { db.close(); server.stop() }

    @Test
    fun refreshedConfigNamesTheSignInEndpoints() = runBlocking {
        val context = StandInBackend.context()
        val config = StandInBackend.configurationRepository()
        val useCase = AppVersioningUseCaseImpl(AppVersioningRepositoryImpl(StandInBackend.api(server, AppVersioningApi::class.java),
            db.productDao(), AppVersioningPreferences(context), StandInBackend.errorMapper()), DeviceInfo2(context), config, StandInBackend.logger)
        useCase.refreshAppConfig()
        // appConfigs.value stays null until a config is published; the !! turns a refresh that
        // stored nothing into a failure at this line.
        val loaded = config.appConfigs.value!!
        // The expected endpoint is whatever URL the server reports under "tokenEndpoint", so the
        // loaded config must carry this server's own address.
        assertEquals(server.urls["tokenEndpoint"], loaded.authConfig.tokenEndpoint)
        assertEquals(3, loaded.shoppingMethods.size)
        assertTrue(loaded.productSearch != null)
    }
}
