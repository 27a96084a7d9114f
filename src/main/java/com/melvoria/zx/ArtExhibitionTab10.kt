package com.melvoria.zx

/**
 * No-op callback, usable wherever a () -> Unit handler is required.
 */
internal object ArtExhibitionTab10 : () -> Unit {
    override fun invoke() = Unit
}
