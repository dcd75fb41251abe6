/*
 * Holds the state of SearchResultsFlowMapper.emit across a suspension. On resumption,
 * invokeSuspend records the incoming result, sets the sign bit of label and calls emit again with
 * this object, so emit can use the saved state.
 */
package listflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import search.SearchResultsFlowMapper;

public final class EmitListContinuation
extends ContinuationImpl
{
	public int label;
	
	public Object result;
	
	public final SearchResultsFlowMapper collector;
	
	
	public EmitListContinuation( SearchResultsFlowMapper collector, Continuation continuation )
	{
		super(continuation);
		
		this.collector= collector;
	}
	
	
	@Override
	public final Object invokeSuspend( Object result )
	{
		this.result= result;
		// Flag this call as a resumption of the suspended function
		this.label |= Integer.MIN_VALUE;

		return collector.emit( null, this );
	}
}
