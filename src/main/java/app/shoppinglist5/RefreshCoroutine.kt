/*
 * Suspends while calling e on the given sheet state, with no arguments.
 */
package app.shoppinglist5

public suspend fun refreshLists(sheetState: i0.s4_2) {
    sheetState.e()
}
