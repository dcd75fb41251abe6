/*
 * Exception whose message reports a Tempo start failure, listing code before reason.
 */
package com.dorredor.android.core_bluedot.exceptions

class TempoException(reason: String, code: Int) :
    Exception("Tempo failed to start: Code - $code; Reason - $reason")
