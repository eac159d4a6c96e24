package chips

import chat.card.ChipItem

/** Which of a row's chips are selected. */
class ChipSelection(@JvmField val selected: Set<ChipItem>) {
    fun isSelected(chip: ChipItem): Boolean = chip in selected
}
