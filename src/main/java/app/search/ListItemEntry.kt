/*
 * Lets the search code use the adapter's DiffItem type under another name.
 */
package app.search

typealias ListItemEntry = app.adapter.DiffItem
