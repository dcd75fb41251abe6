package dependencies

/**
 * The favourites list's own bindings: the default set, where each of them is built from the
 * application graph and the screen.
 */
object DefaultFavouritesListDependencies
