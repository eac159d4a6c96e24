package chat.card

/** What a failed prompt enhancement hands its update in place of a result (ActionLambda kind 25). */
object FallbackValue
