package app.search.listeners;

/** A part of the chat screen's contract (SearchScreenContract); it declares nothing of its own. */
public interface SearchListeners {
}
