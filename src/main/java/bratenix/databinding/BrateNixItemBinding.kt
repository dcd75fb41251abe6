/*
 * Another name for the dranetor BrateNixItemBinding class, nothing more.
 */
package bratenix.databinding

typealias BrateNixItemBinding = app.dranetor.BrateNixItemBinding
