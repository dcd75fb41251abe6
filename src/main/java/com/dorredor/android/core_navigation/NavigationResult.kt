/*
 * Models three outcomes as a Parcelable sealed type; the covariant out T lets Cancelled and
 * Failure, typed Nothing, stand in for any NavigationResult<T>.
 */
package com.dorredor.android.core_navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NavigationResult<out T> : Parcelable
{
    object Cancelled : NavigationResult<Nothing>()
    data class Success<T : Parcelable>(val data: T?) : NavigationResult<T>()
    data class Failure(val throwable: Throwable?) : NavigationResult<Nothing>()
}
