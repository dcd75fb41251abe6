/*
 * Turns a TransactionsListResponse into TransactionSummary items for grocery purchases, keeping
 * the month each came from. A first pass pairs each month group with a MonthlySummary built from
 * its name. A second pass filters and maps each month's transactions into one list per month, in
 * response order. The per-month lists are then passed together to q_2.G0 to produce the returned
 * List. The mapper has no state, and any transaction missing its isOnline flag makes the whole
 * call throw.
 */
package app.transactions2;

import com.dorredor.android.capp_network.bff_domain.api.models.TransactionsListResponse;
import com.google.android.play.core.assetpacks.z0_2;

import app.checkout.model.MonthlySummary;

import app.checkout.model.ServiceCategory;

import app.checkout.model.ServiceCategoryCompanion;

import app.checkout.model.TransactionSummary;

import f40.q_2;

import kotlin.Pair;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransactionsListMapper {
    public static List<TransactionSummary> toGroupedTransactions(TransactionsListResponse transactionsListResponse) {
        z0_2.r("apiTransactionListResponse", transactionsListResponse);
        // Neither getMonths() nor each group's getTransactions() is null-checked before being
        // iterated.
        Iterable iterable = (Iterable) transactionsListResponse.getMonths();
        ArrayList arrayList = new ArrayList<>(q_2.F0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            TransactionsListResponse.MonthTransactionGroup monthTransactionGroup = (TransactionsListResponse.MonthTransactionGroup) it.next();
            arrayList.add(new Pair(new MonthlySummary(monthTransactionGroup.getMonthName()), monthTransactionGroup.getTransactions()));
        }
        ArrayList arrayList2 = new ArrayList<>(q_2.F0(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pair keyValuePair = (Pair) it2.next();
            MonthlySummary monthlySummary = (MonthlySummary) keyValuePair.getFirst();
            Iterable iterable2 = (Iterable) (List) keyValuePair.getSecond();
            ArrayList arrayList3 = new ArrayList<>();
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                TransactionsListResponse.ApiTransactionSummary apiTransactionSummary = (TransactionsListResponse.ApiTransactionSummary) it3.next();
                ServiceCategoryCompanion serviceCategoryCompanion = ServiceCategory.Companion;
                String str = apiTransactionSummary.getInvoiceType();
                serviceCategoryCompanion.getClass();
                ServiceCategory[] values = ServiceCategory.values();
                int length = values.length;
                int i = 0;
                ServiceCategory serviceCategory;
                while (true) {
                    if (i >= length) {
                        serviceCategory = null;
                        break;
                    }
                    serviceCategory = values[i];
                    // Invoice types with no matching ServiceCategory leave it null, which also
                    // counts as non-groceries.
                    if (f70.q_2.s1(serviceCategory.getValue(), str, true)) {
                        break;
                    } else {
                        i++;
                    }
                }
                boolean isGroceries = serviceCategory == ServiceCategory.GROCERIES;
                Boolean boolValueOf = apiTransactionSummary.isOnline();
                // Online returns are excluded; in-store returns and all purchases stay in.
                boolean isExcluded = z0_2.g(boolValueOf, Boolean.TRUE) && apiTransactionSummary.isReturn();
                // This check runs before the groceries filter, so a null isOnline throws
                // IllegalArgumentException even for a transaction that would have been dropped.
                if (boolValueOf == null) {
                    throw new IllegalArgumentException("apiTransaction.isOnline required once BFF release is out".toString());
                }
                TransactionSummary transactionSummary = null;
                if (isGroceries && !isExcluded) {
                    String str2 = apiTransactionSummary.getTimeZone();
                    ZoneId zoneId;
                    // A missing time zone falls back to the system default; an unrecognised ID
                    // makes ZoneId.of throw.
                    if (str2 == null || (zoneId = ZoneId.of(str2)) == null) {
                        zoneId = ZoneId.systemDefault();
                    }
                    ZonedDateTime zonedDateTime = apiTransactionSummary.getTransactionDate().atZone(zoneId);
                    // Every summary of one month holds the same MonthlySummary instance built for
                    // that month in the first pass.
                    transactionSummary = new TransactionSummary(apiTransactionSummary.getStoreName(), monthlySummary, zonedDateTime, apiTransactionSummary.getReceiptId(), apiTransactionSummary.getReceiptTotalAmount(), apiTransactionSummary.isReturn(), boolValueOf.booleanValue(), apiTransactionSummary.getBrandId());
                }
                if (transactionSummary != null) {
                    arrayList3.add(transactionSummary);
                }
            }
            // A month whose transactions are all filtered out still contributes an empty list.
            arrayList2.add(arrayList3);
        }
        return q_2.G0(arrayList2);
    }
}
