package assets

/** An asset shown in a card (ComposableContentWrapper kind 1): its URL. */
class AssetModel(val url: String)
