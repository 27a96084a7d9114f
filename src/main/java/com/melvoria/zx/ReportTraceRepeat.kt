package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun ReportTraceRepeat(
    deviceId: String,
    baseUrl: MutableState<String>,
    sequenceRepeatCount: MutableIntState,
    clickHistory: MutableState<List<ClickRecord>>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // Both counter and history are emptied before the call, so a repeated path must be recorded
    // afresh and taps made while the call runs send no second report.
    sequenceRepeatCount.intValue = 0; clickHistory.value = emptyList()
    reportSuspicious(url, deviceId, "轨迹路径重复 (录制挂机)")
}
