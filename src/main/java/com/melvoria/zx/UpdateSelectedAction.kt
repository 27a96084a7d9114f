/*
 * Binds one record and the editing states into a callback that passes them to updateSelected, the
 * same helper SubmitTaskAction calls after a successful submit.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class UpdateSelectedAction(
    private val record: LuckyDrawRecord,
    private val selected: MutableState<LuckyDrawRecord?>,
    private val answer: MutableState<String>,
    private val mediaType: MutableState<String>,
    private val mediaData: MutableState<String?>,
    private val mediaName: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        updateSelected(selected, answer, mediaType, mediaData, mediaName, record)
    }
}
