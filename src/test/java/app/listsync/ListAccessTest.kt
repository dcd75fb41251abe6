/*
 * Uses the app graph's list repository instead of building one. The test creates a list with
 * syncListRemote, looks up that list's server id, and hands the id to ListAccessCall, whose
 * returned listName must equal the created list's name.
 */
package app.listsync

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp

/** Shared-list access: a member's access call (the graph's list repository) reads the list with the user's token. */
@RunWith(AppRunner::class)
class ListAccessTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun memberReadsTheList() {
        assertTrue(StandInApp.signIn())
        val repository = StandInApp.graph.getShoppingListRepository() as ShoppingListRepositoryImpl
        val list = runBlocking { repository.syncListRemote("Weekly shop", "SHOPPING_LIST", false) }.getOrThrow()
        // single() throws if no list, or more than one, carries this name, so a missing or
        // duplicated create fails here.
        val serverId = StandInApp.server.shop.testUser.lists.values.single { it.name == "Weekly shop" }.id
        assertEquals(list.name, runBlocking { ListAccessCall(true, repository, serverId).run() }.listName)
    }
}
