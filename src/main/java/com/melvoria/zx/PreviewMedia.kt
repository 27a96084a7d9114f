/*
 * Returns a two-argument callback that stores a media type and its data into the shared preview
 * states.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun previewMedia(
    previewMediaType: MutableState<String>,
    previewMediaData: MutableState<String>
): (String, String) -> Unit = { type: String, data: String ->
                                    previewMediaType.value = type
                                    previewMediaData.value = data
                                 }
