package actions

/** A screen's actions as ComposeSupport.show takes them; no file shows its members. */
interface ScreenActions
