/*
 * Suspends on the repository's getStatus call and returns whatever that call returns.
 */
package com.melvoria.zx

suspend fun refreshMahiroStatus(repository: BirthdayRepository) = repository.getStatus()
