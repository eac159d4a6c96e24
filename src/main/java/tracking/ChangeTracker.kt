package tracking

import runtime.ValueState

/** Holds the last change of a tracked value (a nodes.ValueChange). */
class ChangeTracker(val state: ValueState)
