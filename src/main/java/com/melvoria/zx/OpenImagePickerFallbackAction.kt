package com.melvoria.zx

import app.lambda.m_2

private class OpenImagePickerFallbackAction(
    private val launcher: m_2,
) : () -> Unit {
    override fun invoke() {
        launcher.a("image/*")
    }
}
