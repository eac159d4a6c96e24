/*
 * Final chain.ChainLink subclass adding mutable public priority and enabled fields.
 */
package app.listeners;

public final class ChainLinkFlags extends chain.ChainLink {
    public int priority;
    public boolean enabled;
}
