package listflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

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
		
		// The suspension marker passes through unchanged; a finished value is wrapped in Result
		// for the caller.
		return (obj == CoroutineSingletons.COROUTINE_SUSPENDED) ? (Object)obj : ResultBox.box( obj );
	}
}
