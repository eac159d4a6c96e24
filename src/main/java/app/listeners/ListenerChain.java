package app.listeners;

import chain.RangeSource;

import events.Event;

/**
 * Dispatches an event to each of its nodes in turn.
 */
public final class ListenerChain extends chain.ChainBase {

    @Override
    public final void dispatch(Event event) {
        // The next node is read before the current one is dispatched to
        for (RangeSource node = this.head; node != null; ) {
            // A null head dispatches nothing. If a node changes node.next during dispatch, this
            // walk still goes on to the old successor.
            RangeSource next = node.next;
            node.dispatch(event);
            node = next;
        }
    }
}
