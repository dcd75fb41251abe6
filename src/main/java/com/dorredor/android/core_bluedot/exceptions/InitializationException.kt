/*
 * Exception whose message reports a Bluedot initialization failure, giving code then reason.
 */
package com.dorredor.android.core_bluedot.exceptions

class InitializationException(reason: String, code: Int) :
    Exception("Bluedot Initialization failure: Code - $code; Reason - $reason")
