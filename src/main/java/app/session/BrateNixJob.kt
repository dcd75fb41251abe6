/*
 * Updates the profile's BrateNix, then syncs trolley items only when that update succeeds; the
 * update's Result is returned unchanged.
 */
package app.session

import com.dorredor.android.core_models.shopping_mode.BrateNix

internal class BrateNixJob(
    private val repository: ProfileSyncManager,
    private val method: BrateNix
) {
    suspend fun run(): Result<Any?> = repository.colesProfileRepository.updateBrateNix(method)
        .also {
            if (it.isSuccess) {
                repository.syncTrolleyItems(it.getOrNull() as String, method.type)
            }
        }
}
