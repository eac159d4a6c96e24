/*
 * Immutable UI state for the error case that holds only the expanded flag. Two instances are equal
 * exactly when their flags match.
 */
package app.common;

public final class ErrorUiState implements ExpandableUiState {
   public final boolean expanded;

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   public ErrorUiState(boolean expanded) {
      this.expanded = expanded;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorUiState)) {
         return false;
      } else {
         ErrorUiState state = (ErrorUiState)other;
         return this.expanded == state.expanded;
      }
   }

   public final int hashCode() {
      return Boolean.hashCode(this.expanded);
   }

   public final String toString() {
      // Prints as Error(expanded=true) or Error(expanded=false), the same text ErrorState prints,
      // so the string does not show which type it is.
      return "Error(expanded=" + this.expanded + ")";
   }
}
