/*
 * Renders one entry of the category list by building the row content once and then choosing a
 * wrapper for it. When a_2.A1 holds for the category, the row sits in a full-width column on the
 * theme background with a thin divider under it. A Level.L2 category in that case also gets a
 * header text, marked as a heading for accessibility and built from a string resource. Otherwise
 * the row is emitted on its own.
 */
package app.browse.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.category2.Level
import app.theme.AppTheme
import app.theme.tokens.ThemeTokens
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import java.util.Locale
import kotlin.jvm.internal.Ref

@Composable
fun LazyItemScope.CategoryListItems(
    categories: List<Category>,
    index: Int,
    firstNonLocalIndex: Int,
    expandedCategory: Ref.ObjectRef<Category?>,
    isSubcategory: Boolean,
    currentX: Category?,
    col: Int,
    trackWidth: Int,
    onCategorySelected: (Category, Int, Int) -> Unit,
    listState: LazyListState,
) {
    val category = categories[index]
    // Holding the row in a lambda lets both branches below emit the same CategoryItemComposable
    // call without repeating its long argument list.
    val itemContent: @Composable () -> Unit = {
        CategoryItemComposable(
            category,
            index,
            firstNonLocalIndex,
            expandedCategory,
            isSubcategory,
            currentX,
            col,
            trackWidth,
            onCategorySelected,
            listState,
        )
    }
    if (androidx.room.migration.bundle.a_2.A1(category, null)) {
        Column(
            modifier = Modifier.background(AppTheme.colors.background).fillMaxWidth()
        ) {
            // The divider width is converted from dp to pixels using the current density, so it is
            // 1 px at density 2.0 and 1.5 px at density 3.0.
            val strokeWidth = with(LocalDensity.current) { 0.5.dp.toPx() }
            val lineColor = ThemeTokens.dividerColors.line
            Box(
                modifier = Modifier.padding(vertical = 16.dp).drawBehind {
                    drawLine(
                        color = lineColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth,
                    )
                }
            ) {
                itemContent()
            }
            if (category.level == Level.L2) {
                // mergeDescendants = false keeps the header as its own semantics node, so
                // accessibility services announce it separately as a heading.
                val headerModifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .semantics(mergeDescendants = false) { heading() }
                val headerStyle = AppTheme.typography.body.copy(
                    color = ThemeTokens.headerColors.text,
                    fontWeight = FontWeight.Medium,
                )
                // The category name is lowercased with Locale.ROOT, so the header text stays the
                // same whatever language the device uses.
                Text(
                    text = stringResource(
                        R.string.browse_by_local_category_header,
                        category.name.lowercase(Locale.ROOT),
                    ),
                    modifier = headerModifier,
                    style = headerStyle,
                )
            }
        }
    } else {
        itemContent()
    }
}
