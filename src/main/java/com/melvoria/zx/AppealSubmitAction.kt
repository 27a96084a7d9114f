/*
 * Validates the appeal form and starts an asynchronous submission when the checks pass. An
 * invocation needs at least one loaded ban, non-blank trimmed text and no send in progress. It
 * targets the ticked ban ids or, if none are ticked, every loaded ban. It then sets the sending
 * flag and clears the message before launching sendAppeals, which resets the flag when it
 * finishes.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 函数说明：提交申诉操作，校验输入后逐封禁记录发送申诉请求。
 */
class AppealSubmitAction(
    private val scope: CoroutineScope,
    private val bans: MutableState<List<BanRecord>>,
    private val appealText: MutableState<String>,
    private val selectedBanIds: MutableState<Set<String>>,
    private val sending: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val serverBase: String,
    private val client: OkHttpClient,
    private val deviceId: String
) : () -> Unit {
    override operator fun invoke() {
        val banList = readBans(bans)
        if (banList.isEmpty()) return
        val text = readAppealText(appealText).trim()
        if (text.isEmpty()) return
        // An empty selection means all bans. For example, bans a and b with nothing ticked send
        // two appeals.
        val targetIds = if (readSelectedBanIds(selectedBanIds).isNotEmpty()) {
            readSelectedBanIds(selectedBanIds)
        } else {
            banList.map { banRecord -> banRecord.id }.toSet()
        }
        if (targetIds.isEmpty()) return
        // This check, together with setting sending right after it, stops a second tap from
        // launching a duplicate submission.
        if (readSending(sending)) return
        setSending(sending, true)
        setMessage(message, null)
        val bodyText = readAppealText(appealText).trim()
        // The list and the trimmed text are captured here, so the coroutine gets values rather
        // than the live form states.
        val idsSnapshot = targetIds.toList()
        scope.launch {
            sendAppeals(
                idsSnapshot,
                serverBase,
                client,
                deviceId,
                bodyText,
                appealText,
                selectedBanIds,
                message,
                sending
            )
        }
    }
}
