package s

/** A value a callback is handed (ActionCallback kind 0); no member is read. */
class Y_2
