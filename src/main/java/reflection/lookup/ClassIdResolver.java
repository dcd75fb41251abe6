/*
 * Turns a ClassRequest's ClassIdentifier into a dotted class name and passes it with the held
 * ClassLoader to k1_2.i1. Any class it returns is wrapped in a ReflectedClass, and null is
 * returned otherwise.
 */
package reflection.lookup;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import names.ClassIdentifier;
import names.QualifiedName;

import reflect.ReflectedClass;

import request.ClassRequest;

import text.StringUtils;

public final class ClassIdResolver {
    public final ClassLoader loader;

    public ClassIdResolver(ClassLoader classLoader) {
        this.loader = classLoader;
    }

    public final ReflectedClass resolveClass(ClassRequest request) {
        ClassIdentifier javaClassId = request.classId;
        QualifiedName packageName = javaClassId.packageName();
        z0_2.q("classId.packageFqName", packageName);
        // Nested names use '$': package a.b with relative name Outer.Inner gives a.b.Outer$Inner,
        // and a root package gives just Outer$Inner.
        String relativeName = StringUtils.replaceChar(javaClassId.relativeName().asString(), '.', '$');
        String fullName = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
        Class<?> loadedClass = k1_2.i1(this.loader, fullName);
        if (loadedClass != null) {
            return new ReflectedClass(loadedClass);
        }
        return null;
    }
}
