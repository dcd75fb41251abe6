package reporting

import android.content.Context
import au.com.melmeren.point.net.engine.EngineUtils

/** Writes an error of the rule engine to the SDK's debug log. */
fun logError(context: Context?, t: Throwable) {
    EngineUtils.writeDebugLog("Error: ${t.message}\n${t.stackTraceToString()}", context, true)
}
