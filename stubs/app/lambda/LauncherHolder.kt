// Stand-in for app.lambda.LauncherHolder, named by the merged lambda UiActionLambda: activity-compose's
// ActivityResultLauncherHolder, which holds the launcher the registry returned.
package app.lambda

class LauncherHolder {
    var launcher: androidx.activity.result.RegisteredLauncher? = null
}
