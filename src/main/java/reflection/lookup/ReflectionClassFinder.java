/*
 * ClassFinder that looks up a ClassIdentifier by building a dotted package name with '$' between
 * nested names, as ClassIdResolver does, and passing it with the held ClassLoader to k1_2.i1.
 * ClassEntries.create turns a returned class into a ClassEntry, which is wrapped in a FoundClass.
 * The method returns null when either step yields nothing.
 */
package reflection.lookup;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import entries.ClassEntries;

import finder.ClassFinder;
import finder.FoundClass;

import names.ClassIdentifier;

import text.StringUtils;

import assets.ResourceLoader;

public final class ReflectionClassFinder implements ClassFinder {
    public final ResourceLoader cache;
    public final ClassLoader loader;

    public ReflectionClassFinder(ClassLoader classLoader) {
        this.loader = classLoader;
        this.cache = new ResourceLoader();
    }

    public final FoundClass findClassById(ClassIdentifier classId) {
        z0_2.r("classId", classId);
        String relativeName = StringUtils.replaceChar(classId.relativeName().asString(), '.', '$');
        String fullName = !classId.packageName().isRoot() ? classId.packageName() + "." + relativeName : relativeName;
        Class<?> loadedClass = k1_2.i1(this.loader, fullName);
        if (loadedClass != null) {
            ClassEntry entry = ClassEntries.create(loadedClass);
            if (entry != null) {
                return new FoundClass(entry);
            }
        }
        return null;
    }
}
