package ae

/**
 * What the prompt panel is drawn over, under its shrunk name: the media picker hands it to the panel's
 * background (C6.L) and to the upload button. No file reads a member of it (guess: the page's backdrop
 * for a blur behind the panel).
 */
class r_2
