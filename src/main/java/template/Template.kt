package template

/** A template's text (app/pager/ListMarkerFunction.kt kind 12 reads it). */
class Template(val value: Any?)
