/*
 * Gives the adapter diff item type a second name in this package.
 */
package adapters

typealias ListItemEntry = app.adapter.DiffItem
