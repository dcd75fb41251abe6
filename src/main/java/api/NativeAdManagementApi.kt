/*
 * An API interface that adds no members of its own to NamApi.
 */
package api

interface NativeAdManagementApi : NamApi
