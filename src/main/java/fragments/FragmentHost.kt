package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The activity this fragment is attached to; throws when it is not attached.
 */
fun Fragment.hostActivity(): FragmentActivity = requireActivity()
