package D0

/** A named value (IndexedItemCallback kind 3 wraps it in A0.v0_2; DispatchRunnable reads it as a name); no member is read. */
class B_2
