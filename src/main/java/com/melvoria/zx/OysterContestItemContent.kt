/*
 * Builds one list item: a 200dp white circular cover that runs the shared scale animation and
 * takes taps, the floating texts drawn over it, and a centred hint line below. Every counter and
 * state holder comes from the caller and is passed unchanged into OysterContestFloatingTextEffect,
 * so the tap history is not reset when this item recomposes. The floating texts are read from
 * floatingTexts on each recomposition. Each one gets a RemoveFloatingTextAction that removes
 * entries from that same list by id.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope

/**
 * 列表项：可点击的封面 + 浮动文字 + 提示文字。
 */
@Composable
internal fun LazyItemScope.OysterContestItemContent(
    scale: Animatable<Float, AnimationVector1D>,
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
    floatingTexts: MutableState<List<FloatingText>>,
    prefs: android.content.SharedPreferences,
    unsyncedClicks: MutableIntState,
    localClickEntries: MutableState<List<LocalClickEntry>>
) {
    // The 270dp-tall, full-width box centres a 260dp area. That area is larger than the 200dp
    // cover, so the floating texts have room around the circle.
    Box(
        modifier = Modifier.fillMaxWidth().height(270.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.size(260.dp),
            contentAlignment = Alignment.Center
        ) {
            // The scale is applied before clip, background and pointerInput. As a result, the
            // circle, its white fill and the tap area all grow and shrink together with the
            // animation.
            Box(
                modifier = Modifier
                    .size(200.dp)
                    .scale(scale.value)
                    .clip(CircleShape)
                    .background(Color.White)
                    .pointerInput(Unit) {
                        // Because the key is Unit, this block starts once and is not restarted on
                        // recomposition. State holders still give the handler their current
                        // values. Plain values such as deviceId, context and prefs are fixed when
                        // the block starts.
                        OysterContestFloatingTextEffect(
                            scope = scope,
                            audioPlayer = audioPlayer,
                            context = context,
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
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // Coil loads the cover from the app's assets. Crop fills the 200dp circle without
                // stretching the image.
                Image(
                    painter = rememberAsyncImagePainter("file:///android_asset/covers/6.jpeg"),
                    contentDescription = "Oyster",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The floating texts are siblings of the clipped cover, not its children, so the
            // circle does not cut them off. Each text is drawn in list order, so later entries are
            // drawn on top of earlier ones.
            floatingTexts.value.forEach { floatingText ->
                key(floatingText.id) {
                    // The action is created once per id and holds only the shared list. The id to
                    // remove is passed in when it is invoked.
                    val removePlus = remember { RemoveFloatingTextAction(floatingTexts) }
                    AnimatedFloatingText(floatingText, removePlus)
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = "点击真寻积攒牡蛎",
        modifier = Modifier.fillMaxWidth(),
        color = Color.Unspecified,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(16.dp))
}
