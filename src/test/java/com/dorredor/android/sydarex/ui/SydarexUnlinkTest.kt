package com.dorredor.android.sydarex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp
import sydarex.SydarexProvider
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loyalty hub, link: a signed-in user with no card linked in the app taps More's "Link your card"; the loyalty
 * sign-in starts with the loyalty client, and once it returns with a code the app exchanges it for the member's
 * profile, keeps it and opens the hub with the card.
 * Unlink: a linked member opens the hub from More ("Your rewards"), taps "Unlink your card" and confirms;
 * the app's unlink call removes the card on the server, the hub closes, and More offers to link a card again. A refused
 * unlink brings the card page back and the card stays. A member call that the loyalty service refuses (403) shows the
 * token-expired dialog, whose "Log in again" signs the user out and opens the login link.
 */
@RunWith(AppRunner::class)
class SydarexUnlinkTest {
    companion object {
        private lateinit var card: String
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); card = StandInApp.server.shop.testUser.barcode!! }
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Each test starts with the user's card linked on the server (one test unlinks it). */
    @Before fun linkedCard() { StandInApp.server.shop.testUser.barcode = card; StandInApp.server.loyalty.memberRefused = false }

    @Test
    fun linkingFromMoreOpensTheHub() {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        StandInApp.installBrowser()
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        BottomNavRegistry.onTabSelected!!.invoke(BottomNavRegistry.menuItems[BottomNavTab.MORE]!!)
        val link = activity.getString(R.string.more_link_your_sydarex)
        assertTrue(StandInApp.idleUntil { moreRow(activity, link) != null })
        moreRow(activity, link)!!.performClick()

        var started: Intent? = null // the sign-in screen, among the screens started for a result
        assertTrue(StandInApp.idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.forEach { if (it.hasExtra("authRequest")) started = it }
            started != null
        })
        val request = AuthorizationRequest.jsonDeserialize(started!!.getStringExtra("authRequest")!!)
        assertEquals("shop-loyalty", request.clientId)
        // The browser step: the loyalty sign-in sends the browser back to the app with a code.
        val browser = URL(request.toUri().toString()).openConnection() as HttpURLConnection
        browser.instanceFollowRedirects = false
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build()
        shadowOf(activity).receiveResult(started!!, Activity.RESULT_OK, response.toIntent())

        assertTrue(ComposeInput.waitFor(activity, "${StandInApp.server.shop.testUser.firstName}'s rewards card"))
        assertNotNull(StandInApp.graph.identityProvider().getUserProfile(SydarexProvider.SYDAREX))
    }

    @Test
    fun unlinkedCardLeavesMoreToLinkACard() {
        val activity = openHub()
        assertTrue(ComposeInput.waitFor(activity, "${StandInApp.server.loyalty.points} points"))
        ComposeInput.click(activity, activity.getString(R.string.sydarex_unlink_your_card))
        ComposeInput.click(activity, activity.getString(R.string.sydarex_unlink_unlink))
        assertTrue(StandInApp.idleUntil { moreRow(activity, activity.getString(R.string.more_link_your_sydarex)) != null })
        assertNull(StandInApp.server.shop.testUser.barcode)
    }

    @Test
    fun refusedUnlinkBringsTheCardPageBack() {
        val activity = openHub()
        val points = "${StandInApp.server.loyalty.points} points"
        assertTrue(ComposeInput.waitFor(activity, points))
        StandInApp.server.shop.testUser.barcode = "another card" // the server refuses to unlink the app's card
        ComposeInput.click(activity, activity.getString(R.string.sydarex_unlink_your_card))
        ComposeInput.click(activity, activity.getString(R.string.sydarex_unlink_unlink))
        assertTrue(ComposeInput.waitFor(activity, points))
        assertNotNull(StandInApp.graph.identityProvider().getUserProfile(SydarexProvider.SYDAREX))
        assertEquals("another card", StandInApp.server.shop.testUser.barcode)
    }

    @Test
    fun refusedMemberCallSignsOutAndOpensTheLogin() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.server.loyalty.memberRefused = true
        val activity = openHub()
        val logInAgain = activity.getString(R.string::class.java.fields.first { it.name.endsWith("_sign_in_again_btn") }.getInt(null))
        assertTrue(ComposeInput.waitFor(activity, logInAgain))
        ComposeInput.click(activity, logInAgain)
        val started = mutableListOf<String?>()
        assertTrue(StandInApp.idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.dataString }
            "shopapp://login" in started && !StandInApp.graph.profileRepository().isSignedIn()
        })
    }

    /** Signs the member in, links the card (the loyalty repository's link step) and opens the hub from More's row. */
    private fun openHub(): FragmentActivity {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        assertTrue(StandInApp.loyaltySdkReady())
        runBlocking { StandInApp.graph.identityProvider().connectProvider(SydarexProvider.SYDAREX) }.getOrThrow()
        BottomNavRegistry.onTabSelected!!.invoke(BottomNavRegistry.menuItems[BottomNavTab.MORE]!!)
        assertTrue(StandInApp.idleUntil { moreRow(activity, activity.getString(R.string.more_your_sydarex)) != null })
        moreRow(activity, activity.getString(R.string.more_your_sydarex))!!.performClick()
        return activity
    }

    /** The More row labelled [label] among those shown (the loyalty row is the second). */
    private fun moreRow(activity: FragmentActivity, label: String): View? {
        ComposeInput.idleFor(100)
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return activity.findViewById<RecyclerView>(R.id.moreList)?.let(::find)
    }
}
