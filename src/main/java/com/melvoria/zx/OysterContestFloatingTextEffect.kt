package com.melvoria.zx

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * 在封面上检测点击，每次点击交给 [PointerTapHandler] 处理。
 */
internal suspend fun PointerInputScope.OysterContestFloatingTextEffect(
    scope: CoroutineScope,
    audioPlayer: GhostAudioPlayer,
    context: Context,
    lastResetTime: MutableState<Long>,
    clickCountInSecond: MutableState<Int>,
    lastTapTime: MutableLongState,
    lastTapPos: MutableState<android.graphics.PointF?>,
    samePosCount: MutableIntState,
    lastTapInterval: MutableLongState,
    sameIntervalCount: MutableIntState,
    deviceId: String,
    baseUrl: MutableState<String>,
    fastSamePosCount: MutableIntState,
    clickHistory: MutableState<List<ClickRecord>>,
    sequenceRepeatCount: MutableIntState,
    violationCount: MutableState<Int>,
    currentName: MutableState<String>,
    showNameDialog: MutableState<Boolean>,
    scale: Animatable<Float, AnimationVector1D>,
    floatingTexts: MutableState<List<FloatingText>>,
    prefs: android.content.SharedPreferences,
    unsyncedClicks: MutableIntState,
    localClickEntries: MutableState<List<LocalClickEntry>>
) {
    // detectTapGestures suspends for as long as the pointer input block is active, so every tap on
    // the cover goes through this one loop. Each tap passes the same state holders to
    // PointerTapHandler, which keeps its tap and timing counters across taps. The receiver is passed
    // as pointerInputScope so the handler can use this scope.
    detectTapGestures(onTap = { offset ->
        PointerTapHandler(
            scope = scope,
            audioPlayer = audioPlayer,
            context = context,
            pointerInputScope = this@OysterContestFloatingTextEffect,
            lastResetTime = lastResetTime,
            clickCountInSecond = clickCountInSecond,
            lastTapTime = lastTapTime,
            lastTapPos = lastTapPos,
            samePosCount = samePosCount,
            lastTapInterval = lastTapInterval,
            sameIntervalCount = sameIntervalCount,
            deviceId = deviceId,
            baseUrl = baseUrl,
            fastSamePosCount = fastSamePosCount,
            clickHistory = clickHistory,
            sequenceRepeatCount = sequenceRepeatCount,
            violationCount = violationCount,
            currentName = currentName,
            showNameDialog = showNameDialog,
            scale = scale,
            floatingTexts = floatingTexts,
            prefs = prefs,
            unsyncedClicks = unsyncedClicks,
            localClickEntries = localClickEntries
        )(Y.c_2(offset.packedValue))
    })
}
