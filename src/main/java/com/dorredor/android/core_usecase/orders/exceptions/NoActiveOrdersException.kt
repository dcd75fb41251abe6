/*
 * A plain Exception with a fixed message and no cause.
 */
package com.dorredor.android.core_usecase.orders.exceptions

class NoActiveOrdersException : Exception("No Active orders available")
