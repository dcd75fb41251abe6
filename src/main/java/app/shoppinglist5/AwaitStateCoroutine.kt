/*
 * Calls e() on the given repository from a suspend function and returns nothing else.
 */
package app.shoppinglist5

suspend fun awaitState(repository: i0.s4_2) {
    repository.e()
}
