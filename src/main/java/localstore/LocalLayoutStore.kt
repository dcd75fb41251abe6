/*
 * Lets localstore code name app.home.sync.HomeLayoutSyncer as LocalLayoutStore.
 */
package localstore

typealias LocalLayoutStore = app.home.sync.HomeLayoutSyncer
