package com.melvoria.zx

import Y.c_2

/**
 * 组件: 按压处理器
 * 职责: 将带点击位置的回调转换为无参的点击回调。
 */
internal fun pressHandler(
    onClick: () -> Unit,
): (c_2) -> Unit = { _ -> onClick() }
