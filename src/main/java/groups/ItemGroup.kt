package groups

/** A titled group of a model list (SwitchedComposableLambda case 19): its title and items. */
class ItemGroup(@JvmField val title: String, @JvmField val items: List<Any?>)
