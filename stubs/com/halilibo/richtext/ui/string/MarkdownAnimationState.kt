// Stand-in for compose-richtext's MarkdownAnimationState (its richtext-ui JVM artifact is not served): the state of
// markdown's reveal animation kept across recompositions; the stand-in renderer shows text at once, so it holds nothing.
package com.halilibo.richtext.ui.string

class MarkdownAnimationState
