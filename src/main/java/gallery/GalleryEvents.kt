package gallery

// The gallery's fixed events that app.mediapicker.SelectorAction (ids 7 to 11) hands to its action.

/** The gallery is opened. */
object GalleryOpened

/** The gallery is closed. */
object GalleryClosed

/** The gallery is loaded again. */
object GalleryRefreshed

/** Every item of the gallery is selected. */
object GallerySelectAll

/** The gallery's selection is cleared. */
object GalleryCleared
