package com.dorredor.android.delivery.address_book.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * F18 add address: the book's "Add address" opens the form; a typed address is looked up, its suggestion picked and
 * validated, and with a name and contact details Save adds it to the account and the book.
 */
@RunWith(AppRunner::class)
class DeliveryAddressAddingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedSuggestionIsAdded() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(ComposeInput.waitFor(activity, "12 Elm Street, Northgate, VIC 3990"))
        ComposeInput.click(activity, activity.getString(R.string.delivery_address_menu_add))
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.nam_mutation_cta_save)))
        type(activity, 0, "5 Bridge Street, Riverbend, VIC 3991")
        assertTrue(ComposeInput.waitFor(activity, "5 Bridge Street, Riverbend VIC 3991"))
        ComposeInput.click(activity, "5 Bridge Street, Riverbend VIC 3991")
        type(activity, 1, "Cottage")
        type(activity, 2, "Sam")
        type(activity, 3, "Tester")
        type(activity, 4, "0400000001")
        ComposeInput.click(activity, activity.getString(R.string.nam_mutation_cta_save))
        val added = { StandInApp.server.shop.testUser.addresses.firstOrNull { it.nickname == "Cottage" } }
        assertTrue(StandInApp.idleUntil { added() != null })
        assertEquals("Riverbend", added()!!.suburb)
        assertTrue(ComposeInput.waitFor(activity, "Cottage"))
    }

    /** Types [text] into the form's [index]th text field. */
    private fun type(activity: FragmentActivity, index: Int, text: String) {
        fields(activity)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ComposeInput.settle()
    }

    private fun fields(activity: FragmentActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { found += n; n.children.forEach(::walk) }
        fun views(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return found.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }
}
