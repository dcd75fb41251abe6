package com.dorredor.android.more.help.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.dortatia.R
import com.dorredor.android.web.ui.WebFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Help and terms rows: on Help and contact, Order help opens the config's contact page in the browser, FAQs the
 * config's FAQ page in the app's web page, Feedback the feedback form; each Terms row opens its config page in the
 * app's web page (the server's pages where its config names them, else the app's fixed addresses).
 */
@RunWith(AppRunner::class)
class HelpAndTermsRowsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun rowsOpenTheirPages() {
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val pages = StandInApp.server.url + "pages/"
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() } // the server's config, which names its pages
        assertEquals(pages + "faq", StandInApp.graph.configurationRepository().appConfig.value?.urls?.faq)

        host.navController.navigate(R.id.moreHelpFragment)
        tapRow(activity, R.id.moreHelpList, "Order help")
        assertTrue(StandInApp.idleUntil { shadowOf(activity.application).peekNextStartedActivity() != null })
        val browser: Intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("/help/contact", browser.data!!.path)
        tapRow(activity, R.id.moreHelpList, "FAQs")
        assertWebPage(activity, host, pages + "faq")
        tapRow(activity, R.id.moreHelpList, "Feedback")
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id == R.id.feedback_navigation })

        host.navController.navigate(R.id.moreTermsFragment)
        val terms = mapOf("Promotional terms" to "/app/special-terms", "Terms of use" to "pages/terms", "Privacy" to "pages/privacy",
            "Customer agreement" to "/important-information/customer-agreement",
            "Liquor and tobacco terms" to "/important-information/orders-with-liquor-tobacco")
        for ((label, page) in terms) {
            tapRow(activity, R.id.moreTermsList, label)
            assertWebPage(activity, host, if (page.startsWith("/")) page else StandInApp.server.url + page)
        }
    }

    /** The app's web page is open and has loaded [page] (an address, or the path of one); then goes back. */
    private fun assertWebPage(activity: FragmentActivity, host: NavHostFragment, page: String) {
        assertTrue(page, StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is WebFragment })
        val webView = activity.findViewById<WebView>(R.id.webView)
        fun loaded() = shadowOf(webView).lastLoadedUrl.orEmpty()
        StandInApp.idleUntil { if (page.startsWith("/")) Uri.parse(loaded()).path == page else loaded().startsWith(page) }
        assertTrue("$page, loaded ${loaded()}", if (page.startsWith("/")) Uri.parse(loaded()).path == page else loaded().startsWith(page))
        host.navController.popBackStack()
        StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment !is WebFragment }
    }

    /** Taps the row labelled [label] in the list [listId], as a user does. */
    private fun tapRow(activity: FragmentActivity, listId: Int, label: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        assertTrue(label, StandInApp.idleUntil { activity.findViewById<RecyclerView>(listId)?.let(::find) != null })
        activity.findViewById<RecyclerView>(listId).let(::find)!!.performClick()
        ComposeInput.settle()
    }
}
