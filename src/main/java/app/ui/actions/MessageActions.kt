package app.ui.actions

/** An action of an answer's action row (chat.ui's MenuAction). */
typealias MessageAction = chat.ui.MenuAction

/** The row's action that opens a menu of options (chat.ui's MoreAction; app.places.map.ActionHandlerLambda case 9). */
typealias MenuMessageAction = chat.ui.MoreAction
