// Stand-in for androidx.compose.ui.layout.MeasurePolicy: with no layout, a policy only names the
// container it belongs to (Row, Column or Box).
package androidx.compose.ui.layout

class MeasurePolicy(val kind: String)
