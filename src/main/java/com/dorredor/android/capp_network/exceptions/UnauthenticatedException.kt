/*
 * IOException with a fixed session-timeout message that passes its optional cause to the
 * superclass.
 */
package com.dorredor.android.capp_network.exceptions

import java.io.IOException

data class UnauthenticatedException(override val cause: Throwable? = null) :
    IOException("User session time out", cause)
