/*
 * Local name in the http package for the network response type.
 */
package http

typealias ApiResponse = network.ApiResponse
