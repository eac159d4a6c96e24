package chain;

import events.Event;

/**
 * A node of a listener chain: the node after it and what it does with an event.
 */
public abstract class RangeSource {
    public RangeSource next;

    public abstract void dispatch(Event event);
}
