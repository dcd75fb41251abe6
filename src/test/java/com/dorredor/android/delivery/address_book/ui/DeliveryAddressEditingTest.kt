@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dorredor.android.delivery.address_book.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Edit address: the book's edit button opens the address; saving it or deleting it (confirmed) changes the account and the book. */
@RunWith(AppRunner::class)
class DeliveryAddressEditingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Opens the book and the editing form of the address named [name]. */
    private fun openEditing(name: String): FragmentActivity {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(ComposeInput.waitFor(activity, "12 Elm Street, Northgate, VIC 3990"))
        semantics(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Edit $name") }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ComposeInput.waitFor(activity, "Delete address"))
        return activity
    }

    @Test
    fun editedAddressIsDeleted() {
        val activity = openEditing("Home")
        click(activity, "Delete address")
        click(activity, "Delete") // the confirmation dialog's button
        assertTrue(StandInApp.idleUntil { StandInApp.server.shop.testUser.addresses.map { it.id } == listOf("A2") })
        assertTrue(ComposeInput.waitFor(activity, "Level 3, 40 River Road, Riverbend, VIC 3991"))
        assertFalse("Home" in ComposeInput.texts(activity))
    }

    /** A renamed address is saved with its street (the unchanged address is looked up again by its text), and the book shows the name. */
    @Test
    fun editedAddressIsSaved() {
        val activity = openEditing("Work")
        ComposeInput.type(activity, "Office", 1) // the address name
        click(activity, "Save address")
        val work = { StandInApp.server.shop.testUser.addresses.single { it.id == "A2" } }
        assertTrue(StandInApp.idleUntil { work().nickname == "Office" })
        assertEquals("Level 3, 40 River Road", work().line)
        assertTrue(ComposeInput.waitFor(activity, "Office"))
    }

    /** A save whose address is no longer found ends its saving state, so the form can be saved again. */
    @Test
    fun failedSaveEndsItsSavingState() {
        val activity = openEditing("Work")
        val localities = StandInApp.server.shop.localities
        val at = localities.indexOfFirst { it.suburb == "Riverbend" }
        val riverbend = localities.removeAt(at)
        try {
            click(activity, "Save address")
            assertTrue(StandInApp.idleUntil { SemanticsProperties.Disabled !in control(activity, "Save address").config })
        } finally {
            localities.add(at, riverbend)
        }
    }

    /** Taps the last node showing [text], in the activity or in a dialog's window (Compose dialogs have their own). */
    private fun click(activity: FragmentActivity, text: String) {
        control(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        ComposeInput.settle()
    }

    /** The clickable node around the last node showing [text]. */
    private fun control(activity: FragmentActivity, text: String) =
        semantics(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }

    private fun semantics(activity: FragmentActivity): List<androidx.compose.ui.semantics.SemanticsNode> {
        val found = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { found += n; n.children.forEach(::walk) }
        fun views(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        val windows = Class.forName("android.view.WindowManagerGlobal").let { g ->
            g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<*>
        }
        windows.filterIsInstance<android.view.View>().forEach(::views)
        return found
    }
}
