/*
 * Lets model code use the network package's response class under the same name.
 */
package model

typealias ApiResponse = network.ApiResponse
