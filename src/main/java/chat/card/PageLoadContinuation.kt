/*
 * Loads the last page's block through runWith, then shows that page at the final PageRange's
 * offset.
 */
package chat.card

public suspend fun PageLoader.pageLoadContinuation() {
  val x = this.currentLayout().pageCount - 1
  this.runWith(f3.n0_2.Default, this.loadPageBlock(x, 0))
  this.showPage(x, (this.currentLayout().pages.last() as PageRange).offset)
}
