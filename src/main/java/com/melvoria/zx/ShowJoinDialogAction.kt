/*
 * Returns a click callback that opens the join dialog by setting its flag.
 */
package com.melvoria.zx

fun ShowJoinDialogAction(showJoinDialog: androidx.compose.runtime.MutableState<Boolean>): () -> Unit = {
    showJoinDialog.value = true
}
