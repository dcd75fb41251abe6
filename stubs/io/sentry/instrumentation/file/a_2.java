// Host under the obfuscated name that the merged copies implement: Sentry's package-private FileIOSpanManager.FileIOCallable, and the file streams' private delegates that its lambdas use.
package io.sentry.instrumentation.file;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public interface a_2 extends FileIOSpanManager.FileIOCallable {
    @Override
    Object call() throws IOException;

    static FileInputStream delegate(SentryFileInputStream stream) {
        return (FileInputStream) field(SentryFileInputStream.class, stream);
    }

    static FileOutputStream delegate(SentryFileOutputStream stream) {
        return (FileOutputStream) field(SentryFileOutputStream.class, stream);
    }

    static Object field(Class<?> type, Object stream) {
        try {
            Field field = type.getDeclaredField("delegate");
            field.setAccessible(true);
            return field.get(stream);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
