/*
 * Turns four combined inputs into one DeliveryAddressViewState: a header text, a query string, a
 * Result holding the address list, and a dialog config. invoke copies the inputs into a fresh
 * instance and runs invokeSuspend on it at once, so nothing suspends. invokeSuspend reads the
 * Result three times: to choose the screen state, to build the rows, and to map a failure to a
 * network or server error. The view model is consulted only when a successful list is empty, to
 * choose between two empty states.
 */
package delivery.addressbook;

import app.address2.DeliveryMode;
import kotlin.coroutines.Continuation;
import app.deliveryaddress.DeliveryAddressDelegateContent;
import app.deliveryaddress.DeliveryAddressDisclaimerItem;
import app.deliveryaddress.DeliveryAddressHeaderContent;
import app.deliveryaddress.DeliveryAddressHeaderItem;
import app.deliveryaddress.DeliveryAddressInactiveDelegateContent;
import app.deliveryaddress.DeliveryAddressInactiveItem;
import app.deliveryaddress.DeliveryAddressItem;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress;
import com.dorredor.android.core_ui.dialog.MessageDialogConfig;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.List;

import ixbetor.SharedHelpers;

public final class AddressBookStateBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Inputs for one run. invoke writes them on a new instance, and invokeSuspend reads each of
     * them once at its start.
     */
    public AddressBookUiText header;
    public MessageDialogConfig dialogConfig;
    public Result addressesResult;
    /**
     * Needed only to call isHomeDeliveryChange when a successful list is empty.
     */
    public final DeliveryAddressBookViewModel viewModel;
    public String query;

    public AddressBookStateBuilder(DeliveryAddressBookViewModel deliveryAddressBookViewModel, Continuation continuation) {
        // Arity 5 covers the four inputs plus the continuation, which invoke receives last.
        super(5, continuation);
        this.viewModel = deliveryAddressBookViewModel;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object addressBookUiItem, Object query, Object result, Object messageDialogConfig, Object continuation) {
        // A fresh instance per call keeps one emission's inputs apart from the next, and the
        // instance held by the view model never has its input fields written.
        AddressBookStateBuilder addressBookStateBuilder = new AddressBookStateBuilder(this.viewModel, (Continuation) continuation);
        addressBookStateBuilder.header = (AddressBookUiText) addressBookUiItem;
        addressBookStateBuilder.query = (String) query;
        addressBookStateBuilder.addressesResult = (Result) result;
        addressBookStateBuilder.dialogConfig = (MessageDialogConfig) messageDialogConfig;
        return addressBookStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenState screenState;
        SharedHelpers.unwrapOrThrow(obj);
        AddressBookUiText addressBookUiText = this.header;
        String str = this.query;
        Result result2 = this.addressesResult;
        MessageDialogConfig messageDialogConfig = this.dialogConfig;
        // A null Result means no load has finished yet and gives Loading. A failure gives Failure
        // and a non-empty list gives Success. An empty list gives HomeEmpty or Empty depending on
        // isHomeDeliveryChange, which throws if the view model's navigationContext has not been
        // set.
        if (result2 != null) {
            Object obj2 = ResultBox.unbox(result2);
            if (ResultBox.exceptionOrNull(obj2) == null) {
                if (((List) obj2).isEmpty()) {
                    if (this.viewModel.isHomeDeliveryChange()) {
                        screenState = ScreenState.HomeEmpty;
                    } else {
                        screenState = ScreenState.Empty;
                    }
                } else {
                    screenState = ScreenState.Success;
                }
            } else {
                screenState = ScreenState.Failure;
            }
            if (screenState == null) {
                screenState = ScreenState.Loading;
            }
        } else {
            screenState = ScreenState.Loading;
        }
        DeliveryAddressBookViewModel deliveryAddressBookViewModel = this.viewModel;
        // Stays EmptyList when the Result is null or a failure; only a successful load replaces
        // it.
        List emptyList = EmptyList.INSTANCE;
        if (result2 != null) {
            // The selected flag on home rows can be true only when a query is present; with a null
            // query every row gets false.
            boolean z = str != null;
            deliveryAddressBookViewModel.getClass();
            Object obj3 = ResultBox.unbox(result2);
            if (ResultBox.exceptionOrNull(obj3) == null) {
                List<IncompleteDeliveryAddress> list = (List) obj3;
                ArrayList arrayList = new ArrayList();
                Iterable<IncompleteDeliveryAddress> iterable = list;
                ArrayList<IncompleteDeliveryAddress> arrayList2 = new ArrayList<>();
                ArrayList<IncompleteDeliveryAddress> arrayList3 = new ArrayList<>();
                // Each address goes into exactly one list: arrayList2 when the z0_2.g check of its
                // address type against the HomeDelivery type passes, arrayList3 otherwise.
                for (IncompleteDeliveryAddress incompleteDeliveryAddress : iterable) {
                    if (z0_2.g((Object) incompleteDeliveryAddress.getAddressType(), (Object) DeliveryMode.HomeDelivery.getType())) {
                        arrayList2.add(incompleteDeliveryAddress);
                    } else {
                        arrayList3.add(incompleteDeliveryAddress);
                    }
                }
                // Home rows come first, and their header is added only when other rows follow, so
                // a list of only home addresses shows no header. Two home addresses and one other
                // give header, two home rows, remote header, one inactive row and disclaimer, six
                // items in all. Two home addresses alone give just two items.
                if (true ^ arrayList2.isEmpty()) {
                    if (true ^ arrayList3.isEmpty()) {
                        arrayList.add(new DeliveryAddressHeaderItem(new DeliveryAddressHeaderContent(AddressEvent.homeDeliveryHeader, null)));
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
                    for (IncompleteDeliveryAddress incompleteDeliveryAddress2 : arrayList2) {
                        String str2 = incompleteDeliveryAddress2.getAddressId();
                        String str3 = incompleteDeliveryAddress2.getNickname();
                        // A null nickname becomes an empty string before it goes into the row
                        // content.
                        if (str3 == null) {
                            str3 = "";
                        }
                        Address2 address2 = new Address2(incompleteDeliveryAddress2.getAddressLine(), incompleteDeliveryAddress2.getSuburb(), incompleteDeliveryAddress2.getState(), incompleteDeliveryAddress2.getPostcode());
                        boolean z2 = incompleteDeliveryAddress2.isEditable();
                        // Marks the row whose address id passes the z0_2.g check against the
                        // query, so the query acts here as an address id rather than as search
                        // text.
                        arrayList4.add(new DeliveryAddressItem(new DeliveryAddressDelegateContent(str2, str3, address2, z2, z ? z0_2.g(incompleteDeliveryAddress2.getAddressId(), str) : false)));
                    }
                    arrayList.addAll(arrayList4);
                }
                // Non-home addresses always get their own header, and one disclaimer item follows
                // the last of them.
                if (true ^ arrayList3.isEmpty()) {
                    arrayList.add(new DeliveryAddressHeaderItem(new DeliveryAddressHeaderContent(AddressEvent.remoteDeliveryHeader, Integer.valueOf(32))));
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
                    for (IncompleteDeliveryAddress incompleteDeliveryAddress3 : arrayList3) {
                        String str4 = incompleteDeliveryAddress3.getAddressId();
                        String str5 = incompleteDeliveryAddress3.getNickname();
                        if (str5 == null) {
                            str5 = "";
                        }
                        // Unlike home rows, these inactive rows carry no editable or selected
                        // flag.
                        arrayList5.add(new DeliveryAddressInactiveItem(new DeliveryAddressInactiveDelegateContent(str4, str5, new Address2(incompleteDeliveryAddress3.getAddressLine(), incompleteDeliveryAddress3.getSuburb(), incompleteDeliveryAddress3.getState(), incompleteDeliveryAddress3.getPostcode()))));
                    }
                    arrayList.addAll(arrayList5);
                    arrayList.add(new DeliveryAddressDisclaimerItem());
                }
                emptyList = arrayList;
            }
        }
        // Stays null for a null Result or a successful load. A failure whose exception is a
        // NetworkIOException gives Network, and any other exception gives Server.
        DeliveryAddressErrorState deliveryAddressErrorState = null;
        if (result2 != null) {
            Object obj4 = ResultBox.unbox(result2);
            Throwable exceptionOrNull = ResultBox.exceptionOrNull(obj4);
            if (exceptionOrNull != null) {
                deliveryAddressErrorState = exceptionOrNull instanceof NetworkIOException ? DeliveryAddressErrorState.Network : DeliveryAddressErrorState.Server;
            } else {
                List list2 = (List) obj4;
            }
        }
        // The header, query and dialog config are handed through unchanged next to the derived
        // state, rows and error.
        return new DeliveryAddressViewState(screenState, addressBookUiText, str, emptyList, deliveryAddressErrorState, messageDialogConfig);
    }
}
