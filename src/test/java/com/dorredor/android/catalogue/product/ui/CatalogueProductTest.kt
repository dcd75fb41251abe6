package com.dorredor.android.catalogue.product.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.catalogue.home.ui.CatalogueFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.web.ui.WebFragment
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Catalogue viewer and catalogue product page: a catalogue of the list opens its page in the web screen; a product
 * link in the page comes back to the app as a link and opens the tile's page with its products.
 */
@RunWith(AppRunner::class)
class CatalogueProductTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun productLinkOpensTheTilesProducts() {
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: links open in the main screen
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(Uri.parse("shopapp://catalogues"))
        fun list() = activity.findViewById<RecyclerView?>(R.id.catalogueList)
        assertTrue(StandInApp.idleUntil { list()?.isShown == true && list()!!.childCount > 0 })
        list()!!.getChildAt(0).performClick() // this week's catalogue
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is WebFragment })
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(StandInApp.idleUntil { shadowOf(webView).lastLoadedUrl != null })
        val page = shadowOf(webView).lastLoadedUrl!!
        assertTrue(page, page.startsWith(StandInApp.server.url + "catalogues/S1?"))

        // A tap on the page's first product: the web view hands its link to the client, which sends it to the app.
        val link = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        val intent = shadowOf(activity.application).nextStartedActivity
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogueProductFragment })
        assertTrue(StandInApp.idleUntil { "Berry Hill Strawberries 250g" in AppStart.visibleTexts(activity) })
        val texts = AppStart.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Berries and apples", "Fresh from the orchard this week.",
            "Save on berries", "Farm Fresh Red Apples 1kg", "Berry Hill Blueberries 125g")))
        assertFalse(texts.toString(), "Try again" in texts)
    }

    /** A page that can't connect shows the error view in place of the catalogue, as the other connection errors do. */
    @Test
    fun connectFailureShowsTheErrorView() {
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(Uri.parse("shopapp://catalogues?cid=&catalogueQuery=S1"))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is WebFragment })
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertTrue(StandInApp.idleUntil { shadowOf(webView).lastLoadedUrl != null })
        val connectFailure = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }
        val pageRequest = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, pageRequest, connectFailure)
        assertTrue(activity.findViewById<View>(R.id.webErrorView).isShown)
        assertFalse(webView.isShown)
    }

    /** A catalogue link opens the catalogue that it names once: Back from it comes to the list and stays there. */
    @Test
    fun catalogueLinkOpensItsCatalogueOnce() {
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(Uri.parse("shopapp://catalogues?cid=&catalogueQuery=S1"))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is WebFragment })
        host.navController.popBackStack()
        fun list() = activity.findViewById<RecyclerView?>(R.id.catalogueList)
        assertTrue(StandInApp.idleUntil { list()?.isShown == true && list()!!.childCount > 0 })
        ComposeInput.idleFor(500)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CatalogueFragment)
    }
}
