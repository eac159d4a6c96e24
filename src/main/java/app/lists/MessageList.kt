package app.lists

/** The turns a list draws, one row a turn (SettingsLambda kind 3). */
typealias MessageList = List<Any>
