package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun ReportLocalFrequency(
    deviceId: String,
    baseUrl: MutableState<String>,
    clickCountInSecond: MutableState<Int>,
    violationCount: MutableState<Int>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    val count = clickCountInSecond.value
    // Only violationCount is reset, before the call, so taps during it send no second report;
    // clickCountInSecond is left as is.
    violationCount.value = 0
    reportSuspicious(url, deviceId, "本地频率过快: $count (作弊)")
}
