package app.node

/** ComposeUiNode's constructor and setters (node.UiNodeCallbacks) under the name WidgetContent's inlined layouts use. */
typealias ComposeUpdaters = node.UiNodeCallbacks
