package com.melvoria.zx

/**
 * Returns the index unchanged, so each entry's id is its position.
 */
internal object CommunityScreenIndexId : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return index
    }
}
