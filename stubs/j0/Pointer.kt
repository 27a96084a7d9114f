// Stand-in for the minified j0 package (androidx.compose.ui.input.pointer): B_2 is PointerInputScope,
// v_2 PointerInputChange.
package j0

typealias B_2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange
