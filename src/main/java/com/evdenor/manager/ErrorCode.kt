/*
 * Five failure codes each carry a fixed description. report builds one line from them, for example
 * "[EvdeNor] CONTEXT_NULL: Context is null, call init first".
 */
package com.evdenor.manager

import kotlin.jvm.internal.j_2

/** Why configuring the SDK failed; report logs it. */
enum class ErrorCode(val description: String) {
    CONTEXT_NULL("Context is null, call init first"),
    MISSING_CONFIG_FILENAME("Configuration file name is missing"),
    FILE_UNREADABLE("Configuration file could not be read"),
    INVALID_ACCOUNT_TOKEN("Account token is missing"),
    INVALID_APIKEY("API key is missing");

    fun report() {
        j_2.Y0(6, "[EvdeNor] $name: $description")
    }
}
