/*
 * Final subclass of chain.ChainLink adding no fields or methods.
 */
package app.listeners;

public final class ChainLinkA extends chain.ChainLink {
}
