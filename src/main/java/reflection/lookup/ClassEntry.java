/*
 * Pairs a Class with a ClassHeader as a ClassSource. The ClassIdentifier comes from ClassNames,
 * and the class-file path comes from the class name.
 */
package reflection.lookup;

import com.google.android.play.core.assetpacks.z0_2;

import finder.ClassSource;

import header.ClassHeader;

import names.ClassIdentifier;

import reflect.ClassNames;

import text.StringUtils;

public final class ClassEntry implements ClassSource {
    public final Class clazz;
    public final ClassHeader container;

    public ClassEntry(Class clazz, ClassHeader container) {
        this.clazz = clazz;
        this.container = container;
    }

    public final ClassIdentifier classId() {
        return ClassNames.classIdOf(this.clazz);
    }

    public final String classFilePath() {
        // Example: a.b.Outer$Inner becomes a/b/Outer$Inner.class. Only dots are replaced, so '$'
        // is kept.
        return StringUtils.replaceChar(this.clazz.getName(), '.', '/').concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassEntry)) {
            return false;
        }
        return z0_2.g(this.clazz, ((ClassEntry) obj).clazz);
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return ClassEntry.class.getName() + ": " + this.clazz;
    }
}
