package com.melvoria.zx

/**
 * Empty handler, so tapping the type chip does nothing.
 */
private object CommunityFeedNoOpTypeClick : () -> Unit {
    override fun invoke() {
    }
}
