/*
 * Expandable state for loading. It carries only the expanded flag, and equality, hash and text all
 * derive from that flag. withExpanded hands back a new LoadingState, so an instance never changes.
 */
package app.common;

public final class LoadingState implements ExpandableState {
   public final boolean expanded;

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public final ExpandableState withExpanded(boolean expanded) {
      return new LoadingState(expanded);
   }

   public LoadingState(boolean expanded) {
      this.expanded = expanded;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState state = (LoadingState)other;
         return this.expanded == state.expanded;
      }
   }

   public final int hashCode() {
      return Boolean.hashCode(this.expanded);
   }

   public final String toString() {
      // Prints as Loading(expanded=...), the same text LoadingUiState produces.
      return "Loading(expanded=" + this.expanded + ")";
   }
}
