package X

/** A value a callback is handed (ActionCallback kind 5); no member is read. */
class r0_2
