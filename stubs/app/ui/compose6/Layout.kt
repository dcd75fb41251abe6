// Compose layout scopes and values under the project alias package that the decompiled files name: each is the real type.
package app.ui.compose6

typealias u0_2 = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
typealias c1_2 = androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
typealias z_2 = androidx.compose.foundation.layout.BoxScope
typealias DropdownMenuScope = androidx.compose.foundation.layout.ColumnScope
typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias ConstrainedBoxScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
