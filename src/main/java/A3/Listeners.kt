package A3

/** Compose foundation's text context menu item under its shrunk name: [textmenu.TextMenuItem.d] the action
 *  DispatchRunnable 2 hands the menu's session (ActionLambda's menu kind builds one an item). */
typealias e_2 = textmenu.TextMenuItem

/** The text context menu's session under its shrunk name (app/grok/ActionDispatcher closes it once used). */
typealias h_2 = textmenu.TextMenuSession
