/*
 * The support dialog and the two sponsorship list dialogs, each drawn while its flag is set. The
 * support dialog follows the caller's flag, while the two list flags and their loaded lists are
 * remembered here, so they persist between openings. Each list dialog starts loading its list when
 * it opens and shows whatever the list holds at that moment.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

/**
 * The "支持作者" dialogs of the main screen: the support dialog, and from it the sponsor list and the
 * sponsor replies, each loaded (primary host, then mirror) when its dialog opens.
 */
@Composable
fun SupportDialogs(showSupportDialog: MutableState<Boolean>) {
    // These flags belong to SupportDialogs, not the caller, so they reset only when it leaves
    // composition.
    val showSponsorshipDialog = remember { mutableStateOf(false) }
    val showSponsorshipReplyDialog = remember { mutableStateOf(false) }
    val sponsorshipList = remember { mutableStateOf<List<UpdateManager.SponsorshipItem>>(emptyList()) }
    val sponsorshipReplies = remember { mutableStateOf<List<UpdateManager.SponsorshipItem>>(emptyList()) }

    if (showSupportDialog.value) {
        val uriHandler = LocalUriHandler.current
        AlertDialog(
            onDismissRequest = { showSupportDialog.value = false },
            title = { Slot(ComposableSingletonsMainActivityKt4) },
            text = {
                Column {
                    // Keyed on uriHandler, so the action is rebuilt if the handler instance
                    // changes.
                    TextButton(onClick = remember(uriHandler) { OpenSponsorPageAction(uriHandler) }) {
                        Slot(ComposableSingletonsMainActivityKt5, this)
                    }
                    // Separate if blocks below mean the support dialog and a list dialog are drawn
                    // at once if both flags are true.
                    TextButton(onClick = remember { ShowSponsorshipDialogAction(showSponsorshipDialog) }) {
                        Slot(ComposableSingletonsMainActivityKt6, this)
                    }
                    TextButton(onClick = remember { ShowSponsorshipReplyDialogAction(showSponsorshipReplyDialog) }) {
                        Slot(ComposableSingletonsMainActivityKt7, this)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showSupportDialog.value = false }) {
                    Slot(ComposableSingletonsMainActivityKt3, this)
                }
            }
        )
    }

    if (showSponsorshipDialog.value) {
        // The effect sits inside the if, so it leaves composition when the dialog closes; each
        // opening starts a fresh load, and closing early cancels it.
        LaunchedEffect(Unit) { loadSponsorshipList(sponsorshipList) }
        // One action serves both outside-tap dismissal and the close button.
        val hide = remember { HideSponsorshipDialogAction(showSponsorshipDialog) }
        AlertDialog(
            onDismissRequest = hide,
            title = { SponsorshipThanksTitle() },
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    items(sponsorshipList.value) { item -> `ComposableSingletons$MainActivityKt`.amountRow(item) }
                }
            },
            confirmButton = {
                TextButton(onClick = hide) { SponsorshipCloseLabel(this) }
            }
        )
    }

    if (showSponsorshipReplyDialog.value) {
        // Same pattern as the sponsor list: one load per opening, cancelled if the dialog closes
        // first.
        LaunchedEffect(Unit) { loadSponsorshipReplies(sponsorshipReplies) }
        val hide = remember { HideSponsorshipReplyDialogAction(showSponsorshipReplyDialog) }
        AlertDialog(
            onDismissRequest = hide,
            title = `ComposableSingletons$MainActivityKt`.sponsorReplyTitle,
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    items(sponsorshipReplies.value) { item -> ComposableSingletonsMainActivity14.invoke(item) }
                }
            },
            confirmButton = {
                TextButton(onClick = hide, content = `ComposableSingletons$MainActivityKt`.closeButtonLabel)
            }
        )
    }
}
