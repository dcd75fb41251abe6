/*
 * Exception whose message puts a fixed title, the given exception text and the login flag on
 * separate lines.
 */
package com.dorredor.android.core_service.list

class ListSyncError(private val exceptionMessage: String, private val loggedIn: Boolean) :
        Exception() {
    override val message: String
        get() = "List sync error\nexceptionMessage = $exceptionMessage\nloggedIn = $loggedIn"
}
