package app.suggestion

/** A Grok suggestion as its copy action reads it (ActionLambda kind 6): its [text]. */
fun interface Controller {
    fun text(): String
}
