// Stand-in for the minified kotlin.jvm.internal.k_2 (an R8-merged class): h(n) builds GridItemSpan(n).
// Written in Java because Kotlin does not declare classes in kotlin.* packages.
package kotlin.jvm.internal;

import androidx.compose.foundation.lazy.grid.GridItemSpan;

public final class k_2 {
    public static GridItemSpan h(int n) {
        return new GridItemSpan(n);
    }
}
