/*
 * A stateless, shared type-click handler that does nothing when invoked.
 */
package com.melvoria.zx

internal object CommunityFeedNoOpTypeClick : () -> Unit {
    override fun invoke() {
    }
}
