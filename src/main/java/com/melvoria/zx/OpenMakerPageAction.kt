/*
 * Click callback that opens one fixed web address through the UriHandler captured when it is
 * constructed.
 */
package com.melvoria.zx

import androidx.compose.ui.platform.UriHandler

internal class OpenMakerPageAction(private val uriHandler: UriHandler): kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        uriHandler.openUri("https://maker.example/space")
    }
}
