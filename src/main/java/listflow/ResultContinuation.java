package listflow;

import app.coroutine.context.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

/**
 * Holds the state updateListItem needs to carry on after it suspends.
 */
public final class ResultContinuation
extends ContinuationImpl
{
	public final ListItemWriter source;
	
	public Object result;
	
	public int stateBits;
	
	
	public ResultContinuation( ListItemWriter source, Continuation continuation )
	{
		super(continuation);
		
		this.source= source;
	}
	
	
	@Override
    public final Object invokeSuspend( Object value )
	{
		Object obj;
		
		this.result= value;
		// Flag this call as a resumption of the suspended function
		this.stateBits |= Integer.MIN_VALUE;
		
		obj= source.updateListItem( null, null, 0, null, this );
		
		// The suspension marker passes through unchanged; a finished value is wrapped in Result2
		// for the caller.
		return (obj == CoroutineSingletons.COROUTINE_SUSPENDED) ? (Object)obj : new Result2( obj );
	}
}
