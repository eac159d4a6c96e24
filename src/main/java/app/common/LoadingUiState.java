/*
 * Immutable UI state for loading that exposes only the expanded flag. Unlike LoadingState it has
 * no withExpanded, so a changed flag needs a new instance.
 */
package app.common;

public final class LoadingUiState implements ExpandableUiState {
   public final boolean expanded;

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   public LoadingUiState(boolean expanded) {
      this.expanded = expanded;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingUiState)) {
         return false;
      } else {
         LoadingUiState state = (LoadingUiState)other;
         // Equal only to another LoadingUiState with the same flag; a LoadingState never matches
         // here.
         return this.expanded == state.expanded;
      }
   }

   public final int hashCode() {
      return Boolean.hashCode(this.expanded);
   }

   public final String toString() {
      return "Loading(expanded=" + this.expanded + ")";
   }
}
