package app.profile

import android.app.Application
import api.ProfileApi
import api.FakeAndroidKeyStore
import api.StandInBackend
import backend.StandInServer
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.ColesProfilePreferences

/** Profile and shopping method through ColesProfileRepositoryImpl (built as app.di.AccountGraph builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {
    private val server = StandInServer.start()
    private lateinit var preferences: ColesProfilePreferences
    private lateinit var repository: ColesProfileRepositoryImpl

    @Before fun build() {
        FakeAndroidKeyStore.install()
        preferences = ColesProfilePreferences(StandInBackend.context())
        repository = ColesProfileRepositoryImpl(StandInBackend.api(server, ProfileApi::class.java, signedIn = true),
            preferences, StandInBackend.json, StandInBackend.errorMapper())
    }

    @After fun stop() = server.stop()

    /** The fetched profile is kept for the screens. */
    @Test
    fun fetchedProfileIsSaved() = runBlocking {
        val profile = repository.fetchProfile().getOrThrow()
        val user = server.shop.testUser
        assertEquals(user.id, profile.profileId)
        assertEquals(user.firstName, profile.firstName)
        assertEquals(profile, repository.getUserProfile())
        assertEquals(user.id, repository.getUserId())
    }

    /** A signed-in user's new in-store method and store are saved in the server's profile. */
    @Test
    fun inStoreMethodIsSaved() = runBlocking {
        preferences.putValue("authState", "{}")
        assertTrue(repository.updateBrateNix(BrateNix.Instore(Store("0402", brandId = 1, storeName = "Store 0402"))).isSuccess)
        assertEquals("inStore", server.shop.testUser.brateNix)
        assertEquals("0402", server.shop.testUser.inStoreId)
    }

    /** Without a sign-in the in-store method is not sent: a failed result, and the server's profile is unchanged. */
    @Test
    fun inStoreMethodNeedsASignIn() = runBlocking {
        val before = server.shop.testUser.inStoreId
        assertTrue(repository.updateBrateNix(BrateNix.Instore(Store("0402", brandId = 1, storeName = "Store 0402"))).isFailure)
        assertEquals(before, server.shop.testUser.inStoreId)
    }
}
