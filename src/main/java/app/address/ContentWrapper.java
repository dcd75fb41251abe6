/*
 * Another ContentSource carrying one AddressMutation in a final field.
 */
package app.address;

public final class ContentWrapper implements ContentSource {
    public final AddressMutation content;

    public ContentWrapper(AddressMutation content) {
        this.content = content;
    }
}
