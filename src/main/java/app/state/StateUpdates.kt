package app.state

import app.locationtracking.LoadedResult
import app.locationtracking.SlotList
import app.transactions.UITransactionDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Changes the loaded transaction details; while loading or failed there is nothing to change. */
fun MutableStateFlow<SlotList>.updateState(transform: UITransactionDetails.() -> UITransactionDetails) = update { state ->
    val details = (state as? LoadedResult<*>)?.data as? UITransactionDetails
    if (details != null) LoadedResult(details.transform()) else state
}
