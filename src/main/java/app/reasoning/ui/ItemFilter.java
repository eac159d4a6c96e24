package app.reasoning.ui;

import model.Candidate;

/**
 * Returns true when the given Candidate passes this filter.
 */
public interface ItemFilter {
    boolean accepts(Candidate item);
}
