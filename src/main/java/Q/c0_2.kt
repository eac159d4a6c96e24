package Q

/** A value a callback is handed (ActionCallback kind 3); no member is read. */
class c0_2
