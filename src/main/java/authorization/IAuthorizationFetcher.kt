/*
 * Another name for the auth2 authorization fetcher interface, nothing more.
 */
package authorization

typealias IAuthorizationFetcher = auth2.AuthorizationFetcher
