/*
 * Shows the submit button's text, with one label for edit mode and another otherwise.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PostSuggestionButtonLabel(isEditMode: Boolean) {
    Text(if (isEditMode) "保存" else "发布")
}
