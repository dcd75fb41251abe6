package app.product2;

public interface ProductAttributes {
    String name();

    String brand();

    String imageUrl();

    /**
     * Boxed return types, so price and isOnSpecial can come back null.
     */
    Double price();

    String subtitle();

    Boolean isOnSpecial();

    String category();
}
