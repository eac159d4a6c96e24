/*
 * Expandable state for the error case. It holds only the expanded flag and compares by it, and
 * withExpanded returns a new ErrorState without touching this one.
 */
package app.common;

public final class ErrorState implements ExpandableState {
	public final boolean expanded;
	@Override
	public final boolean isExpanded() {
		return this.expanded;
	}
	@Override
	public final ExpandableState withExpanded(boolean expanded) {
		return new ErrorState(expanded);
	}
	public ErrorState(boolean expanded) {
		this.expanded = expanded;
	}
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ErrorState)) {
			return false;
		} else {
			ErrorState state = (ErrorState)other;
			return this.expanded == state.expanded;
		}
	}
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances always hash
		// alike.
		return Boolean.hashCode(this.expanded);
	}
	public final String toString() {
		return "Error(expanded=" + this.expanded + ")";
	}
}
