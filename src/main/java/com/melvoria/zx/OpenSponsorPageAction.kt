/*
 * Callback that opens a fixed sponsor page through the given UriHandler.
 */
package com.melvoria.zx

internal class OpenSponsorPageAction(private val uriHandler: androidx.compose.ui.platform.UriHandler) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri("https://files.example/s/sponsor-page")
    }
}
