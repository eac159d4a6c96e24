package dialogs

/** A dialog's texts (ComposableDispatcher's last kind): its title and message. */
class DialogState(val title: String, val message: String)
