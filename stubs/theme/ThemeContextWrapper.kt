// The appcompat themed context wrapper under the merged name the decompiled files use.
package theme

typealias ThemeContextWrapper = androidx.appcompat.view.ContextThemeWrapper
