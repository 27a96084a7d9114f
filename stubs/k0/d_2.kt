// Stand-in for the minified k0.d_2 (androidx.compose.ui.input.pointer.util.VelocityTracker).
package k0

typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
