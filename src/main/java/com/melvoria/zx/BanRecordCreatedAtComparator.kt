/*
 * Orders ban records by ascending createdAt, using Kotlin's compareValues.
 */
package com.melvoria.zx

internal class BanRecordCreatedAtComparator : Comparator<BanRecord> {
    override fun compare(o1: BanRecord, o2: BanRecord): Int = compareValues(o1.createdAt, o2.createdAt)

}
