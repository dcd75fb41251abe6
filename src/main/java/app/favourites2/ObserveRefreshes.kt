package app.favourites2

/**
 * Keeps refreshEvents collected while it runs, so the sync-driven reloads flow; its values are
 * not forwarded.
 */
internal suspend fun FavouritesViewModel.observeRefreshes() {
  refreshEvents.collect { }
}
