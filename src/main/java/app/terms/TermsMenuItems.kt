package app.terms

import app.navigation3.AppDestination
import app.productlist.more.MoreDelegateContent

/** A menu row's text, spoken text and start and end icons, by the names the menu gives them. */
fun QueryParams(
    title: Int,
    contentDescription: Int? = null,
    iconRes: Int? = null,
    endIconRes: Int? = null,
): app.navigation3.QueryParams = app.navigation3.QueryParams(title, contentDescription, iconRes, endIconRes)

/** A menu row that opens destination. */
fun MoreDelegateContent(moreItemData: app.navigation3.QueryParams, destination: AppDestination): MoreDelegateContent =
    app.productlist.more.MoreDelegateContent(moreItemData, destination)
