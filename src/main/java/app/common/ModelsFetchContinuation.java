/*
 * A continuation frame for CardModel.load. On resume it records the result, sets label's sign bit
 * and re-enters load on the same owner with null arguments and itself.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pellevo.GetModelsResponse;

import java.util.ArrayList;

public final class ModelsFetchContinuation extends ContinuationImpl {
   /**
    * models, response and status are public slots that the re-entered load call can read and
    * write.
    */
   public ArrayList models;
   public GetModelsResponse response;
   public boolean status;
   public Object result;
   public int label;
   public final CardModel owner;

   public ModelsFetchContinuation(CardModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return CardModel.load(this.owner, null, null, this);
   }
}
