package accessibility

import android.content.Context
import com.dorredor.android.dortatia.R

/** What a screen reader says for a button labelled [label]: the label, then that it is a button. */
fun buttonContentDescription(context: Context, label: String): String =
    context.getString(R.string.accessibility_button_description, label)
