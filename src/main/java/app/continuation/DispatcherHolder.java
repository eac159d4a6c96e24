/*
 * Keeps a javax.inject Provider in a final field set by the constructor.
 */
package app.continuation;

import javax.inject.Provider;

public final class DispatcherHolder {
   public final Provider dispatcher;

   public DispatcherHolder(Provider dispatcher) {
      this.dispatcher = dispatcher;
   }
}
