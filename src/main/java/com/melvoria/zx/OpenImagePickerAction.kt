package com.melvoria.zx

import app.lambda.m_2

private class OpenImagePickerAction(
    private val launcher: m_2,
) : () -> Unit {
    override fun invoke() {
        // The launcher is asked for any image MIME type.
        launcher.a("image/*")
    }
}
