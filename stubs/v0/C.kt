// Stand-in for the minified v0.C: androidx.compose.ui.text.TextStyle (the type of Typography's fields).
package v0

typealias C = androidx.compose.ui.text.TextStyle
