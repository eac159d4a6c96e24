package app.ui3

/** The prompt panel's backdrop style, under its shrunk name (C6.L takes it beside the colour); no file reads a member of it. */
class O
