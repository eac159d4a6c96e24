/*
 * A continuation frame for GrokConfigManager.getAnonModels. On resume it saves the result, sets
 * label's sign bit and calls getAnonModels on the same repository with itself.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final GrokConfigManager repository;
	public GrokConfigManager manager;

	public RepoCallContinuation(GrokConfigManager repository, ContinuationImpl completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = this.label | Integer.MIN_VALUE;
		return repository.getAnonModels(this);
	}
}
