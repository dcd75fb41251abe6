/*
 * Calls the model's event action an in-app message within this package.
 */
package inapp

typealias InAppMessage = model.EventAction
