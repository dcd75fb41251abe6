/*
 * A suspending task whose run makes one call to the injected repository's e().
 */
package app.addtolist

import app.ui.compose2.s4_2

class ClearSessionTask(private val repository: s4_2) {
    suspend fun run() {
        repository.e()
    }
}
