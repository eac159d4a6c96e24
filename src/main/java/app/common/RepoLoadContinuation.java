/*
 * A continuation frame for GrokConfigManager.fetchModels. On resume it stores the result, sets the
 * top bit of label and calls fetchModels on the repository it was built with.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GrokConfigManager repository;

   public RepoLoadContinuation(GrokConfigManager repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return repository.fetchModels(this);
   }
}
