package format

import android.content.res.Resources
import com.dorredor.android.dortatia.R

/**
 * The counter under a length-limited field, e.g. "20 characters remaining". A negative count is
 * shown as it is.
 */
fun formatRemainingCharacters(resources: Resources, remaining: Int): String =
    resources.getQuantityString(R.plurals.abandoned_comments_remaining, remaining, remaining)
