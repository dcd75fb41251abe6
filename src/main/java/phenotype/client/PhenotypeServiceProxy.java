/*
 * Wraps a binder as an IInterface; asBinder returns that same binder and no service calls are
 * added.
 */
package phenotype.client;

import android.os.IBinder;
import android.os.IInterface;

public final class PhenotypeServiceProxy implements IInterface {
    public final IBinder binder;

    public PhenotypeServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
