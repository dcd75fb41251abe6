/*
 * Holds the suspended state of AddressEditingViewModel.saveAddress for one view model. Resuming
 * stores the result, marks stateFlags and calls saveAddress again, with this object as its
 * continuation.
 */
package delivery.addressbook;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AddressBookContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public AddressEditingViewModel savedViewModel;
    public final AddressEditingViewModel viewModel;

    public AddressBookContinuation(AddressEditingViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in bit 31 and keeps the lower bits, so a stateFlags of 1 becomes 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        Object saveAddress = AddressEditingViewModel.saveAddress(this.viewModel, null, null, null, null, null, null, null, this);
        return saveAddress;
    }
}
