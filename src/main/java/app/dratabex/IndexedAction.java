/*
 * Bundles three separate operations around one target object and an int kind, each casting target
 * to a different type. perform moves a SideSheetBehavior to state kind. c reads up to kind rows
 * from table TB_AEP_DATA_ENTITY into a list. call passes kind to write on the target's field and
 * returns 1. The caller must pair the constructor argument with the method whose cast matches it,
 * or a ClassCastException is thrown.
 */
package app.dratabex;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.accessibility.ViewCommand;
import app.screens.ViewHelpers;
import app.sheet.SheetStateTask;
import app.viewcompat.AccessibilityUtils;
import app.viewcompat.DefaultCallbacks;

public final class IndexedAction implements com.adobe.marketing.mobile.internal.util.a_2, ViewCommand,
io.sentry.instrumentation.file.a_2 {
    
   /**
    * Its type depends on the method used: a SideSheetBehavior for perform, a List for c, and an
    * io.sentry d_2 for call.
    */
   public final Object target;

 /**
  * Used as the requested sheet state in perform, the row limit in c and the written value in call.
  */
 public final int kind;

    public IndexedAction(int kind, ArrayList rows) {
        this.kind = kind;
        this.target = rows;
}

    public IndexedAction(int kind, Object target) {
        this.target = target;
       this.kind = kind;
    }

    @Override
    public final boolean perform(View view) {
        final SideSheetBehavior behavior = (SideSheetBehavior)this.target;
    behavior.getClass();
    // States 1 and 2 are rejected with an IllegalArgumentException whose message reads
    // STATE_DRAGGING or STATE_SETTLING.
    if (this.kind != 1 && this.kind != 2) {
      if (behavior.o != null && behavior.o.get() != null) {
        final View sheet = (View)behavior.o.get();
        final SheetStateTask stateTask = new SheetStateTask(this.kind, 1, behavior);
        final ViewParent parent = sheet.getParent();
        boolean layoutRequested;
        if (parent != null && parent.isLayoutRequested()) {
          layoutRequested =  true;
        } else {
          layoutRequested = false;
        }

        // The state change is posted to the sheet's message queue when the parent has a pending
        // layout and DefaultCallbacks.isAttached returns true. Otherwise it runs immediately on
        // the calling thread.
        boolean postLater = false;
        if (layoutRequested) {
          final WeakHashMap views = AccessibilityUtils.views;
          postLater = DefaultCallbacks.isAttached(sheet);
        }
if (postLater) {
          sheet.post(stateTask);
        } else {
          stateTask.run();
        }
      } else {
        behavior.s(this.kind);
      }

      return true;
    } else {
      throw new IllegalArgumentException(ViewHelpers.appendTwo(new StringBuilder("STATE_"), this.kind ==
       1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
     
    }
  }

    @Override
   public final boolean c(SQLiteDatabase sqLiteDatabase) {
        boolean querySuccessful = false;
        if (sqLiteDatabase != null) {
            try {
                // Ordering by id ascending with limit kind means that kind 3 yields at most the
                // three rows with the lowest ids. try-with-resources closes the cursor even when
                // reading fails.
                try (final Cursor cursor = sqLiteDatabase.query(
                "TB_AEP_DATA_ENTITY",
                new String[]{
                "timestamp",
                "uniqueIdentifier",
                "data"
                },
                 null, null, null, null,
                  "id ASC",
                 String.valueOf(this.kind)
                 )) {
                    if (cursor.moveToFirst()) {
                        do {
                            final ContentValues cv = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, cv);
                            ((List)this.target).add(cv);
                        }
                        while (cursor.moveToNext());
                    }

                    Logger2.verbose(String.format(
                        "query - Successfully read %d rows from table(%s)",
                    ((List)this.target).size(),
                     "TB_AEP_DATA_ENTITY"));
                }
                querySuccessful = true;
            } catch (final SQLiteException e) {
                Logger2.warning("Services", "SQLiteDataQueue", String
                .format(
                "query - Error in querying database table (%s). Error: (%s)",
                "TB_AEP_DATA_ENTITY", e.getLocalizedMessage()));
            }
        }

        return querySuccessful;
    }

    /**
     * An IOException from write propagates to the caller, and 1 is returned only after the write
     * returns.
     */
    @Override
    public final Object call() throws IOException {
        ((io.sentry.instrumentation.file.d_2)this.target).a.write(this.kind);
        return 1;
    }

    
}
