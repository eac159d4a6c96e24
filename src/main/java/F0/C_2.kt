package F0

/** Borders a callback is handed with a layout (DispatchRunnable 22); no member is read. */
class C_2
