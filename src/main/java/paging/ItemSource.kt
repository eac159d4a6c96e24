package paging

import app.video.model.ImageSource

/** A selectable list's state: the items chosen in it. */
class ItemSource(val items: List<ImageSource>)
