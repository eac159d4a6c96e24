package alertmodel

/** An alert's texts (ComposableDispatcher kind 24): its title, message and the two buttons' labels. */
class AlertModel(val title: String, val message: String, val confirmLabel: String, val dismissLabel: String)
