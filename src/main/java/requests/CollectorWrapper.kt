package requests

/** What an action row acts on (SwitchedComposableLambda case 26): its label. */
class CollectorWrapper(@JvmField val label: String)
