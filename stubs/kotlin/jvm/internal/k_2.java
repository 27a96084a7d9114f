// Stand-in for the minified kotlin.jvm.internal.k_2 (an R8-merged class): h(n) builds GridItemSpan(n).
// Written in Java because Kotlin does not declare classes in kotlin.* packages. Classes in kotlin.* are
// shared by every class loader (Robolectric's sandbox included), so this one may not link to the app's
// classes: it finds GridItemSpan through the calling thread's class loader.
package kotlin.jvm.internal;

public final class k_2 {
    @SuppressWarnings("unchecked")
    public static <T> T h(int n) {
        try {
            Class<?> span = Class.forName("androidx.compose.foundation.lazy.grid.GridItemSpan", true,
                    Thread.currentThread().getContextClassLoader());
            return (T) span.getConstructor(int.class).newInstance(n);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
