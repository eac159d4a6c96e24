/*
 * State contract with a read of the expanded flag and a setter that returns a state.
 */
package app.common;

public interface ExpandableState {
	boolean isExpanded();
	ExpandableState withExpanded(boolean expanded);
}
