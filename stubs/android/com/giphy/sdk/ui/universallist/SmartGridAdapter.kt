// Stand-in for the Giphy UI SDK's grid adapter (SDK not served): its items and long-press callback.
package com.giphy.sdk.ui.universallist

class SmartGridAdapter {
    val items = mutableListOf<Any>()

    var onItemLongPress: (Any, Int) -> Unit = { _, _ -> }

    fun getItem(position: Int): Any = items[position]
}
