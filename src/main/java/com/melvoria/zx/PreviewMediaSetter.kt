/*
 * Records a preview request by writing the type, then the data, into two states that the caller
 * owns.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class PreviewMediaSetter(
    private val previewMediaType: MutableState<String?>,
    private val previewMediaData: MutableState<String?>
) : (String, String) -> Unit {
    override fun invoke(type: String, data: String) {
        previewMediaType.value = type
        previewMediaData.value = data
    }
}
