// Part of the a_2 host stub: the Kotlin extension form of a_2.Y1 (sets a navigation result for the caller).
package androidx.room.migration.bundle

import androidx.fragment.app.Fragment
import com.dorredor.android.core_navigation.NavigationResult

fun Fragment.setNavigationResult(result: NavigationResult<*>) = a_2.Y1(this, result)

fun Fragment.Y1(result: NavigationResult<*>) = a_2.Y1(this, result)
