/*
 * Expandable UI state that carries an ItemCollection alongside the expanded flag, with value
 * equality over both.
 */
package app.common;

import collections.ItemCollection;

public final class DataUiState implements ExpandableUiState {
   public final boolean expanded;
   public final ItemCollection items;

   public DataUiState(boolean expanded, ItemCollection items) {
      this.expanded = expanded;
      this.items = items;
   }

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataUiState)) {
         return false;
      } else {
         DataUiState state = (DataUiState)other;
         // The flag is compared first, and only then is ItemCollection.equals called; items must
         // be non-null here, or the call throws.
         if (this.expanded != state.expanded) {
            return false;
         } else {
            return this.items.equals(state.items);
         }
      }
   }

   public final int hashCode() {
      int hash = Boolean.hashCode(this.expanded);
      // The hash combines the flag with the hash of items.elements. For example, expanded true
      // gives Boolean.hashCode 1231, so the result is 1231 * 31 plus that hash.
      return hash * 31 + this.items.elements.hashCode();
   }

   public final String toString() {
      return "Data(expanded=" + this.expanded + ", items=" + this.items + ")";
   }
}
