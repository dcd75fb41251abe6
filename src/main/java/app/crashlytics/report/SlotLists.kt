package app.crashlytics.report

import app.locationtracking.LoadedResult
import app.locationtracking.SlotList
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.UnexpectedException

/** A loaded value, or the failure as a domain exception, as content that loads shows it. */
fun <T> Result<T>.toSlotList(): SlotList = fold(
    onSuccess = { LoadedResult(it) },
    onFailure = { UiFailure(it as? DomainException ?: UnexpectedException(it.message, it)) },
)
