/*
 * Wraps each collected SdkInitializer in ErrorWrapper and sends it over commandChannel.
 */
package app.trolley7

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

private suspend fun TrolleyViewModel.trolleyItemCollector(item: SdkInitializer) {
    commandChannel.send(ErrorWrapper(item))
}
