package posts

/** A post's header: its title and optional subtitle. */
class PostHeader(@JvmField val title: String, @JvmField val subtitle: String?)
