/*
 * Turns a press-and-hold on the record button into one recording. The first event with any pointer
 * down calls startRecording, events are then read until no pointer is down, and stopRecording gets
 * the duration and draft-dialog states to update. Events with no pointer down are skipped, and the
 * loop ends only when the pointer-input coroutine is cancelled.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaRecorder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.io.File

// 处理长按录音手势
internal suspend fun AwaitPointerEventScope.trackRecordingGesture(
    context: Context,
    recorder: MutableState<MediaRecorder?>,
    recordedFile: MutableState<File?>,
    isRecording: MutableState<Boolean>,
    recordingStartTime: MutableState<Long>,
    recordedDuration: MutableState<Int>,
    showDraftDialog: MutableState<Boolean>
) {
    while (true) {
        val event = awaitPointerEvent()
        val pressed = event.changes.any { it.pressed }
        if (pressed) {
            startRecording(context, recorder, recordedFile, isRecording, recordingStartTime)
            // 等待松开
            while (true) {
                val relEvent = awaitPointerEvent()
                val stillPressed = relEvent.changes.any { it.pressed }
                if (!stillPressed) break
            }
            stopRecording(context, recorder, isRecording, recordingStartTime, recordedDuration, showDraftDialog)
        }
    }
}
