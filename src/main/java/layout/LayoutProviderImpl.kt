/*
 * Lets layout code name app.coroutine.steps.HomeLayoutRepository as LayoutProviderImpl.
 */
package layout

typealias LayoutProviderImpl = app.coroutine.steps.HomeLayoutRepository
