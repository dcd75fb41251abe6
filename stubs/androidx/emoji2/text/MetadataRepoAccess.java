// Accessor in emoji2's own package for what a merged copy of the metadata repo's constructor builds: the package-private trie node and rasterizer, and the repo that its private constructor makes.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.lang.reflect.Constructor;

public final class MetadataRepoAccess {
    private MetadataRepoAccess() {
    }

    public static Object node(int size) {
        return new MetadataRepo.Node(size);
    }

    public static MetadataRepo repo(Typeface typeface, MetadataList metadataList) {
        try {
            Constructor<MetadataRepo> constructor = MetadataRepo.class.getDeclaredConstructor(Typeface.class, MetadataList.class);
            constructor.setAccessible(true);
            return constructor.newInstance(typeface, metadataList);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TypefaceEmojiRasterizer rasterizer(MetadataRepo repo, int index) {
        return new TypefaceEmojiRasterizer(repo, index);
    }

    public static void put(Object node, TypefaceEmojiRasterizer rasterizer, int start, int end) {
        ((MetadataRepo.Node) node).put(rasterizer, start, end);
    }
}
