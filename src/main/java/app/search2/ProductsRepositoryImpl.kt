/*
 * The search code uses the product repository under this name.
 */
package app.search2

typealias ProductsRepositoryImpl = search2.ProductRepository
