package A3

/** A listener under its shrunk name: [d] the callback DispatchRunnable 2 hands a result. */
class e_2(@JvmField val d: (Any?) -> Any?)

/** A result a listener is handed (app/grok/ActionDispatcher closes it once used). */
interface h_2 : AutoCloseable
