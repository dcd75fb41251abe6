/*
 * Maps an API TransactionDetailsResponse into the TransactionDetails domain model inside a Kotlin
 * suspend lambda. invoke() calls create(), which builds a fresh lambda with the same repository
 * and binds the response to it. invoke() then runs invokeSuspend with Unit, and the whole mapping
 * happens in that one call with no suspension point. Enum fields such as sales channel, service
 * category, shopping categories, payment type and card scheme are each resolved by a linear search
 * over values() using q_2.s1 with true as its third argument. Several missing optional blocks
 * become null fields rather than empty lists. Malformed item IDs or time zone IDs throw and abort
 * the whole mapping.
 */
package app.transactions2;

import com.dorredor.android.capp_network.bff_domain.api.models.TransactionDetailsResponse;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;

import app.checkout.model.SalesChannel;
import app.checkout.model.SalesChannelCompanion;
import app.checkout.model.ServiceCategory;
import app.checkout.model.Delivery;
import app.checkout.model.Discount;
import app.checkout.model.Item;
import app.checkout.model.ItemType;
import app.checkout.model.Payment;
import app.checkout.model.PaymentType;
import app.checkout.model.CardScheme;
import app.checkout.model.TransactionDetails;
import app.checkout.model.TransactionStore;


import app.product2.ShoppingCategory;

import f70.q_2;
import f70.r_2;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import app.ui.helpers.AppHelpersKt;

public final class TransactionDetailsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionsRepository repository;
    /**
     * Set only by create() and read once at the start of invokeSuspend.
     */
    public Object response;

    public TransactionDetailsLambda(TransactionsRepository transactionsRepository) {
        this(transactionsRepository, null);
    }

    public TransactionDetailsLambda(TransactionsRepository transactionsRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = transactionsRepository;
    }

    /**
     * A new instance per call keeps each response on its own lambda, so separate invocations never
     * share the response field.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TransactionDetailsLambda transactionDetailsLambda = new TransactionDetailsLambda(this.repository, continuation);
        transactionDetailsLambda.response = obj;
        return transactionDetailsLambda;
    }

    /**
     * obj must be a TransactionDetailsResponse and obj2 a Continuation; either cast throws
     * ClassCastException otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransactionDetailsLambda) create((TransactionDetailsResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before any mapping; its return value is not used.
        SharedHelpers.unwrapOrThrow(obj);
        TransactionDetailsResponse transactionDetailsResponse = (TransactionDetailsResponse) this.response;
        // The repository's response mapper is only fetched here and its getClass() result
        // discarded; all mapping below is done inline in this method.
        this.repository.getTransactionsResponseMapper().getClass();
        z0_2.r("apiTransactionDetails", transactionDetailsResponse);
        String str3 = transactionDetailsResponse.getReceiptId();
        SalesChannelCompanion salesChannelCompanion = SalesChannel.Companion;
        TransactionDetailsResponse.ApiTransactionStore store = transactionDetailsResponse.getStore();
        String str4 = store.getSalesChannel();
        TransactionDetailsResponse.ApiTransactionDetails transaction = transactionDetailsResponse.getTransaction();
        boolean isReturn = transaction.isReturn();
        salesChannelCompanion.getClass();
        // Picks the first SalesChannel whose getValue() satisfies q_2.s1 against the store's sales
        // channel string; salesChannel stays null when none does.
        SalesChannel[] values = SalesChannel.values();
        int length = values.length;
        int i2 = 0;
        SalesChannel salesChannel;
        while (true) {
            if (i2 >= length) {
                salesChannel = null;
                break;
            }
            salesChannel = values[i2];
            if (q_2.s1(salesChannel.getValue(), str4, true)) {
                break;
            }
            i2++;
        }
        // With no match the result carries a null sales channel; the return flag still reaches the
        // result separately as zIsReturn.
        if (salesChannel != null) {
            salesChannel.setReturn(isReturn);
        }
        ServiceCategory.Companion.getClass();
        String str5 = transaction.getInvoiceType();
        // Same search for the invoice type, but unlike the payment type below there is no
        // fallback, so an unknown value leaves serviceCategory null.
        ServiceCategory[] values2 = ServiceCategory.values();
        int length2 = values2.length;
        int i3 = 0;
        ServiceCategory serviceCategory;
        while (true) {
            if (i3 >= length2) {
                serviceCategory = null;
                break;
            }
            serviceCategory = values2[i3];
            if (q_2.s1(serviceCategory.getValue(), str5, true)) {
                break;
            }
            i3++;
        }
        boolean zIsReturn = transaction.isReturn();
        String str6 = store.getStoreId();
        String str7 = store.getStorePosId();
        // Only a present POS ID goes through q_2.E1 with 3; a null one stays null.
        if (str7 != null) {
            str7 = q_2.E1(str7, 3);
        } else {
            str7 = null;
        }
        String strD0 = AppHelpersKt.formatName(store.getEntityName());
        // Groups the ABN digits in threes, counted from the right.
        String abnDigits = q_2.L1(store.getAbn(), " ", "", false);
        // Reversing here and again after grouping makes the grouping start from the last digit
        // instead of the first.
        String reversedAbn = new StringBuilder((CharSequence) abnDigits).reverse().toString();
        String groupedAbn = f40.t_2.h1(r_2.e2(3, reversedAbn), " ", null, null, null, 62);
        String formattedAbn = new StringBuilder((CharSequence) groupedAbn).reverse().toString();
        // formattedAbn replaces the raw store ABN; the other store fields pass through as
        // received, apart from the formatted entity name and the processed POS ID.
        TransactionStore transactionStore = new TransactionStore(store.getBrandId(), strD0, str6, str7, store.getStoreName(), store.getAddress(), store.getSuburb(), store.getState(), store.getPostcode(), formattedAbn, store.getPhone());
        TransactionDetailsResponse.Delivery delivery = transactionDetailsResponse.getDelivery();
        TransactionDetailsResponse.Delivery.OrderAddress orderAddress;
        TransactionDetailsResponse.Delivery.OrderAddress.AddressDetails addressDetails;
        List addressLine;
        String str;
        // The address is taken only when delivery, its order address, the address details and the
        // address line list are all present; the list then goes through f40.t_2.c1 and the result
        // is cast to String.
        if (delivery != null && (orderAddress = delivery.getOrderAddress()) != null && (addressDetails = orderAddress.getAddressDetails()) != null && (addressLine = addressDetails.getAddressLine()) != null) {
            str = (String) f40.t_2.c1(addressLine);
        } else {
            str = null;
        }
        String str8 = delivery != null ? delivery.getWindow() : null;
        // A Delivery object is always built, even when the response has no delivery block, in
        // which case both its fields are null.
        Delivery delivery2 = new Delivery(str, str8);
        String str9 = transaction.getTransactionBarcode();
        String str10 = transaction.getTimeZone();
        ZoneId zoneId;
        // Falls back to the system default only when the response has no time zone; ZoneId.of
        // never returns null, and an unrecognised ID throws a DateTimeException instead.
        if (str10 == null || (zoneId = ZoneId.of(str10)) == null) {
            zoneId = ZoneId.systemDefault();
        }
        ZonedDateTime zonedDateTimeAtZone = transaction.getTransactionDate().atZone(zoneId);
        TransactionDetailsResponse.ApiTransactionDetails.Sydarex sydarex = transaction.getSydarex();
        Integer basePointsEarned;
        // Without sydarex data, both point fields are null rather than zero.
        if (sydarex != null) {
            basePointsEarned = sydarex.getBasePointsEarned();
        } else {
            basePointsEarned = null;
        }
        Integer pointsDeducted;
        if (sydarex != null) {
            pointsDeducted = sydarex.getPointsDeducted();
        } else {
            pointsDeducted = null;
        }
        TransactionDetailsResponse.ApiTransactionDetails.Amount amount = transaction.getAmount();
        // A missing discount list stays null instead of becoming an empty list; each present
        // discount keeps only its label and value.
        List discounts = amount.getDiscounts();
        ArrayList arrayList;
        if (discounts != null) {
            Iterable discountIterable = (Iterable) discounts;
            ArrayList arrayList2 = new ArrayList<>(f40.q_2.F0(discountIterable, 10));
            for (TransactionDetailsResponse.ApiTransactionDetails.Amount.Discount discount : (Iterable<TransactionDetailsResponse.ApiTransactionDetails.Amount.Discount>) discountIterable) {
                arrayList2.add(new Discount(discount.getLabel(), discount.getValue()));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        BigDecimal bigDecimal = amount.getSubtotal();
        BigDecimal receiptTotalAmount = amount.getReceiptTotalAmount();
        BigDecimal bigDecimal2 = amount.getShippingCharge();
        BigDecimal bigDecimal3 = amount.getGst();
        // Unlike discounts and payments, item details are iterated without a null check.
        Iterable iterable = (Iterable) transaction.getItemDetails();
        ArrayList arrayList3 = new ArrayList<>(f40.q_2.F0(iterable, 10));
        for (TransactionDetailsResponse.ApiTransactionDetails.Item item : (Iterable<TransactionDetailsResponse.ApiTransactionDetails.Item>) iterable) {
            // Item IDs must be numeric strings; Long.parseLong throws NumberFormatException
            // otherwise, failing the whole transaction rather than skipping the item.
            long j2 = Long.parseLong(item.getItemId());
            String str11 = item.getItemDescription();
            Number number = item.getNumberOfItems();
            // Negative counts become positive, so -2 gives 2, and a missing count defaults to 1.
            int quantity = number != null ? Math.abs(number.intValue()) : 1;
            String str12 = item.getItemLabel();
            BigDecimal totalPrice = item.getTotalPrice();
            TransactionDetailsResponse.ApiTransactionDetails.Item.ImageUrl imageUrl2 = (TransactionDetailsResponse.ApiTransactionDetails.Item.ImageUrl) f40.t_2.c1(item.getImageUrls());
            String str2;
            if (imageUrl2 != null) {
                str2 = imageUrl2.getImageUrl();
            } else {
                str2 = null;
            }
            Boolean boolTaxable = item.getTaxable();
            // True whenever any promotion object is present, regardless of its contents.
            Boolean hasPromotion = item.getPromotion() != null;
            List orEmpty = item.getRestrictions();
            if (orEmpty == null) {
                orEmpty = f40.v_2.a;
            }
            ArrayList arrayList4 = new ArrayList<>();
            // Each restriction string is matched against ShoppingCategory values; strings with no
            // match are dropped rather than failing the item.
            for (String str13 : (Iterable<String>) orEmpty) {
                ShoppingCategory[] values3 = ShoppingCategory.values();
                int length3 = values3.length;
                int i4 = 0;
                ShoppingCategory shoppingCategory;
                while (true) {
                    if (i4 >= length3) {
                        shoppingCategory = null;
                        break;
                    }
                    shoppingCategory = values3[i4];
                    if (q_2.s1(shoppingCategory.getValue(), str13, true)) {
                        break;
                    }
                    i4++;
                }
                if (shoppingCategory != null) {
                    arrayList4.add(shoppingCategory);
                }
            }
            String type = item.getType();
            ItemType itemType;
            // When z0_2.g matches "product" the type is PRODUCT; otherwise, when it matches
            // "misc", the type is MISC. A null type or any other value also yields PRODUCT.
            if (type != null) {
                if (z0_2.g(type, "product")) {
                    itemType = ItemType.PRODUCT;
                } else if (z0_2.g(type, "misc")) {
                    itemType = ItemType.MISC;
                } else {
                    itemType = null;
                }
                if (itemType == null) {
                    itemType = ItemType.PRODUCT;
                }
            } else {
                itemType = ItemType.PRODUCT;
            }
            arrayList3.add(new Item(j2, str11, quantity, str12, totalPrice, str2, boolTaxable, hasPromotion, arrayList4, itemType));
        }
        // The item total is taken from the response as given, not counted from the mapped item
        // list.
        int i5 = transaction.getTotalItems();
        List payments = transactionDetailsResponse.getPayments();
        ArrayList arrayList6;
        // A missing payments list stays null; each present payment gets its own payment type and
        // card scheme lookup.
        if (payments != null) {
            Iterable paymentIterable = (Iterable) payments;
            ArrayList arrayList7 = new ArrayList<>(f40.q_2.F0(paymentIterable, 10));
            for (TransactionDetailsResponse.Payment payment : (Iterable<TransactionDetailsResponse.Payment>) paymentIterable) {
                BigDecimal bigDecimal4 = payment.getAmount();
                PaymentType.Companion.getClass();
                PaymentType[] values4 = PaymentType.values();
                int length4 = values4.length;
                int i6 = 0;
                PaymentType paymentType;
                while (true) {
                    if (i6 >= length4) {
                        paymentType = null;
                        break;
                    }
                    paymentType = values4[i6];
                    if (q_2.s1(paymentType.getType(), payment.getPaymentType(), true)) {
                        break;
                    }
                    i6++;
                }
                // Unknown payment types fall back to OTHERS, whereas an unknown card scheme below
                // leaves cardScheme2 null.
                PaymentType paymentType2 = paymentType == null ? PaymentType.OTHERS : paymentType;
                CardScheme.Companion.getClass();
                CardScheme[] values5 = CardScheme.values();
                int length5 = values5.length;
                int i7 = 0;
                CardScheme cardScheme2;
                while (true) {
                    if (i7 >= length5) {
                        cardScheme2 = null;
                        break;
                    }
                    cardScheme2 = values5[i7];
                    if (q_2.s1(cardScheme2.getType(), payment.getScheme(), true)) {
                        break;
                    }
                    i7++;
                }
                String str16 = payment.getDisplayLabel();
                List list2 = payment.getMetadata();
                ArrayList arrayList9;
                if (list2 != null) {
                    ArrayList arrayList8 = new ArrayList<>();
                    for (Object next : (Iterable) list2) {
                        TransactionDetailsResponse.Payment.KeyValue keyValue = (TransactionDetailsResponse.Payment.KeyValue) next;
                        String str18 = keyValue.getKey();
                        boolean keyEmpty = str18 == null || str18.length() == 0;
                        String str19 = keyValue.getValue();
                        boolean valueEmpty = str19 == null || str19.length() == 0;
                        // Entries are dropped only when both key and value are empty.
                        if (!keyEmpty || !valueEmpty) {
                            arrayList8.add(next);
                        }
                    }
                    // Kept entries become string pairs with any null key or value replaced by "",
                    // so a null key with value "x" gives ("", "x").
                    arrayList9 = new ArrayList<>(f40.q_2.F0(arrayList8, 10));
                    for (TransactionDetailsResponse.Payment.KeyValue keyValue2 : (ArrayList<TransactionDetailsResponse.Payment.KeyValue>) arrayList8) {
                        String str20 = keyValue2.getKey();
                        if (str20 == null) {
                            str20 = "";
                        }
                        String str21 = keyValue2.getValue();
                        if (str21 == null) {
                            str21 = "";
                        }
                        arrayList9.add(new kotlin.Pair(str20, str21));
                    }
                } else {
                    arrayList9 = null;
                }
                arrayList7.add(new Payment(bigDecimal4, paymentType2, cardScheme2, str16, arrayList9));
            }
            arrayList6 = arrayList7;
        } else {
            arrayList6 = null;
        }
        List list3 = transactionDetailsResponse.getTobaccoLicense();
        // A missing license list stays null; otherwise the entries go through f40.t_2.h1 with " "
        // as the second argument.
        String tobaccoLicense = list3 != null ? f40.t_2.h1((Iterable) list3, " ", null, null, null, 30) : null;
        // Argument order must match the TransactionDetails constructor; several neighbours share a
        // type, such as the four BigDecimal amounts and the two Integer point fields, so swapping
        // them would still compile.
        return new TransactionDetails(str3, salesChannel, serviceCategory, zIsReturn, zonedDateTimeAtZone, transactionStore, delivery2, str9, basePointsEarned, pointsDeducted, arrayList, bigDecimal, receiptTotalAmount, bigDecimal2, bigDecimal3, arrayList3, i5, arrayList6, tobaccoLicense);
    }
}
