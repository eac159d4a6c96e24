package app.layout

/** The collapsing header's parent data (app.collapsingheader's modifiers), as LayoutLambda case 2 names them. */
typealias StaticParentData = app.collapsingheader.StaticModifier
typealias DynamicParentData = app.collapsingheader.DynamicModifier
