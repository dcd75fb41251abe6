// Room's database builder under the obfuscated name that the decompiled files construct: the real RoomDatabase.Builder.
package v4;

import android.content.Context;
import androidx.room.RoomDatabase;

@SuppressWarnings({"rawtypes", "unchecked"})
public class j0 extends RoomDatabase.Builder {
    public j0(Context context, Class klass, String name) {
        super(context, klass, name);
    }
}
