/*
 * Decides whether a list of requested StreamSpecs can be matched one-to-one with the held items.
 * generatePermutations lists every ordering of the item indices, and findMatchingOrder tries them
 * in that order. It accepts the first ordering in which each item supports its assigned input: the
 * input's errorBanner level is no higher than the item's, the kinds are equal, and the use cases
 * are equal or either is DEFAULT. The result gives, for each input position, the item assigned to
 * it.
 */
package app.camera

import java.util.Collections

class SpecMatcher {
    /**
     * Returns an empty list for empty input, and null when the counts differ or no ordering fits.
     * All n! orderings are built and held before any is tested, so cost grows factorially with the
     * item count.
     */
    public fun findMatchingOrder(inputSpecs: List<StreamSpec>): List<StreamSpec?>? {
        if (inputSpecs.isEmpty()) {
            return ArrayList<StreamSpec?>()
        }

        if (inputSpecs.size != items.size) {
            return null
        }


        val arraySize = items.size
        val allPermutations = ArrayList<IntArray?>()
        val indices = IntArray(arraySize)

        generatePermutations(allPermutations, items.size, indices, 0)

        val matchedSpecs = arrayOfNulls<StreamSpec?>(inputSpecs.size)
        var found = false


        for (perm in allPermutations) {
            var allMatch = true
            for (i in 0 until items.size) {
                if (perm!![i] >= inputSpecs.size) continue

                val internalSpec = items[i]
                val externalSpec = inputSpecs.get(perm[i])


                val dimMatch = externalSpec.errorBanner.level <= internalSpec.errorBanner.level && externalSpec.kind == internalSpec.kind && ((externalSpec.useCase == StreamUseCase.DEFAULT) || (internalSpec.useCase == StreamUseCase.DEFAULT) || (externalSpec.useCase == internalSpec.useCase))

                allMatch = allMatch and dimMatch
                if (!allMatch) break
            }

            // Inverts the permutation: with items [A, B] and perm [1, 0], input 0 receives B and
            // input 1 receives A.
            if (allMatch) {
                for (i in perm!!.indices) {
                    matchedSpecs[perm[i]] = items[i]
                }
                found = true
                break
            }
        }

        return if (found) matchedSpecs.asList() else null
    }

    constructor() {

    }

    public val items: ArrayList<StreamSpec> = arrayListOf()

    constructor(vararg elements: StreamSpec) {
        Collections.addAll(items, *elements)
    }

    public fun addItem(item: StreamSpec) {
        items.add(item)
    }

    companion object {
        // 生成所有排列组合（0-based）
        @JvmStatic
        fun generatePermutations(
            allPermutations: ArrayList<IntArray?>,
            size: Int,
            indices: IntArray,
            current: Int
        ) {
            // indices is reused and overwritten by later recursion, so each completed ordering
            // must be cloned before it is stored.
            if (current >= indices.size) {
                allPermutations.add(indices.clone())
                return
            }

            // Tries values in ascending order and skips any already placed, so orderings come out
            // in lexicographic order: for size 3, [0,1,2], [0,2,1], [1,0,2] and so on. The
            // identity ordering is therefore always tested first.
            for (v in 0 until size) {
                var isUsed = false
                for (i in 0 until current) {
                    if (v == indices[i]) {
                        isUsed = true
                        break
                    }
                }
                if (!isUsed) {
                    indices[current] = v
                    generatePermutations(allPermutations, size, indices, current + 1)
                }
            }
        }
    }
}
