// Stand-in for the minified H package (androidx.compose.runtime): M0_2 is the SkippableUpdater. The
// compiled form calls the composer and the runtime's types by their own names.
package H

/** SkippableUpdater: the materializer's receiver. */
@JvmInline
value class M0_2(val composer: androidx.compose.runtime.Composer)
