package checkouterrors

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.Validation

/*
 * The rows of the checkout error review list, as FlowTransformer (kind 23) builds them from the
 * failed validations: per validation its product rows, then its header row.
 */

/** Whether a validation's section shows its products; a new header starts expanded. */
class ValidationHeaderState(val isCollapsed: Boolean = false)

/** The header row of one failed validation's section. */
data class ValidationHeaderRow(
    val failedValidation: FailedValidation,
    val validationIndex: Int,
    val visibleProductCount: Int,
) {
    val state = ValidationHeaderState()
}

/** One product row of a failed validation's section. */
data class ValidationRow(
    val product: CheckoutErrorProduct,
    val validationIndex: Int,
    val isFirst: Boolean,
    val isLast: Boolean,
    val validation: Validation,
    val productCount: Int,
    val quantityLimit: Int,
    val isCollapsed: Boolean,
)

fun validationRow(
    product: CheckoutErrorProduct,
    validationIndex: Int,
    isFirst: Boolean,
    isLast: Boolean,
    validation: Validation,
    productCount: Int,
    quantityLimit: Int,
    isCollapsed: Boolean,
): ValidationRow = ValidationRow(product, validationIndex, isFirst, isLast, validation, productCount, quantityLimit, isCollapsed)
