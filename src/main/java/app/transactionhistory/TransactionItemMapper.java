/*
 * Turns one TransactionSummary into a Transaction list row. create stores the summary, and invoke
 * runs invokeSuspend straight away and returns the row it builds. The brand id becomes a round
 * icon resource and the date becomes formatted text. The location is the store name or an online
 * label, and the total amount is formatted as currency.
 */
package app.transactionhistory;

import com.dorredor.android.dortatia.R;

import app.accessibility2.CurrencyFormats;
import app.checkout.model.MonthlySummary;
import app.checkout.model.TransactionSummary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.effects.PlainText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;
import ixbetor.SharedHelpers;
import store.brand.Brand;
import store.brand.BrandLookup;

import java.time.ZonedDateTime;

public final class TransactionItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public TransactionItemMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionItemMapper invoke = new TransactionItemMapper(continuation);
        invoke.input = obj;
        return invoke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike InvokeActionLambda, invoke returns what invokeSuspend builds, here the
        // Transaction.
        return ((TransactionItemMapper) create((TransactionSummary) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        TransactionSummary transactionSummary = (TransactionSummary) this.input;
        String transactionId = transactionSummary.transactionId;
        MonthlySummary monthlySummary = transactionSummary.monthlySummary;
        String format = null;
        Number number = transactionSummary.brandId;
        Integer brandResourceId;
        // The icon stays null in two cases: the summary has no brandId, or BrandLookup finds no
        // Brand for it.
        if (number != null) {
            int brandId = number.intValue();
            Brand.Companion.getClass();
            Brand findByBrandId = BrandLookup.findByBrandId(brandId);
            if (findByBrandId != null) {
                brandResourceId = new Integer(findByBrandId.getRoundIcon());
            } else {
                brandResourceId = null;
            }
        } else {
            brandResourceId = null;
        }
        ZonedDateTime zonedDateTime = transactionSummary.transactionDate;
        if (zonedDateTime != null) {
            format = TransactionDateFormats.dateFormatter.format(zonedDateTime);
        }
        // A missing date gives empty text, while the raw transactionDateTime passed on stays null.
        String formatted = format == null ? "" : format;
        UiText location;
        // In-store rows show the store name as plain text. Online rows show a string resource and
        // ignore storeName.
        if (!transactionSummary.isOnline) {
            location = new PlainText(transactionSummary.storeName);
        } else {
            location = new ResourceText(R.string.transactions_list_location_online);
        }
        // transactionId becomes both the row's transactionId and its id.
        return new Transaction(transactionId, monthlySummary, brandResourceId, zonedDateTime, formatted, location, CurrencyFormats.formatCurrency(transactionSummary.totalAmount), transactionSummary.isReturn);
    }
}
