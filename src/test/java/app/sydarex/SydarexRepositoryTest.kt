package app.sydarex

import android.app.Application
import api.FakeAndroidKeyStore
import api.LoyaltyApi
import api.StandInBackend
import app.melbelix.SydarexSdkApi
import app.sydarex.sdk.SessionState
import backend.StandInServer
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.LoyaltyPreferences
import sydarex.SydarexProvider

/** Loyalty through SydarexRepository (built as app.sydarex.ServiceFactory builds it): connecting keeps the member's card for the hub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SydarexRepositoryTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts a fresh server.
     */
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    /** The partner SDK is outside code; it is not called on this path. */
    private val sdk = object : SydarexSdkApi {
        // flowOf(null) emits one null session state and then completes.
        override val initialisedState: Flow<SessionState?> = flowOf(null)
        override suspend fun initialise(apiToken: String, tokenProvider: suspend () -> Any?, licenseeIds: List<String>) {}
        override suspend fun refreshSession() {}
        override suspend fun refresh() {}
    }

    private fun repository(): SydarexRepository {
        // The fake key store is installed before the preferences are created in the call below,
        // and it is installed again each time repository() runs.
        FakeAndroidKeyStore.install()
        return SydarexRepository(StandInBackend.api(server, LoyaltyApi::class.java, signedIn = true),
            LoyaltyPreferences(StandInBackend.context()), StandInBackend.dispatchers, StandInBackend.errorMapper(),
            StandInBackend.configurationRepository(), sdk, StandInBackend.logger)
    }

    @Test
    fun connectedProfileIsStored() = runBlocking {
        val repository = repository()
        // getOrThrow turns a failed connection into the test's own failure, carrying the original
        // exception.
        repository.connectProvider(SydarexProvider.SYDAREX).getOrThrow()
        val stored = repository.getUserProfile(SydarexProvider.SYDAREX) as SydarexUserProfileResponse
        // The kept profile must carry the barcode that the server holds for the test user.
        assertEquals(server.shop.testUser.barcode, stored.barcode)
    }

    /** No linked card (the hub's no-profile dialog): connecting fails, and no profile is kept. */
    @Test
    fun noLinkedCardFailsTheConnection() = runBlocking {
        // The barcode is cleared before the repository exists, so the connect call below sees a
        // member without a card.
        server.shop.testUser.barcode = null
        val repository = repository()
        assertTrue(repository.connectProvider(SydarexProvider.SYDAREX).isFailure)
        // A failed connection must leave no profile behind: the read returns null.
        assertNull(repository.getUserProfile(SydarexProvider.SYDAREX))
    }
}
