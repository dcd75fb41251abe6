/*
 * An API interface that adds no members of its own to LoyaltyApi.
 */
package api

interface SydarexApi : LoyaltyApi
