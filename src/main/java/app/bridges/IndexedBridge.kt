package app.bridges

/** A page's callbacks: back ([back]) and one taking a value ([onValue]); [kind] tells which page made it. */
class IndexedBridge(val kind: Int, val back: () -> Unit, val onValue: (Any?) -> Unit)
