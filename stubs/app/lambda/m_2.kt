// Stand-in for the minified app.lambda.m_2 (activity-compose's ManagedActivityResultLauncher for
// GetContent); its a(input) is launch(input), in com/melvoria/zx/ActivityResultForms.kt.
package app.lambda

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

typealias m_2 = ManagedActivityResultLauncher<String, Uri?>
