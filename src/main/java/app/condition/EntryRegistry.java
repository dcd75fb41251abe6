package app.condition;

import app.image.EncodingFileDecoder;
import java.util.ArrayList;
import loader.registry.LoaderBinding;

/**
 * Looks up decoders by the type of their registered entry.
 */
public final class EntryRegistry
{
    /// <summary>
    /// Registered entries; only created when the registry is constructed with 2.
    /// </summary>
    public ArrayList < LoaderBinding > entries;

    public EntryRegistry(int cacheSize)
    {
        super();

        // findEntry reads entries directly, so it needs a registry built with 2 or one whose list
        // was assigned.
        switch (cacheSize)
        {
            case 2:
                this.entries = new ArrayList();

                break;
        }
    }

    /**
     * Returns the decoder of the first entry whose type is assignable from the given class, or null if none matches.
     */
    public final synchronized EncodingFileDecoder findEntry(Class type)
    {
        // Entries are scanned in insertion order, and the first entry whose type equals or is a
        // supertype of the given class wins, so narrower types must be registered first.
        int entriesCount = this.entries.size();

        for(int i = 0; i < entriesCount; i++)
        {
            LoaderBinding entry = this.entries.get(i);

            if (entry.type.isAssignableFrom(type))
                return entry.decoder;
        }

        return null;
    }
}
