// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.json.serial;

import app.descriptors.ReceiverParameterRef;

public interface MemberDescriptor {
    Descriptor getDescriptor();

    interface Descriptor {
        ReceiverParameterRef getExtensionReceiverParameter();
    }
}
