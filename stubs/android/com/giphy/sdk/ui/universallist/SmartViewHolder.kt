// Stand-in for the Giphy UI SDK's grid view holder (SDK not served).
package com.giphy.sdk.ui.universallist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SmartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
