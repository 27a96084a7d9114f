// Stand-in for the member the merged lambda UiActionLambda calls under a minified name on an
// ActivityResultContract (f.a_2): c(resultCode, intent) is parseResult, for the contracts the app uses.
package app.lambda

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityResultContract<*, *>.c(resultCode: Int, intent: Intent?): Any? = when (this) {
    is ActivityResultContracts.GetContent -> intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    is ActivityResultContracts.RequestPermission -> resultCode == Activity.RESULT_OK &&
        intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)?.any { it == PackageManager.PERMISSION_GRANTED } == true
    else -> error("No parseResult for $this")
}

private const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
