package app.home

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Product carousel actions: a carousel card's favourite button adds the product to favourites, and the card then shows it as favourited. */
@RunWith(AppRunner::class)
class HomeCarouselFavouriteTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun favouritedCardShowsAsFavourited() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        (StandInApp.server.shop.homeTiles as MutableList).clear() // the category carousels only, before the start's reload
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().refreshAppConfig() } // the carousels wait for it
        StandInApp.loadHomeLayout(activity)
        // The main screen's start makes the favourites list on the IO dispatcher; a tap before it exists does nothing.
        val lists = StandInApp.graph.getShoppingListRepository()
        assertTrue(StandInApp.idleUntil { runBlocking { lists.getAllLists() }.any { it.type == "WATCH_LIST" } })
        // The carousels load each on its own: a lower one's card, tapped first, is pushed out of sight when the first loads.
        assertTrue(ComposeInput.waitFor(activity, "Farm Fresh Bananas"))
        ComposeInput.click(activity, "Add to favourites") // the first card of the first carousel

        assertTrue(ComposeInput.waitFor(activity, "Remove from favourites")) // from the favourites list the toggle wrote
    }
}
