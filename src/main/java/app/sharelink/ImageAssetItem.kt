package app.sharelink

/** An image asset: its id and variant, where it is read from and its metadata. */
data class ImageAsset(val id: String, val variant: String, val source: Any?, val metadata: Any?)

/** An asset as a picker grid lists it, selected or not. */
data class ImageAssetItem(val asset: ImageAsset, val selected: Boolean)

/** A tap on an asset's tile ([kind] 0): hands the item to [action]. */
class ImageAssetAction(val action: (Any?) -> Any?, val item: ImageAssetItem, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action(item)
}
