/*
 * Holds the state of ShoppingListQueries.fetchLists across suspension points. The public fields
 * keep the store, items, list, name and other values between steps. When the coroutine resumes,
 * invokeSuspend saves the delivered value, sets the sign bit of resumeState and re-enters
 * fetchLists with null arguments and this object.
 */
package listflow;

import com.dorredor.android.core_models.list.ShoppingList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

public final class ShoppingListContinuation
extends ContinuationImpl
{
	public Object value;
	
	public int resumeState;
	
	public final ShoppingListQueries owner;

    public ShoppingListQueries store;

    public Collection items;

    public ShoppingList list;

    public String name;

    public Object source;

    public Object stateValue;


    public ShoppingListContinuation( ShoppingListQueries owner, Continuation completion )
	{
		super(completion);
		
		this.owner= owner;
	}
	
	
	@Override
	public final Object invokeSuspend( Object result )
	{
		this.value= result;
		// Flag this call as a resumption of the suspended function
		this.resumeState |= Integer.MIN_VALUE;

		return this.owner.fetchLists( null, null, null, this );
	}
}
