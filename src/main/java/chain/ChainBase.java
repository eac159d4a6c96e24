package chain;

import events.Event;

/**
 * A listener chain: its first node, and how an event goes along the nodes.
 */
public abstract class ChainBase {
    public RangeSource head;

    public abstract void dispatch(Event event);
}
