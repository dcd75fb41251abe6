/*
 * Another name for the galrinex BrateNixManager class, nothing more.
 */
package bratenix

typealias BrateNixUseCaseImpl = app.galrinex.BrateNixManager
