/*
 * Serves as the base for text values that resolve to strings. Kind 0 returns a
 * CustomStringResource's own message, and any other kind matches the object against five fixed
 * order-stage constants and loads the matching Android string. The class also holds database
 * lifecycle hooks with empty defaults, a downgrade hook that always throws, a validation that
 * always passes, and a static helper that deletes a database file.
 */
package app.accessibility2;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import app.ui.lambda.MessageFormatter;

import androidx.room.RoomOpenHelper.ValidationResult;

import app.lordania.OrderStageStringResource;

import app.log.AppLog;

import app.text.ComposableContent;

import db.sqlite.SupportDatabase;

public abstract class StringResource implements ComposableContent {
    public int kind;

    public StringResource() {
        // The no-argument constructor picks kind 1, which is the order-stage lookup in resolve.
        this.kind = 1;
    }

    public StringResource(int i2) {
        this.kind = i2;
    }

    public static void deleteDatabase(String str) {
        // An in-memory name, matched case-insensitively, and a blank name have no file behind
        // them, so both are skipped.
        if (!str.equalsIgnoreCase(":memory:") && str.trim().length() != 0) {
            AppLog.info("SupportSQLite", "deleting the database file: ".concat(str));
            try {
                SQLiteDatabase.deleteDatabase(new File(str));
            } catch (Exception e4) {
                AppLog.warn("SupportSQLite", "delete failed: ", e4);
            }
        }
    }

    /**
     * The lifecycle hooks here do nothing by default, so a subclass overrides only those it needs.
     */
    public void createAllTables(SupportDatabase database) {
    }

    public void onCreate(SupportDatabase database) {
    }

    public void onPrepare() {
    }

    public void onOpen(SupportDatabase database) {
    }

    public void onDowngrade(SupportDatabase database, int i2, int i7) {
        // Any downgrade is refused with an SQLiteException whose message is built from both
        // version numbers.
        throw new SQLiteException(MessageFormatter.build("Can't downgrade database from version ", i2, " to ", i7));
    }

    public void onConfigure(SupportDatabase database) {
    }

    public void onReset() {
    }

    public void onPostMigrate(SupportDatabase database) {
    }

    public void onUpgrade(SupportDatabase database, int i2, int i7) {
    }

    public ValidationResult validate(SupportDatabase database) {
        // Reports every schema as valid, with no message.
        return new ValidationResult(true, null);
    }

    @Override
    public String resolve(Resources resources) {
        switch (this.kind) {
            case 0:
                z0_2.r("resources", resources);
                // Kind 0 only works for CustomStringResource; any other object with kind 0 throws
                // IllegalStateException naming itself.
                if (this instanceof CustomStringResource) {
                    return ((CustomStringResource) this).message.toString();
                }
                throw new IllegalStateException(this + " is not handled, add a definition to resolve the string");
            default:
                z0_2.r("resources", resources);
                // Constants are checked in this order, and an object matching none of the five
                // throws NoWhenBranchMatchedException.
                if (z0_2.g(this, OrderStageStringResource.orderPlacedText)) {
                    String string = resources.getString(R.string.cnc_widget_stage_order_placed);
                    z0_2.q("resources.getString(core\u2026idget_stage_order_placed)", string);
                    return string;
                } else if (z0_2.g(this, OrderStageStringResource.preparingOrderText)) {
                    String string2 = resources.getString(R.string.cnc_widget_stage_preparing_order);
                    z0_2.q("resources.getString(core\u2026et_stage_preparing_order)", string2);
                    return string2;
                } else if (z0_2.g(this, OrderStageStringResource.readyForCollectionText)) {
                    String string3 = resources.getString(R.string.cnc_widget_stage_ready_for_collection);
                    z0_2.q("resources.getString(core\u2026age_ready_for_collection)", string3);
                    return string3;
                } else if (z0_2.g(this, OrderStageStringResource.orderOnTheWayText)) {
                    String string4 = resources.getString(R.string.cnc_widget_stage_order_on_the_way);
                    z0_2.q("resources.getString(core\u2026t_stage_order_on_the_way)", string4);
                    return string4;
                } else if (z0_2.g(this, OrderStageStringResource.orderCompleteText)) {
                    String string5 = resources.getString(R.string.cnc_widget_stage_order_complete);
                    z0_2.q("resources.getString(core\u2026get_stage_order_complete)", string5);
                    return string5;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
        }
    }
}
