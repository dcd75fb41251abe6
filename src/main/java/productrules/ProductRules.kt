/*
 * Checks whether a category list includes the tobacco category's value.
 */
package productrules

import app.product2.ShoppingCategory

fun List<String>.containsTobacco(): Boolean = contains(ShoppingCategory.TOBACCO.value)
