/*
 * Returns a callback that plays the animation for a named user; a null user, a blank name or
 * "Guest" opens the join dialog.
 */
package com.melvoria.zx

fun ShowAnimationOrJoinAction(
    user: BirthdayUser?,
    showAnimation: androidx.compose.runtime.MutableState<Boolean>,
    showJoinDialog: androidx.compose.runtime.MutableState<Boolean>
): () -> Unit = {
    if (user != null && !user.name.isNullOrBlank() && user.name != "Guest") {
        showAnimation.value = true
    } else {
        showJoinDialog.value = true
    }
}
