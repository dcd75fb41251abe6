/*
 * Lets callers refer to the Coles profile use case by a shorter name.
 */
package app.session

typealias UserProfileUseCase = ColesProfileUseCase
