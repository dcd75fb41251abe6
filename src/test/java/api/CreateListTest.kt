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
import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListRequest

/** F12 create list: BasketApi.createList adds the named list to the signed-in user's lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateListTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun createdListIsTheUsers() = runBlocking {
        val api = StandInBackend.retrofit(server, signedIn = true).create(BasketApi::class.java)
        val created = api.createList(CreateListRequest("Weekly shop"), TokenType.COLES_ACCESS_TOKEN)
        assertEquals("Weekly shop", server.shop.testUser.lists.getValue(created.listId).name)
        assertEquals("Weekly shop", created.listName)
    }
}
