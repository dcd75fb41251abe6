/*
 * Turns text wrapped in start and end markers into clickable spans. It records where each marked
 * segment will sit once the markers are stripped, removes every marker, and attaches one
 * ClickableLinkSpan per segment, passing the url list and the segment's index. The text must
 * already be set before setClickableTextUrls runs, since that method reads the current text.
 */
package com.dorredor.android.core_ui.custom_views.spannabletextview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.net.URI
import ui.compat.ClickableLinkSpan
import spannable.SpannableTextOnClickListener

class SpannableTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * Accumulates across calls; inside setClickableTextUrls the parameter of the same name shadows
     * this list.
     */
    private val urls = ArrayList<URI>()
    var clickableTextStartIndicator = "{{{"
    var clickableTextEndIndicator = "}}}"
    var clickListener: SpannableTextOnClickListener? = null


    fun setClickableTextUrls(urls: List<URI>) {
        this.urls.addAll(urls)
        val allText = this.text.toString()

        val startIndicatorLen = clickableTextStartIndicator.length
        val endIndicatorLen = clickableTextEndIndicator.length
        var index = 0
        var listSize = 0

        val spanStartEndIndexes = arrayOf(
            ArrayList<Int>(), ArrayList()
        )

        var start = allText.indexOf(clickableTextStartIndicator)
        var end = allText.indexOf(clickableTextEndIndicator)

        // Positions are shifted back by the indicators removed before each match.
        while (start > -1) {
            spanStartEndIndexes[0].add(start - listSize * (startIndicatorLen + endIndicatorLen))
            // The end also drops this pair's own start marker: in "a{{{bc}}}d{{{ef}}}" the raw
            // pairs (1,6) and (10,15) become spans 1..3 and 4..6 of "abcdef".
            spanStartEndIndexes[1].add(end - listSize * (startIndicatorLen + endIndicatorLen) - startIndicatorLen)
            index = start + 1

            start = allText.indexOf(clickableTextStartIndicator, index)
            end = allText.indexOf(clickableTextEndIndicator, end + 1)
            listSize++
        }

        val spannable = SpannableString(
            this.text.toString()
                .replace(clickableTextStartIndicator, "")
                .replace(clickableTextEndIndicator, "")
        )


        // An empty url list still makes a span for every marker pair; otherwise no more spans are
        // made than there are urls.
        val spanCount =
            if (urls.isEmpty()) minOf(spanStartEndIndexes[0].size, spanStartEndIndexes[1].size)
            else minOf(
                urls.size,
                minOf(spanStartEndIndexes[0].size, spanStartEndIndexes[1].size)
            )

        for (i in 0 until spanCount) {
            val clickableLink = ClickableLinkSpan(this, urls, i)

            // EXCLUSIVE_INCLUSIVE lets text inserted at a span's end join it, but not text
            // inserted at its start.
            spannable.setSpan(
                clickableLink, spanStartEndIndexes[0][i], spanStartEndIndexes[1][i],
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // LinkMovementMethod routes taps on the TextView to its clickable spans.
        this.movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, BufferType.SPANNABLE)

    }


    fun setSpannableTextOnClickListener(spannableTextOnClickListener: SpannableTextOnClickListener) {
        clickListener = spannableTextOnClickListener
    }
}
