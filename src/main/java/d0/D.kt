package d0

// Variant 0 marks the component dirty and notifies its callback;
// any other variant draws the root group scaled about the origin.
class D(@JvmField val m: E_2, @JvmField val l: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (l) {
            0 -> {
                // The flag is set before the callback runs, so the callback already sees it as
                // true.
                m.d = true
                m.f.invoke()
            }
            else -> {
                val scope = p1 as b0.g_2
                val root: c_2 = m.b
                val scaleX = m.k
                val scaleY = m.l
                val pivot = Y.c_2.b
                val drawContext = scope.Z()
                // The size saved here is restored after the root draws; keep the calls between in
                // this order.
                val previousSize = drawContext.b()
                drawContext.a().i()
                drawContext.a.b(scaleX, scaleY, pivot)
                root.a(scope)
                drawContext.a().b()
                drawContext.c(previousSize)
            }
        }
        return Unit
    }
}
