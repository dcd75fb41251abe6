/*
 * Network I/O error with a fixed no-network message, built with null as its second constructor
 * argument.
 */
package com.dorredor.android.capp_network.exceptions

import com.dorredor.android.core_models.base_repository.NetworkIOException

class NoInternetException : NetworkIOException(
    "No network available. API call is not made",
    null
)
