/*
 * Holds the state of TransformingCollector.emit across a suspension. When the coroutine resumes,
 * invokeSuspend saves the incoming result, sets the top bit of label and calls emit again with
 * this object, so emit can use the state kept here.
 */
package listflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose2.TransformingCollector;

public final class EmitItemContinuation
extends ContinuationImpl
{
	public int label;
	
	public Object result;
	
	public final TransformingCollector collector;
	
	
	public EmitItemContinuation( TransformingCollector collector, Continuation continuation )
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
