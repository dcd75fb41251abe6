/*
 * Lets fulfilment code use app.dranetor's BrateNixItemBinding under the name
 * BrateNixLayoutItemBinding.
 */
package app.fulfilment.databinding

typealias BrateNixLayoutItemBinding = app.dranetor.BrateNixItemBinding
