// Compose layout constraints under the name that the decompiled flow mapper reads them by: the real type.
package app.engine

typealias PackedIntSize = androidx.compose.ui.unit.Constraints
