package app.search.callbacks;

/** A part of the chat screen's contract (SearchScreenContract); it declares nothing of its own. */
public interface SearchCallbacks {
}
