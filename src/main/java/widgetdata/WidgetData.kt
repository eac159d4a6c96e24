package widgetdata

/** A widget entry's texts (ComposableSwitchLambda kind 2): its title and subtitle. */
class WidgetData(val title: String, val subtitle: String)
