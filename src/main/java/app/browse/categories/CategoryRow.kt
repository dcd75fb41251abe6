package app.browse.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R

/**
 * One row of the category list: the label, then a spinner while the row's category loads or else a
 * chevron when it opens further categories. Read out as "label, category position of count".
 */
@Composable
fun CategoryRow(
    label: String,
    isLastItem: Boolean,
    showDivider: Boolean,
    showChevron: Boolean,
    category: Category,
    isLoading: Boolean,
    position: Int,
    count: Int,
    onClick: (Category) -> Unit,
) {
    val description = stringResource(R.string.browse_by_category_card_content_description, label, position, count)
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(category) }
                .semantics(mergeDescendants = true) { contentDescription = description }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, modifier = Modifier.weight(1f))
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else if (showChevron) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
        // The last row of a group leaves the closing line to what follows it.
        if (showDivider && !isLastItem) {
            HorizontalDivider()
        }
    }
}
