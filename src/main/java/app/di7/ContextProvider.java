/*
 * Builds one of two objects from a Context taken from contextProvider: type 0 gives a new
 * CommonUtils and any other type gives a new AppDatabaseHelper. Nothing is cached, so each get()
 * call asks contextProvider again and creates a fresh instance.
 */
package app.di7;

import android.content.Context;

import app.database.AppDatabaseHelper;
import app.metadata.CommonUtils;

import com.google.android.play.core.assetpacks.z0_2;

import inject.Provider;

public final class ContextProvider implements Provider {
    public final int type;
    public final Provider contextProvider;
    public final CommonUtils module;

    public ContextProvider(CommonUtils commonUtils, Provider contextProvider, int type) {
        this.type = type;
        this.module = commonUtils;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object provideDbHelper;
        int i = this.type;
        Provider provider = this.contextProvider;
        CommonUtils commonUtils = this.module;
        switch (i) {
            case 0:
                Context context = (Context) provider.get();
                // Throws NullPointerException when module is null, after the context has already
                // been fetched.
                commonUtils.getClass();
                z0_2.r("context", context);
                provideDbHelper = new CommonUtils(context);
                break;
            default:
                Context context2 = (Context) provider.get();
                commonUtils.getClass();
                z0_2.r("context", context2);
                provideDbHelper = new AppDatabaseHelper(context2);
                break;
        }
        return provideDbHelper;
    }
}
