/*
 * HttpRequestResult is another name for network.ApiResponse; both denote one type.
 */
package xw

typealias HttpRequestResult = network.ApiResponse
