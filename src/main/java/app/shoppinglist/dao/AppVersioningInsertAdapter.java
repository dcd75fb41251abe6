/*
 * Room insertion adapter that serves two tables, picked by the kind number fixed at construction.
 * createQuery gives the INSERT OR IGNORE statement for that table, and bind fills its placeholders
 * from one entity, so both switches must agree on kind and on column order. A message row takes
 * nine values: each nullable text is bound as NULL when absent, and the call-to-action list is
 * stored as encoded text. A properties row takes only the configuration URL.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.app_versioning.Properties;
import com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity.CallToActionEntity;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.text.EnvironmentConfig;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import message.MessageEntity;

public final class AppVersioningInsertAdapter extends EntityInsertionAdapter {

    // 0 inserts message rows, any other value inserts properties rows
    public final int kind;

    public AppVersioningInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // INSERT OR IGNORE skips a row that breaks a uniqueness constraint, instead of
                // replacing the stored row or throwing.
                return "INSERT OR IGNORE INTO `AppVersioningMessages` (`id`,`interval`,`intervalMeasure`,`occurrenceLimit`,`type`,`text`,`title`,`hero`,`callToAction`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `AppVersioningProperties` (`configurationUrl`) VALUES (?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                // For kind 0 the value must be a MessageEntity; any other type fails this cast
                // with ClassCastException.
                MessageEntity messageEntity = (MessageEntity) value;
                // The indexes follow the column list in createQuery.
                statement.bindLong(1, messageEntity.id);
                statement.bindLong(2, messageEntity.interval);
                String str = messageEntity.intervalMeasure;
                // bindString does not accept a Java null, so each nullable text column chooses
                // between bindNull and bindString in this same way.
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindLong(4, messageEntity.occurrenceLimit);
                String str2 = messageEntity.type;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                String str3 = messageEntity.text;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str3);
                }
                String str4 = messageEntity.title;
                if (str4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str4);
                }
                String str5 = messageEntity.hero;
                if (str5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str5);
                }
                List list = messageEntity.callToAction;
                String encodeToString;
                // A null list is stored as NULL. Any non-null list, an empty one included, is
                // encoded through EnvironmentConfig.instance with a kotlinx list serializer of
                // CallToActionEntity.
                if (list != null) {
                    EnvironmentConfig config = EnvironmentConfig.instance;
                    encodeToString = config.encodeToString((kotlinx.serialization.SerializationStrategy) BuiltinSerializersKt.ListSerializer(CallToActionEntity.Companion.serializer()), list);
                } else {
                    encodeToString = null;
                }
                if (encodeToString == null) {
                    statement.bindNull(9);
                    // Both branches return, and that is what keeps case 0 from falling through
                    // into the properties code under default.
                    return;
                } else {
                    statement.bindString(9, encodeToString);
                    return;
                }
            default:
                // Any kind other than 0 expects a Properties value here, and its configuration URL
                // is the only column bound.
                String str6 = ((Properties) value).getConfigurationUrl();
                if (str6 == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, str6);
                    return;
                }
        }
    }
}
