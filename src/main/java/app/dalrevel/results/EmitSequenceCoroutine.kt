/*
 * Clears specials and the search term and resets the filtered category to the selected category.
 */
package app.dalrevel.results

suspend fun DalreVelViewModel.emitSequence() {
    specialsEnabledFlow.emit(false)
    specialsOnFlow.emit(emptyList<Any>())
    filteredCategoryFlow.emit(selectedCategoryFlow.value)
    searchTermStateFlow.emit("")
}
