// Host of a kotlin-reflect helper under the merged-class name that the decompiled files call: the JVM descriptor of a class.
package app.signatures;

public final class ClassSignatures {
    private ClassSignatures() {
    }

    public static String descriptorOf(Class<?> type) {
        if (type == Void.TYPE) return "V";
        if (type == Boolean.TYPE) return "Z";
        if (type == Byte.TYPE) return "B";
        if (type == Character.TYPE) return "C";
        if (type == Short.TYPE) return "S";
        if (type == Integer.TYPE) return "I";
        if (type == Long.TYPE) return "J";
        if (type == Float.TYPE) return "F";
        if (type == Double.TYPE) return "D";
        if (type.isArray()) return type.getName().replace('.', '/');
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
