/*
 * Makes tasks.DelayedTask reachable under the same name from the task package.
 */
package task

typealias DelayedTask = tasks.DelayedTask
