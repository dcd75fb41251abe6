/*
 * Base binding for one search-term row. It holds the term text and the add-to-list button, and
 * observes no data.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchTermBinding extends ViewDataBinding {

    public final TextView addToListButton;
    public final TextView searchTermText;

    public AbstractSearchTermBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.addToListButton = textView;
        this.searchTermText = textView2;
    }

}
