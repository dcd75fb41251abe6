/*
 * Holds two tests of the checkout error review. The first fills the trolley with items 1001 and
 * 2001, then builds a refused CheckoutReserve whose one failed validation marks the milk (2001)
 * unavailable. It navigates with createErrorReviewNavigationItem for the first of today's slots.
 * Continue must stay disabled until Remove 1 item takes 2001 out of the server trolley; after
 * that, Continue reserves that slot and shows the trolley review. The second test feeds header
 * rows from validationHeaderRow, for the same validation before and after its quantity drops,
 * through DiffItemCallback.
 */
package com.dorredor.android.trolley.ui.error_review

import app.adapter.DiffItemCallback
import app.checkout.review.ItemChangeKind
import app.checkout7.createErrorReviewNavigationItem
import app.ordering.model.ReserveReasonType
import app.ordering.model.ValidationErrorType
import backend.ZONE
import checkouterrors.validationHeaderRow
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveError
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.TrolleyTotal
import com.dorredor.android.core_models.checkout.Validation
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewFragment
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp
import start.TrolleyTab

/** Checkout error review, opened with the app's own navigation item as the checkout opens it for a refused reservation. */
@RunWith(AppRunner::class)
class CheckoutErrorReviewTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun settle() = TrolleyTab.settle()

    /** An unavailable product keeps Continue off until it is removed (from the trolley too); Continue then reserves the slot. */
    @Test
    fun removeTheUnavailableProductThenContinue() {
        val shop = StandInApp.server.shop
        TrolleyTab.open(1001L to 10, 2001L to 2)
        // The item id is read from the server trolley, so the removal matches the trolley's row
        // for product 2001.
        val milk = CheckoutErrorProduct(2, 0, 2001, shop.testUser.trolley.getValue(2001).itemId, "Valley Dairy", "Full Cream Milk", "2L", null, emptyList())
        // The refusal gives PRODUCT as its reason, with one UNAVAILABLE validation holding only
        // the milk, plus a trolley total of 45.20.
        val refused = CheckoutReserve(
            CheckoutReserveError(listOf(ReserveReasonType.PRODUCT), null,
                listOf(FailedValidation(Validation(ValidationErrorType.UNAVAILABLE, null), "Unavailable", null, null, listOf(milk)))),
            null, TrolleyTotal(BigDecimal("45.20"), BigDecimal.ZERO), null,
        )
        val slotId = shop.slotId(shop.slots(shop.testUser, LocalDate.now(ZONE)).first())
        // The reserve info carries this slot's id, so the later Continue reserves it, as the last
        // assertion checks.
        val item = createErrorReviewNavigationItem(CheckoutReserveInfo(slotId, "H$slotId", "paperBags", null, null, null), refused, false, null, null)
        TrolleyTab.host.navController.navigate(item.requestCode, item.extras)
        // The remove label counts the unavailable lines: one product here gives "Remove 1 item".
        assertTrue(StandInApp.idleUntil { "Remove 1 item" in TrolleyTab.texts() })
        // The button is kept so the same view's isEnabled can be read again after the removal.
        val continueButton = (TrolleyTab.screen as CheckoutErrorReviewFragment).binding!!.bottomButtonSection.continueButton
        assertFalse(continueButton.isEnabled)

        assertTrue(TrolleyTab.click("Remove 1 item"))
        // Both are polled together: the server trolley must hold only 1001, and the screen must
        // have enabled Continue.
        assertTrue(TrolleyTab.runUntil { shop.testUser.trolley.keys == setOf(1001L) && continueButton.isEnabled })
        continueButton.performClick()
        assertTrue(StandInApp.idleUntil { TrolleyTab.screen is TrolleyReviewFragment })
        // The reserved slot is mapped back through slotId so the ids compare; no reservation gives
        // null, and the assertion fails.
        assertEquals(slotId, shop.testUser.reservedSlot?.let(shop::slotId))
    }

    /** Once its product is removed, a section's header is the same row with changed content, so its change message takes focus. */
    @Test
    fun removedProductChangesTheSameHeader() {
        // Each header wraps the same validation; only the product quantity differs, and it is also
        // passed as the row's last argument.
        fun header(qty: Int) = validationHeaderRow(FailedValidation(Validation(ValidationErrorType.UNAVAILABLE, null), "Unavailable", null, null,
            listOf(CheckoutErrorProduct(qty, 0, 2001, "I1", "Valley Dairy", "Full Cream Milk", "2L", null, emptyList()))), 0, qty)
        val diff = DiffItemCallback()
        // header(1) and header(0) are the row before and after removal: the same item by identity,
        // with different contents, so the payload is CHANGED.
        assertTrue(diff.areItemsTheSame(header(1), header(0)))
        assertFalse(diff.areContentsTheSame(header(1), header(0)))
        assertEquals(ItemChangeKind.CHANGED, diff.getChangePayload(header(1), header(0)))
    }
}
