/*
 * Read-only product fields, each nullable so that any may be unknown.
 */
package app.product2

interface ProductAttributes {
    val name: String?

    val brand: String?

    val imageUrl: String?

    val price: Double?

    val subtitle: String?

    val isOnSpecial: Boolean?

    val category: String?
}
