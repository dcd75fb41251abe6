package spannable

/**
 * The screen that handles taps on a SpannableTextView's links.
 */
interface SpannableTextOnClickListener
