/*
 * Local name for the coroutine steps package's home layout repository.
 */
package homelayout

typealias HomeLayoutRepository = app.coroutine.steps.HomeLayoutRepository
