package com.dorredor.android.click_and_collect.result.list.ui

import app.holder.ComponentHolder
import app.search2.CnCSearchViewModel
import com.facebook.d_2

/**
 * The click and collect search view model shared through the outer fragment (the component's owner).
 */
internal fun d_2.i(): CnCSearchViewModel = ComponentHolder(9, b, e, c).createViewModel()
