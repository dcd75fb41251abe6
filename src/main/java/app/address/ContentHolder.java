/*
 * ContentSource that holds one AddressMutation, set in the constructor.
 */
package app.address;

public final class ContentHolder implements ContentSource {
    public final AddressMutation content;

    public ContentHolder(AddressMutation content) {
        this.content = content;
    }
}
