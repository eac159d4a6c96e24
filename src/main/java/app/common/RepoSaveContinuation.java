/*
 * A continuation frame for GrokConfigManager.getUserModels. On resume it saves the result, sets
 * label's sign bit and re-enters getUserModels on the same repository; manager is a public slot
 * alongside it.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSaveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GrokConfigManager repository;
   public GrokConfigManager manager;

   public RepoSaveContinuation(GrokConfigManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return repository.getUserModels(this);
   }
}
