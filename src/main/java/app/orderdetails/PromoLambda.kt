package app.orderdetails

/** One-off effects of the order details screen: navigate, request a permission, or report a survey error. */
abstract class PromoLambda
