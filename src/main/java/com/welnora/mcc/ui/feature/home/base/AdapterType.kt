/*
 * Enumerates three adapter kinds; declaration order sets each ordinal, with AUDIO at zero.
 */
package com.welnora.mcc.ui.feature.home.base

enum class AdapterType {
    AUDIO,
    VIDEO,
    ALL,
}
