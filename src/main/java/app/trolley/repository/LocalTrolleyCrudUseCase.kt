/*
 * Exposes the trolley items stored on the device as a flow. Implementers need to supply only
 * getTrolleyItems.
 */
package app.trolley.repository

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.Flow

/**
 * The trolley items kept on the device.
 */
interface LocalTrolleyCrudUseCase {

    fun getTrolleyItems(): Flow<List<TrolleyItem>>

    /**
     * Both defaults call getTrolleyItems again on each access.
     */
    fun localTrolley(): Flow<List<TrolleyItem>> = getTrolleyItems()

    val trolleyFlow: Flow<List<TrolleyItem>> get() = getTrolleyItems()
}
