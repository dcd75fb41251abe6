/*
 * Binds to the Google Play services phenotype service through the GmsClient framework, supplying
 * its start action, descriptor, minimum APK version and binder wrapping.
 */
package phenotype.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeServiceClient extends GmsClient {
    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    /**
     * Returns null for a null binder. Otherwise it returns the local interface when that is
     * already a PhenotypeServiceProxy, and a new proxy around the binder in every other case.
     */
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface service;
        if (binder == null) {
            service = null;
        } else {
            service = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
            // A missing local interface, or one of another type, is replaced by a proxy, so
            // callers receive either a PhenotypeServiceProxy or null.
            if (!(service instanceof PhenotypeServiceProxy)) {
                service = new PhenotypeServiceProxy(binder);
            }
        }

        return service;
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action the framework uses to start the remote service.
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    public PhenotypeServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
