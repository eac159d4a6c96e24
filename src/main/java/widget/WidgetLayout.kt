package widget

/** How a widget entry is laid out (ComposableSwitchLambda kind 2): on one line or two. */
class WidgetLayout(val singleLine: Boolean)
