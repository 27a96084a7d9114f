// Stand-in for androidx.activity.result.ActivityResultLauncher: what a launcher is to its caller.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
