package com.dorredor.android.web.ui

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem
import com.dorredor.android.dortatia.R
import more.menu.MoreMenuItem
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/** In-app web page: the page's address is loaded in the screen's web view, tagged with the app's campaign id. */
@RunWith(AppRunner::class)
class WebPageTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pageIsLoaded() {
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val page = StandInApp.server.url + "images/faq.png"
        val item = WebNavigationItem(WebNavigationItem.WebBundle(url = page, itemType = MoreMenuItem.FAQ))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is WebFragment })
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The prefix check on "$page?" requires the page address to come back unchanged with a
        // query appended, and the next line requires that query to hold the campaign parameter.
        assertTrue(StandInApp.idleUntil { shadowOf(webView).lastLoadedUrl?.startsWith("$page?") == true })
        assertTrue(shadowOf(webView).lastLoadedUrl!!.contains("cid=capp:mobileapps:faq"))
    }
}
