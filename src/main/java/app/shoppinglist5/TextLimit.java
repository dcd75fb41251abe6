/*
 * Three character limits, 60, 10000 and 200, read through getValue.
 */
package app.shoppinglist5;

public enum TextLimit
{
    LINE_CHAR_LIMIT(60), 
    FIELD_CHAR_LIMIT(10000), 
    SPLIT_LINE_LIMIT(200);
    
    private final int value;
    
    private TextLimit(final int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }
}
