/*
 * Lets listapi code name api.BasketApi as ShoppingListApi.
 */
package listapi

typealias ShoppingListApi = api.BasketApi
