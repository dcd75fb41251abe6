package app.trolley.repository

import app.ixtevel.FeatureFlagProvider
import app.engine2.DispatcherProvider
import app.shopping4.BrateNixRepository
import app.trolley2.TrolleyValidationData
import app.trolley5.TrolleyRepository
import com.dorredor.android.core_models.trolley.validatev2.ValidateTrolleyResponseV2
import kotlinx.coroutines.withContext
import registration.errors.RegistrationError

class ValidateTrolleyUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixRepository: BrateNixRepository,
    private val trolleyRepository: TrolleyRepository,
    featureToggleRepository: FeatureFlagProvider
) : TrolleyValidator {
    override suspend fun validateTrolley(): Result<TrolleyValidationData> =
        withContext(dispatcherProvider.io) {
            // A missing shopping method name is sent to the repository as an empty string, never
            // as null.
            val brateNixName = brateNixRepository.currentMethodName().orEmpty()
            // A repository failure is passed back unchanged; only a success is mapped.
            trolleyRepository.removeTrolleyItemByProduct(
                brateNixName
            ).fold(
                onSuccess = {
                    Result.success(it.toValidationData())
                },
                onFailure = {
                    Result.failure(it)
                }
            )
        }

    private fun ValidateTrolleyResponseV2.toValidationData(): TrolleyValidationData {
        // Elvis binds tighter than &&, so a missing validationResult counts as the minimum being
        // met. The trolley is valid only with no recognised errors, no defective items and the minimum
        // met. BELOW_AGE still makes it invalid even though it is dropped from validationErrors.
        return TrolleyValidationData(
            validationErrors.mapNotNull { RegistrationError.fromValue(it) }
                .isEmpty() && validationResult?.defectiveItems.orEmpty()
                .isEmpty() && validationResult?.minimumOrderValueMetValid ?: true,
            validationResult?.defectiveItems.orEmpty(),
            ArrayList(validationErrors.mapNotNull { RegistrationError.fromValue(it) }
                .filter { it != RegistrationError.BELOW_AGE }),
            validationResult?.takeIf { !it.minimumOrderValueMetValid }?.minimumOrderValue
        )
    }
}
