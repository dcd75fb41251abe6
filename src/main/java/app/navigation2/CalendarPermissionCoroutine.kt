/*
 * Emits, once per invocation, whether both READ_CALENDAR and WRITE_CALENDAR are granted. The write
 * check runs only when read is granted, and either one denied yields false.
 */
package app.navigation2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class CalendarPermissionCoroutine(private val viewModel: OrderConfirmViewModel) : suspend (FlowCollector<Boolean>) -> Unit{
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val permissionCheck = ContextCompat.checkSelfPermission(viewModel.permissionsFacade.context, Manifest.permission.READ_CALENDAR)
        collector.emit(permissionCheck == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(viewModel.permissionsFacade.context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
    }
}
