package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/** Marks an offers section as one traversal group, so screen readers finish a section before the next. */
fun Modifier.sectionContainer(): Modifier = semantics { isTraversalGroup = true }
