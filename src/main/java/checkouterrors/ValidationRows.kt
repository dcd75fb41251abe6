package checkouterrors

import app.checkout.review.CheckoutReviewProductItem
import app.checkout.review.CheckoutReviewSectionHeader
import app.checkout.review.CheckoutReviewSectionHeaderItem
import app.ordering.model.ValidationErrorType
import app.trolley.checkout.isRemoved
import app.trolley.checkout.isResolved
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.Validation

/*
 * The rows of the checkout error review list, as FlowTransformer (kind 23) builds them from the
 * failed validations: per validation its product rows (CheckoutReviewProductItem), then its
 * header row (CheckoutReviewSectionHeaderItem).
 */

/** Whether a validation's section shows its products; a new header starts expanded. */
class ValidationHeaderState(val isCollapsed: Boolean = false)

/** Sections are never collapsed once built. */
val CheckoutReviewSectionHeaderItem.state: ValidationHeaderState
    get() = ValidationHeaderState()

/**
 * The header row of one failed validation's section. Item limits and unavailable products offer
 * "remove" while products are unresolved; item limits also offer "update". Once nothing is
 * unresolved, the header tells how many products were removed. Category limits have no buttons.
 */
fun validationHeaderRow(
    failedValidation: FailedValidation,
    validationIndex: Int,
    visibleProductCount: Int,
): CheckoutReviewSectionHeaderItem {
    val validation = failedValidation.validation
    val products = failedValidation.products
    val countOfUnresolved = products.count { !it.isResolved() }
    val countOfRemoved = products.size - visibleProductCount
    val title = failedValidation.title?.let { PlainText(it) } ?: failedValidation.titleRes?.let { ResourceText(it) }
    val isCategoryLimit = validation.type == ValidationErrorType.CATEGORY_LIMIT
    return CheckoutReviewSectionHeaderItem(
        validationIndex,
        CheckoutReviewSectionHeader(
            validation.type,
            validation.maxQty,
            title,
            failedValidation.subtitle,
            countOfRemoved,
            countOfUnresolved,
            !isCategoryLimit && countOfUnresolved > 0,
            validation.type == ValidationErrorType.ITEM_LIMIT && countOfUnresolved > 0,
            !isCategoryLimit && countOfUnresolved == 0 && countOfRemoved > 0,
        )
    )
}

/**
 * One product row of a failed validation's section. Category limits are changed with the
 * stepper; item limits offer "reduce to" and "remove"; unavailable products only "remove". A
 * removed or resolved product shows its change message instead.
 */
fun validationRow(
    product: CheckoutErrorProduct,
    validationIndex: Int,
    isFirst: Boolean,
    isLast: Boolean,
    validation: Validation,
    productCount: Int,
    quantityLimit: Int,
    isCollapsed: Boolean,
): CheckoutReviewProductItem {
    val isRemoved = product.isRemoved()
    val isResolved = product.isResolved()
    return when (validation.type) {
        ValidationErrorType.CATEGORY_LIMIT -> CheckoutReviewProductItem(
            validationIndex, product, isFirst, isLast, validation, productCount, quantityLimit,
            !isRemoved, false, false, isRemoved, !isRemoved, isResolved,
        )
        ValidationErrorType.ITEM_LIMIT -> CheckoutReviewProductItem(
            validationIndex, product, isFirst, isLast, validation, productCount, quantityLimit,
            false, !isResolved, !isResolved, isResolved, !isRemoved, isResolved,
        )
        ValidationErrorType.UNAVAILABLE -> CheckoutReviewProductItem(
            validationIndex, product, isFirst, isLast, validation, productCount, quantityLimit,
            false, false, !isRemoved, isRemoved, !isRemoved, false,
        )
    }
}
