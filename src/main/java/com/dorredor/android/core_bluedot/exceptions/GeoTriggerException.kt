/*
 * Exception whose message reports a GeoTrigger start failure, with code and reason.
 */
package com.dorredor.android.core_bluedot.exceptions

class GeoTriggerException(reason: String, code: Int) :
    Exception("GeoTrigger failed to start: Code - $code; Reason - $reason")
