package sheets

/** A sheet's texts (ComposableContentWrapper kind 21): its title and body. */
class SheetModel(val title: String, val body: String)
