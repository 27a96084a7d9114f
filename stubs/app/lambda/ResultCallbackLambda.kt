// Stand-in for app.lambda.ResultCallbackLambda, named by the merged lambda UiActionLambda: the
// ActivityResultCallback of rememberLauncherForActivityResult; onActivityResult(result) hands the result
// to the current onResult, held in a State by rememberUpdatedState.
package app.lambda

import androidx.compose.runtime.State

class ResultCallbackLambda(val kind: Int, private val onResult: State<*>) {
    @Suppress("UNCHECKED_CAST")
    fun onActivityResult(result: Any?) {
        (onResult.value as (Any?) -> Unit)(result)
    }
}
