package app.tasks2

/** A result whose text [d] a conversation is opened with (ActionCallback kind 7); null when there is none. */
class J_2(@JvmField val d: String?)
