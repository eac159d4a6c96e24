package options

/** The options of a layout (layouts.LayoutComposables.showLayout); no member is read. */
class LayoutOptions
