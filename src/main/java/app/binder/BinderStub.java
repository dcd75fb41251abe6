/*
 * Base for a Binder service that registers itself under a descriptor and acts as its own
 * interface. Transactions not consumed in onTransact fall through to handleTransaction.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends android.os.Binder implements IInterface {

    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        final boolean supported;
        // Codes up to 0x00FFFFFF are checked against this interface's descriptor; higher ones go to Binder
        if (code <= 0x00FFFFFF) {
            // Throws when the parcel's interface token doesn't match the descriptor, so such calls
            // never reach handleTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
            supported = false;
        } else {
            supported = super.onTransact(code, data, reply, flags);
        }
        if (supported) return true;
        return handleTransaction(code, data, reply);
    }

    /**
     * Returns false for every code by default; subclasses return true for the codes they serve.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
