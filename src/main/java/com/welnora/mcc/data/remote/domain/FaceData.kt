/*
 * Immutable value holding four Int fields and one Boolean, compared by value.
 */
package com.welnora.mcc.data.remote.domain

data class FaceData(
    val u: Int,
    val x: Int,
    val y: Int,
    val d: Int,
    val n: Int,
    val f: Boolean,
)
