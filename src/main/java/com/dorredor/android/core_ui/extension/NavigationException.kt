package com.dorredor.android.core_ui.extension

/** Exception for invalid navigation exceptions */
class NavigationException(message: String) : Exception(message)
