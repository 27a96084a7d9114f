package com.melvoria.zx

/**
 * Returns the index negated, for example 3 becomes -3.
 */
internal object CommunityScreenNegateIndex : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return -index
    }
}
