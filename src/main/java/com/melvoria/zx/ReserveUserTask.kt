/*
 * Sends the new name with the user's existing avatar to repository.reserve and returns its result.
 */
package com.melvoria.zx

/**
 * 将用户重命名。
 */
internal class ReserveUserTask(
    private val repository: BirthdayRepository,
    private val newName: String,
    private val user: BirthdayUser,
) {
    suspend fun run(): BirthdayUser {
        return repository.reserve(newName, user.avatar)
    }
}
