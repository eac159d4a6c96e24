/*
 * Read-only state contract that exposes only the expanded flag.
 */
package app.common;

public interface ExpandableUiState {
	boolean isExpanded();
}
