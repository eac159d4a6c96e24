package app.resolver

import app.media.ImageRef

/** Hands a resolved image on to its callback. */
class ResolvedPromptHolder(val callback: (ImageRef) -> Unit)
