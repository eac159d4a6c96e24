package events;

/**
 * An event handed along a listener chain (app.listeners.ListenerChain); the chain reads nothing of
 * it.
 */
public interface Event {
}
