/*
 * Submits the answer for one record after three checks, in this order: user name, answer text,
 * then pending media. On success, the record the repository returns replaces both the selected
 * record and its entry in the records list. Any exception is shown as a toast instead.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitTaskAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val userName: MutableState<String>,
    private val showNameDialog: MutableState<Boolean>,
    private val answer: MutableState<String>,
    private val mediaType: MutableState<String>,
    private val mediaData: MutableState<String?>,
    private val isSubmitting: MutableState<Boolean>,
    private val repository: LuckyDrawRepository,
    private val item: LuckyDrawRecord,
    private val selected: MutableState<LuckyDrawRecord?>,
    private val mediaName: MutableState<String?>,
    private val records: MutableState<List<LuckyDrawRecord>>
) : () -> Unit {
    override fun invoke() {
        val currentName = userName.value
        if (currentName.isBlank()) {
            showNameDialog.value = true
            return
        }
        if (answer.value.isBlank()) {
            Toast.makeText(context, "必须填写回答", Toast.LENGTH_SHORT).show()
            return
        }
        val currentMediaData = mediaData.value
        // A type other than "none" with null data means the attachment is not ready yet, so
        // submission stops here.
        if (mediaType.value != "none" && currentMediaData == null) {
            Toast.makeText(context, "正在处理文件，请稍候...", Toast.LENGTH_SHORT).show()
            return
        }
        isSubmitting.value = true
        scope.launch {
            try {
                // When the type is "none", both media arguments become null, so leftover data is
                // never sent to complete.
                val result = repository.complete(
                    item.id,
                    answer.value,
                    if (mediaType.value == "none") null else mediaType.value,
                    if (mediaType.value == "none") null else mediaData.value
                )
                updateSelected(selected, answer, mediaType, mediaData, mediaName, result)
                // Only the entry whose id matches is swapped; the list order and all other entries
                // stay the same.
                records.value = records.value.map { record ->
                    if (record.id == result.id) result else record
                }
                Toast.makeText(context, "已完成", Toast.LENGTH_SHORT).show()
            } catch (ex: Exception) {
                Toast.makeText(context, "提交失败: " + ex.message, Toast.LENGTH_SHORT).show()
            } finally {
                // This runs on success, failure and cancellation alike, so the submitting flag is
                // cleared in every case.
                isSubmitting.value = false
            }
        }
    }
}
