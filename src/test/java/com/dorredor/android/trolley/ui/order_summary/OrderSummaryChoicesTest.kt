package com.dorredor.android.trolley.ui.order_summary

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/** Order summary: account credit (offered with its amount, applied by its Apply), collectables opt-in and the payment method's Edit. */
@RunWith(AppRunner::class)
class OrderSummaryChoicesTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private val run = CheckoutRun()

    /** Taps the last control that [shows] (the credit row's Apply comes after the promo code's, the payment's Edit last). */
    private fun tapLast(shows: (SemanticsNode) -> Boolean) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        val root = generateSequence(listOf(run.activity.window.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        generateSequence(nodes.last(shows)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun clickLast(text: String) = tapLast { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }

    @Test
    fun creditIsApplied() {
        run.user.credit = 12.5
        run.openSummary()
        assertTrue(run.waitFor { "$12.50 credit available" in run.texts() })
        clickLast("Apply")
        assertTrue(run.waitFor { "$12.50 credit applied" in run.texts() })
        assertTrue(run.user.creditApplied)
    }

    /** The stand-in's campaign gives one collectable per $20: opting in shows the two of this order. */
    @Test
    fun collectablesOptIn() {
        run.openSummary()
        tapLast { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertTrue(run.waitFor { "2 of Mini figures collectables" in run.texts() })
        assertTrue(run.user.collectablesOptIn)
    }

    /** The payment page opens in the browser with the signed-in user's single sign-on token. */
    @Test
    fun paymentEditOpensThePaymentPage() {
        run.openSummary()
        clickLast("Edit")
        var page: Intent? = null
        assertTrue(run.waitFor { page = page ?: shadowOf(run.activity).nextStartedActivity; page != null })
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertEquals("/pages/payment", page!!.data!!.path)
        assertTrue(!page!!.data!!.getQueryParameter("col-token").isNullOrEmpty())
    }
}
