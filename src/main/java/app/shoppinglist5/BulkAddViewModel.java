/*
 * Backs a text field where list items are entered one per line. The constructor joins the existing
 * items from the navigation arguments into the starting text, picks ADD or EDIT mode by whether
 * that text is empty, and seeds the state flow with mode-specific title and button strings. Each
 * onTextChanged call checks the input against the field and line limits and publishes a warning or
 * notification into that state. It then settles the kept text, charCount and canSave.
 */
package app.shoppinglist5;

import androidx.lifecycle.ViewModel;
import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;
import collections.CollectionUtils;
import app.engine2.DispatcherProvider;
import app.shoppinglist4.UpdateProductUseCase;
import app.task.MissingFieldThrower;
import app.text.StringUtils;
import com.dorredor.android.core_navigation.navitems.list.v2.BulkAddGenericsNavigationItem;
import com.dorredor.android.core_ui.compose.component.NotificationType2;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collection;
import java.util.Iterator;

public final class BulkAddViewModel extends ViewModel {
    public final BulkAddGenericsNavigationItem.NavigationItemBundle args;
    /**
     * Set by onTextChanged: ADD mode needs non-blank text, and EDIT mode needs a charCount within
     * the field limit.
     */
    public boolean canSave;
    public int charCount;
    /**
     * When true, onTextChanged stops raising the line-limit notification.
     */
    public boolean lineLimitDismissed;
    public final EditMode mode;
    public final DispatcherProvider dispatcherProvider;
    public final ShoppingListAnalytics listAnalytics;
    public final Channel pendingInputs;
    public final MutableStateFlow state;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public String text;
    public final UpdateProductUseCase updateListUseCase;
    public final kotlinx.coroutines.flow.Flow textInputFlow;

    public BulkAddViewModel(BulkAddGenericsNavigationItem.NavigationItemBundle args, UpdateProductUseCase updateListUseCase, DispatcherProvider dispatcherProvider, ShoppingListAnalytics listAnalytics) {
        super();
        z0_2.r("args", args);
        z0_2.r("updateListUseCase", updateListUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("listAnalytics", listAnalytics);
        this.args = args;
        this.updateListUseCase = updateListUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.listAnalytics = listAnalytics;
        Channel channelSenderI = ChannelFactory.create(0, null, 7);
        this.pendingInputs = channelSenderI;
        this.textInputFlow = MissingFieldThrower.asFlow(channelSenderI);
        String string = CollectionUtils.joinToString((Iterable) args.getExistingItems(), "\n", null, null, null, 62);
        this.text = string;
        int i = 0;
        // Sums the item lengths rather than the joined text, so line breaks are not counted: items
        // "milk" and "eggs" give a count of 8.
        Iterator it = ((Iterable) args.getExistingItems()).iterator();
        while (it.hasNext()) {
            i += ((String) it.next()).length();
        }
        this.charCount = i;
        // Empty joined text means ADD. Anything else means EDIT, even the lone newline that two
        // empty items join into.
        this.mode = string.length() == 0 ? EditMode.ADD : EditMode.EDIT;
        this.state = com.medallia.digital.mobilesdk.r4_2.b(new ContentState(this.text, this.mode == EditMode.ADD ? R.string.bulk_add_write_items : R.string.list_details_edit_list, this.mode == EditMode.ADD ? R.string.list_details_save_to_list : R.string.list_details_update_list, null, null));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        // Runs the prefilled text through the same checks, so an edited list opens with its
        // warning, notification and canSave already set.
        if (this.mode == EditMode.EDIT) {
            onTextChanged(this.text);
        }
    }

    public final String onTextChanged(String str) {
        z0_2.r("text", str);
        int i = 0;
        int i2 = 0;
        // i3 starts at -1 so that i6 - i3 is the 1-based column on the first line. i2 counts kept
        // characters, i5 all non-break ones, i4 the longest kept line and i the last kept index.
        int i3 = -1;
        int i4 = 0;
        int i5 = 0;
        // counts non-break characters up to the field limit, tracking the longest line among them
        for (int i6 = 0; i6 < str.length(); i6++) {
            if (LineBreaks.lineBreakChars.contains(Character.valueOf(str.charAt(i6)))) {
                if (i2 != TextLimit.FIELD_CHAR_LIMIT.getValue()) {
                    i3 = i6;
                }
            } else {
                i5++;
                if (i2 != TextLimit.FIELD_CHAR_LIMIT.getValue()) {
                    i2++;
                    i4 = Integer.max(i4, i6 - i3);
                    i = i6;
                }
            }
        }
        // With a field limit of 5, "abcdef" stops counting at index 4, so this keeps "abcde" while
        // i5 reaches 6. With no non-break character i stays 0, so at most the first character is
        // kept.
        String strH2 = kotlin.text.StringsKt.take(str, i + 1);
        Notification2 notification = null;
        Warning warning;
        // The field limit takes precedence, so warning and notification are never both set.
        if (i2 >= TextLimit.FIELD_CHAR_LIMIT.getValue()) {
            warning = new Warning();
        } else if (i4 >= TextLimit.LINE_CHAR_LIMIT.getValue() && !this.lineLimitDismissed) {
            notification = new Notification2(R.string.bulk_add_line_limit_exceeded_warning_title, R.string.bulk_add_line_limit_exceeded_warning_subtitle, NotificationType2.WARNING);
            warning = null;
        } else {
            warning = null;
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries until compareAndSet succeeds against the value it read, so a concurrent update
        // to the state is not overwritten.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ContentState.copy$default((ContentState) value, notification, warning, 7)));
        // ADD mode always takes the new text. EDIT mode takes it only when within the field limit or
        // when it got shorter; otherwise text and charCount keep their old values.
        if (this.mode == EditMode.ADD || i5 <= TextLimit.FIELD_CHAR_LIMIT.getValue() || str.length() < this.text.length()) {
            // In the "abcdef" example, ADD mode stores "abcde" with charCount 5 and shows the
            // warning.
            if (this.mode != EditMode.EDIT) {
                Iterable list = LineBreaks.lineBreakChars;
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (StringUtils.contains(str.substring(strH2.length()), (Character) it.next())) {
                            // If a break character follows the kept text, a newline is appended
                            // to the kept text.
                            strH2 = strH2 + "\n";
                            break;
                        }
                    }
                }
                str = strH2;
            }
            this.text = str;
            switch (this.mode) {
                case ADD:
                    break;
                case EDIT:
                    // EDIT keeps the uncapped total, so its canSave turns false once charCount
                    // exceeds the limit.
                    i2 = i5;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.charCount = i2;
        }
        switch (this.mode) {
            case ADD:
                this.canSave = !StringUtils.isBlank(this.text);
                break;
            case EDIT:
                this.canSave = this.charCount <= TextLimit.FIELD_CHAR_LIMIT.getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return this.text;
    }
}
