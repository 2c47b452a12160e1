/*
 * Names three kinds of dialog outcome: error, info and success.
 */
package com.welnora.mcc.ui.dialog

enum class DialogType {
    ERROR, INFO, SUCCESS
}
