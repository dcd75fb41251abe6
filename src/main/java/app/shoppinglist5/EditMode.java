package app.shoppinglist5;

/**
 * Whether an entry is being added or an existing one edited.
 */
public enum EditMode
{
    ADD, 
    EDIT;
    
    private EditMode() {
    }
}
