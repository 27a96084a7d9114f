package com.melvoria.zx

/**
 * Reads both states once at call time and passes them to attend; an avatar not picked is sent as
 * null.
 */
suspend fun attendBirthday(
    repository: BirthdayRepository,
    inputNameState: androidx.compose.runtime.MutableState<String>,
    avatarBase64State: androidx.compose.runtime.MutableState<String>
) = repository.attend(inputNameState.value, avatarBase64State.value.ifEmpty { null })
