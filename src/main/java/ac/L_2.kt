package ac

/** The context a merged Glance update is applied in (ActionLambda kind 15). Guess: no file shows more. */
class L_2(@JvmField val context: Any?)
