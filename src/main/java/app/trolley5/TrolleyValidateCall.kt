/*
 * Asks the API to validate one trolley and converts the answer into a domain
 * ValidateTrolleyResponseV2. The validity flag and validation errors pass through unchanged. The
 * nested validation result is rebuilt field by field, and each defective item's string code is
 * turned into an ItemRestrictionType.
 */
package app.trolley5

import app.auth2.TokenType
import app.trolley.ItemRestrictionType
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_models.trolley.ValidationResult
import com.dorredor.android.core_models.trolley.validatev2.ValidateTrolleyResponseV2

/**
 * Coroutine that validates the trolley through the API and maps the response to a domain facing
 * [ValidateTrolleyResponseV2].
 */
class TrolleyValidateCall(
    private val repository: TrolleyRepositoryImpl,
    private val trolleyId: String
) {
    /**
     * A null validationResult, or null defectiveItems, in the response stays null rather than
     * becoming an empty value. API exceptions are not caught and reach the caller.
     */
    suspend operator fun invoke(): ValidateTrolleyResponseV2 {
        // A. Call
        val apiResponse = repository.api.validateTrolley(trolleyId, TokenType.COLES_ACCESS_TOKEN)

        // B. Map
        return ValidateTrolleyResponseV2(
            isValid = apiResponse.isValid,
            validationErrors = apiResponse.validationErrors,
            validationResult = apiResponse.validationResult?.run {
                // Codes are matched against the enum constants in declaration order, ignoring
                // case, and the first match wins; a response code of "abc" matches a constant
                // whose code is "ABC".
                ValidationResult(
                    minimumOrderValueMetValid = minimumOrderValueMetValid,
                    minimumOrderValue = minimumOrderValue,
                    defectiveItems = defectiveItems?.map { defectiveItem ->
                        DefectiveOrderItem(
                            productId = defectiveItem.productId,
                            qty = defectiveItem.qty,
                            orderItemId = defectiveItem.orderItemId,
                            syncAction = defectiveItem.syncAction,
                            validStatus = defectiveItem.validStatus,
                            // Unknown codes fall back to OTHER_REASON
                            validationCode = ItemRestrictionType.values().find { it.code.equals(defectiveItem.validationCode, ignoreCase = true) }
                                ?: ItemRestrictionType.OTHER_REASON,
                            validationErrMsg = defectiveItem.validationErrMsg,
                            maxQtyLimit = defectiveItem.maxQtyLimit,
                            title = defectiveItem.title,
                            subTitle = defectiveItem.subTitle,
                        )
                    }
                )
            }
        )
    }
}
