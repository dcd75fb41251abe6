package app.profile

import android.app.Application
import api.ProfileApi
import api.FakeAndroidKeyStore
import api.StandInBackend
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.ColesProfilePreferences

/** F19 profile through ColesProfileRepositoryImpl (built as app.di.AccountGraph builds it): the fetched profile is kept for the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun fetchedProfileIsSaved() = runBlocking {
        FakeAndroidKeyStore.install()
        val repository = ColesProfileRepositoryImpl(StandInBackend.retrofit(server, signedIn = true).create(ProfileApi::class.java),
            ColesProfilePreferences(StandInBackend.context()), StandInBackend.json, StandInBackend.errorMapper())
        val profile = repository.fetchProfile().getOrThrow()
        val user = server.shop.testUser
        assertEquals(user.id, profile.profileId)
        assertEquals(user.firstName, profile.firstName)
        assertEquals(profile, repository.getUserProfile())
        assertEquals(user.id, repository.getUserId())
    }
}
