// Stand-in for androidx.compose.ui.Modifier and Alignment: a modifier is a plain chain of elements.
// Only the handler-carrying elements (click, long click, toggle, select, tap gestures) matter; size,
// padding, colour, shape, border, graphics and animation modifiers leave the chain as it is.
package androidx.compose.ui

interface Modifier {
    val elements: List<Element>

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
        override fun toString() = "Modifier"
    }

    private class Chain(override val elements: List<Element>) : Modifier
}

/** What a user can click or long-click on. */
class Clickable(val onClick: (() -> Unit)?, val onLongClick: (() -> Unit)? = null, val enabled: Boolean = true) : Modifier.Element

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Value(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Value("TopStart")
        val TopCenter: Alignment = Value("TopCenter")
        val TopEnd: Alignment = Value("TopEnd")
        val CenterStart: Alignment = Value("CenterStart")
        val Center: Alignment = Value("Center")
        val CenterEnd: Alignment = Value("CenterEnd")
        val BottomStart: Alignment = Value("BottomStart")
        val BottomCenter: Alignment = Value("BottomCenter")
        val BottomEnd: Alignment = Value("BottomEnd")
        val Top: Vertical = Value("Top")
        val CenterVertically: Vertical = Value("CenterVertically")
        val Bottom: Vertical = Value("Bottom")
        val Start: Horizontal = Value("Start")
        val CenterHorizontally: Horizontal = Value("CenterHorizontally")
        val End: Horizontal = Value("End")
    }
}
