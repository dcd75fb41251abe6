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
import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.account.ColesProfileUpdateRequest
import com.dorredor.android.capp_network.bff_domain.api.models.account.ShoppingConfigurationRequest

/** F4 change shopping method: ProfileApi.updateProfile saves the new method and store in the user's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeShoppingMethodTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun inStoreMethodIsSaved() = runBlocking {
        val api = StandInBackend.retrofit(server, signedIn = true).create(ProfileApi::class.java)
        val response = api.updateProfile(TokenType.COLES_ACCESS_TOKEN,
            ColesProfileUpdateRequest(null, ShoppingConfigurationRequest("0402", null, null, "inStore"))).getOrThrow()
        assertEquals("0402", response.storeId)
        assertEquals("inStore", server.shop.testUser.brateNix)
        assertEquals("0402", server.shop.testUser.inStoreId)
    }
}
