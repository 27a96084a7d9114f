/*
 * Makes a click callback that opens an item's detail only when a non-blank user name exists;
 * otherwise it raises the name dialog.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun openDetail(
    item: CommunityFeedItem,
    userName: MutableState<String>,
    showNameDialog: MutableState<Boolean>,
    detailItem: MutableState<CommunityFeedItem?>
): () -> Unit = { if (userName.value.isBlank()) showNameDialog.value = true else detailItem.value = item }
