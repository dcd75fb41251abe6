// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the work that its database helper runs on an open database.
package com.adobe.marketing.mobile.internal.util;

import android.database.sqlite.SQLiteDatabase;

public interface a_2 {
    boolean c(SQLiteDatabase database);
}
