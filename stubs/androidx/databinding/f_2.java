// Host under an obfuscated name that the decompiled files read: DataBindingUtil's binder mapper (a = the app's DataBinderMapperImpl).
package androidx.databinding;

public final class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private f_2() {
    }
}
