package app.home

import app.browse.category.BrowseByCategoryContent
import app.browse.category.BrowseByCategoryItem
import app.home.delegate.CarouselCuratedDelegateContent
import app.home.delegate.CarouselCuratedDelegateItem
import app.home.delegate.CarouselDelegateContent
import app.home.delegate.CarouselDelegateItem
import com.dorredor.android.core_models.home.LayoutItem

// The home view model reads each carousel row as data, the row's layout item as content, and a
// layout item's title as its header.
val CarouselCuratedDelegateItem.data: CarouselCuratedDelegateContent get() = content

val CarouselDelegateItem.data: CarouselDelegateContent get() = content

val BrowseByCategoryItem.data: BrowseByCategoryContent get() = content

val CarouselCuratedDelegateContent.content: LayoutItem get() = layoutItem

val CarouselDelegateContent.content: LayoutItem get() = layoutItem

val BrowseByCategoryContent.content: LayoutItem get() = layoutItem

val LayoutItem.header get() = title
