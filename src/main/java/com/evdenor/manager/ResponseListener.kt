package com.evdenor.manager

import network.ApiResponse

/**
 * Gets the outcome of a request. onSuccess and onFailure hand the response on to the other hooks,
 * so a listener overrides whichever pair it uses; onError is the same as onFailure.
 */
interface ResponseListener {
    fun onSuccess(response: ApiResponse) {
        onResponseSuccess(response)
        onRequestSucceeded(response)
    }

    fun onFailure(response: ApiResponse) {
        onResponseError(response)
        onRequestFailed(response)
    }

    fun onError(response: ApiResponse) {
        onFailure(response)
    }

    fun onResponseSuccess(response: ApiResponse) {}

    fun onResponseError(response: ApiResponse) {}

    fun onRequestSucceeded(result: ApiResponse) {}

    fun onRequestFailed(result: ApiResponse) {}
}
