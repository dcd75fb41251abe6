/*
 * Lets ConfigRepository2 stand for HomeLayoutRepository; both names refer to one interface.
 */
package app.coroutine.steps

typealias ConfigRepository2 = HomeLayoutRepository
