/*
 * Returns a click callback that opens the edit dialog by setting its flag.
 */
package com.melvoria.zx

fun ShowEditDialogAction(showEditDialog: androidx.compose.runtime.MutableState<Boolean>): () -> Unit = {
    showEditDialog.value = true
}
