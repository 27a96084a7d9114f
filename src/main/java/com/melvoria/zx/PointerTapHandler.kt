/*
 * Handles each tap on a clicker screen. It first screens the tap for automated clicking and then,
 * if it passes, plays feedback and counts it. Several checks run in order: exact repeats of
 * position and interval, fast taps on one spot, uniform timing over the last 50 taps, repeated
 * 20-tap traces, and a per-second rate limit. The first check that fires launches its report
 * coroutine and ends the call. All counters and histories live in Compose state objects passed in
 * by the caller, so they persist across taps. An accepted tap adds a floating label, a scale
 * bounce, a persisted unsynced count and a 5-second local window check.
 */
package com.melvoria.zx

import Y.c_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sqrt

class PointerTapHandler(
    private val scope: CoroutineScope,
    private val audioPlayer: GhostAudioPlayer,
    private val context: Context,
    private val pointerInputScope: PointerInputScope,
    private val lastResetTime: MutableState<Long>,
    private val clickCountInSecond: MutableState<Int>,
    private val lastTapTime: MutableLongState,
    private val lastTapPos: MutableState<PointF?>,
    private val samePosCount: MutableIntState,
    private val lastTapInterval: MutableLongState,
    private val sameIntervalCount: MutableIntState,
    private val deviceId: String,
    private val baseUrl: MutableState<String>,
    private val fastSamePosCount: MutableIntState,
    private val clickHistory: MutableState<List<ClickRecord>>,
    private val sequenceRepeatCount: MutableIntState,
    private val violationCount: MutableState<Int>,
    private val currentName: MutableState<String>,
    private val showNameDialog: MutableState<Boolean>,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val floatingTexts: MutableState<List<FloatingText>>,
    private val prefs: SharedPreferences,
    private val unsyncedClicks: MutableIntState,
    private val localClickEntries: MutableState<List<LocalClickEntry>>
) : (c_2) -> Unit {

    /**
     * Called once per tap. The early returns in the detection branches skip the update of
     * lastTapPos, lastTapInterval and lastTapTime, so the next tap is measured against the same
     * earlier tap.
     */
    override fun invoke(offset: c_2) {

        val now = System.currentTimeMillis()
        // Fixed one-second windows. A tap more than 1000 ms after the window start resets the
        // count to 0, and the increment below then makes it 1.
        if (now - lastResetTime.value > 1000) {
            clickCountInSecond.value = 0
            lastResetTime.value = now
        }
        clickCountInSecond.value++

        val x = c_2.d(offset.a)
        val y = c_2.e(offset.a)

        // The first tap ever has no predecessor, so its interval is 0.
        val interval =
            if (lastTapTime.longValue > 0) now - lastTapTime.longValue else 0L

        if (lastTapPos.value != null) {
            // A tolerance under 0.1 px means only effectively identical coordinates count as the
            // same position.
            if (abs(lastTapPos.value!!.x - x) < 0.1f &&
                abs(lastTapPos.value!!.y - y) < 0.1f
            ) {
                samePosCount.intValue++
            } else {
                samePosCount.intValue = 0
            }

            // 同坐标累计 + 同间隔累计
            if (lastTapInterval.longValue > 0 &&
                abs(interval - lastTapInterval.longValue) < 2
            ) {
                sameIntervalCount.intValue++
            } else {
                sameIntervalCount.intValue = 0
            }
            // 同坐标连续点击超 50 次 + 间隔几乎一样超 50 次
            if (samePosCount.intValue > 50 && sameIntervalCount.intValue > 50) {
                scope.launch {
                    ReportFixedPositionIdle(deviceId, baseUrl, samePosCount, sameIntervalCount)
                }
                return
            }

            // A looser 1 px match, limited to intervals of 1–120 ms. The 0 interval of a first tap
            // never qualifies.
            if (lastTapPos.value?.let { pos ->
                    kotlin.math.abs(pos.x - x) < 1f &&
                            kotlin.math.abs(pos.y - y) < 1f &&
                            interval in 1..120
                } == true) {
                fastSamePosCount.intValue++
            } else {
                fastSamePosCount.intValue = 0
            }

            if (fastSamePosCount.intValue >= 10) {
                scope.launch {
                    ReportFixedPositionConsecutive(deviceId, baseUrl, fastSamePosCount)
                }
                return  // 检测到后不再继续处理
            }
        }

        // === 第三层检测：均匀间隔 + 重复模式 ===
        val newClick = ClickRecord(x, y, interval)
        // Newest tap first, capped at 150 records. take(50) and take(20) below therefore select
        // the most recent taps.
        clickHistory.value = (listOf(newClick) + clickHistory.value).take(150)

        if (clickHistory.value.size >= 50) {
            val recent = clickHistory.value.take(50)
            val intervals = recent.map { it.interval }.filter { it > 0 }  // 忽略 0 间隔

            if (intervals.size >= 40) {   // 至少 40 个有效间隔
                // 1. 间隔标准差检测（越小越均匀）
                val avg = intervals.average()
                // Population variance over the nonzero intervals. For example, intervals
                // alternating 95 and 105 give avg 100 and stdDev 5, which passes both limits.
                val variance = intervals.map { (it - avg) * (it - avg) }.average()
                val stdDev = sqrt(variance)
                if (stdDev < 8 && avg < 200) {   // 极度均匀 + 平均间隔很短 → 典型脚本
                    scope.launch {
                        ReportOperationMechanical(deviceId, baseUrl, clickHistory)
                    }
                    return
                }
            }

            // 2. 简单序列重复检测（最近 20 次与历史片段逐一比较）
            if (clickHistory.value.size >= 40) {
                val last20 = clickHistory.value.take(20)
                // Segments start past the newest 20 (which are last20 itself) and never reach the
                // end of the list; with 150 entries, start offsets 20 through 109 are tried.
                for (i in 20 until (clickHistory.value.size - 40)) {
                    val segment = clickHistory.value.subList(i, i + 20)
                    var matchCount = 0
                    for (j in 0 until 20) {
                        if (kotlin.math.abs(last20[j].x - segment[j].x) < 5f &&
                            kotlin.math.abs(last20[j].y - segment[j].y) < 5f) {
                            matchCount++
                        }
                        // 间隔差值不参与判断
                        val intervalDiff = kotlin.math.abs(last20[j].interval - segment[j].interval)
                    }
                    // 20 * 0.8 is 16.0, so at least 16 of the 20 aligned taps must fall within 5
                    // px on both axes.
                    if (matchCount >= 20 * 0.8) {  // 80% 相似
                        sequenceRepeatCount.intValue = sequenceRepeatCount.intValue + 1
                        if (sequenceRepeatCount.intValue >= 1) {
                            scope.launch {
                                ReportTraceRepeat(deviceId, baseUrl, sequenceRepeatCount, clickHistory)
                            }
                            return
                        }
                        break
                    }
                }
            }
        }

        lastTapPos.value = PointF(x, y)
        lastTapInterval.longValue = interval
        lastTapTime.longValue = now

        // Rate tiers inside the current second. Taps 1–12 are handled normally, taps 13–15 are
        // dropped silently, and every tap beyond 15 adds a violation. Once violations exceed 3,
        // each such tap launches a report. None of these over-limit taps get feedback.
        if (clickCountInSecond.value > 15) {
            violationCount.value++
            if (violationCount.value > 3) {
                scope.launch {
                    ReportLocalFrequency(deviceId, baseUrl, clickCountInSecond, violationCount)
                }
            }
        } else if (clickCountInSecond.value > 12) {
            // 12~15 次：忽略本次点击
            return
        } else {
            // 正常处理
            if (currentName.value.isNotEmpty()) {

                audioPlayer.play()
                scope.launch {
                    // Runs in its own coroutine so the 100 ms grow and the spring back do not
                    // block tap handling.
                    scale.animateTo(1.15f, animationSpec = tween(100))
                    scale.animateTo(1f, animationSpec = spring())
                }

                // Integer halves of the input area size. The label offsets are therefore relative
                // to the centre. For example, a tap at (300, 200) in a 400×400 area gives dx 100
                // and dy 0.
                val centerX = pointerInputScope.size.width / 2
                val centerY = pointerInputScope.size.height / 2
                val dx = x - centerX
                val dy = y - centerY

                val newText = FloatingText(
                    text = listOf("可爱值 +1", "牡蛎", "牡", "蛎").random(),
                    xOffset = dx,
                    yOffset = dy,
                    color = listOf(
                        Color(0xFFFF4081),   // 粉红
                        Color(0xFFFFD700),   // 金色
                        Color(0xFFBA68C8),   // 淡紫
                        Color(0xFF4DB6AC),   // 青绿
                        Color(0xFF2196F3)    // 蓝色
                    ).random(),
                    rotation = (Math.random() * 60 - 30).toFloat(),
                    scale = (Math.random() * 0.5f + 0.8f).toFloat()
                )
                // Prepending keeps the newest label first.
                floatingTexts.value = listOf(newText) + floatingTexts.value

                // 未同步点击数 +1 并保存
                scope.launch {
                    unsyncedClicks.intValue++
                    prefs.edit().putInt("unsynced_clicks", unsyncedClicks.intValue).apply()
                }

                // 本地实时检测：5秒内 ≥30 次且集中在小范围 → 上报
                val nowMs = System.currentTimeMillis()
                val updatedHistory = listOf(LocalClickEntry(x, y, nowMs)) + localClickEntries.value
                // Entries older than 5000 ms are dropped. Because new entries are prepended,
                // first() is the current tap and last() is the oldest kept tap.
                val recentEntries = updatedHistory.filter { nowMs - it.time <= 5000 }
                localClickEntries.value = recentEntries

                if (recentEntries.size >= 30) {
                    val first = recentEntries.first()

                    val samePosRatio = recentEntries.count { e ->
                        val dx = e.x - first.x
                        val dy = e.y - first.y
                        // 64 is 8 squared, so an entry counts if it lies within 8 px of the
                        // current tap.
                        dx * dx + dy * dy <= 64f
                    }.toFloat() / recentEntries.size

                    // True when the oldest kept entry is at most 3000 ms old, meaning 30 or more
                    // taps landed within 3 seconds.
                    val intervalUniform = recentEntries.size >= 30 && (nowMs - recentEntries.last().time) <= 3000

                    if (samePosRatio > 0.7f && (intervalUniform || recentEntries.size >= 50)) {
                        scope.launch {
                            reportSuspicious(baseUrl.value, deviceId, "短时间内同一位置点击过快 (连点器)")
                            // Clearing the window after the report means the next report needs 30
                            // fresh taps.
                            localClickEntries.value = emptyList()
                        }
                    }
                }
            } else {
                Toast.makeText(context, "请先点击右上角笔形图标设置名字参赛", Toast.LENGTH_SHORT).show()
                // Opens the name dialog so that later taps can be counted.
                showNameDialog.value = true
            }
        }
    }
}
