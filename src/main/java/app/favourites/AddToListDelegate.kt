/*
 * AddToListDelegate is an alias of AddToListInteractions, not a separate type.
 */
package app.favourites

typealias AddToListDelegate = AddToListInteractions
