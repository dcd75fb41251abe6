/*
 * Common shape of LoadingState, ErrorState and SuccessState: a click LoadTrigger.
 */
package app.shoppinglist5;

public interface ClickableState
{
    LoadTrigger getClickAction();
}
