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

/** F1 app start: AppVersioningApi.getAppConfigs reads the remote config, whose sign-in block names the token endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun configNamesTheSignInEndpoints() = runBlocking {
        val api = StandInBackend.retrofit(server).create(AppVersioningApi::class.java)
        val configs = api.getAppConfigs("1.0.0", "35", "release", "Australia/Melbourne")
        assertEquals(server.urls["tokenEndpoint"], configs.auth!!.tokenEndpoint)
        assertEquals(listOf("inStore", "velraLix", "delivery"), configs.shoppingMethods)
        assertTrue(configs.productSearch != null)
    }
}
