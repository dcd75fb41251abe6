/*
 * Shared app-wide scopes, one per dispatcher; SupervisorJob keeps one child's failure from
 * cancelling that scope's other coroutines.
 */
package au.com.sydarex.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val coroutineIoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
val coroutineDefaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
val coroutineMainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
