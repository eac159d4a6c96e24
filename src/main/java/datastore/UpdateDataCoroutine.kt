package datastore

import app.flow2.FlowCollector

// Runs the updater's completion step once the upstream flow finishes, whatever the cause.
internal fun completionAction(updater: DataUpdater): suspend FlowCollector.(Throwable?) -> Unit = {
  updater.handleCompletion()
}

// Resolves the session and hands back its result; the flag is ignored.
internal val resolveSession: suspend (SessionInfo, Boolean) -> Any? = { session, _ ->
  session.resolve()
}
