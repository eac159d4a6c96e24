package source

/** Where a list's current items are read (the image feed's prompt groups: ScrollToPromptLambda counts rows over them). */
fun interface ItemsSource {
    fun current(): Any?
}
