/*
 * Submits the name and Base64 avatar to repository.reserve, reading both states only when run is
 * called.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 通过仓库提交名字与头像进行预约。
 */
internal class ReserveAvatarTask(
    private val repository: BirthdayRepository,
    private val inputName: MutableState<String>,
    private val avatarBase64: MutableState<String>,
) {
    suspend fun run(): BirthdayUser {
        return repository.reserve(inputName.value, avatarBase64.value)
    }
}
