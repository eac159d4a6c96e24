package chain;

/**
 * A link of a listener chain; app.listeners' ChainLinkA, ChainLinkB and ChainLinkC differ from it
 * only by type, ChainLinkFlags adds a priority and an enabled flag.
 */
public class ChainLink {
}
