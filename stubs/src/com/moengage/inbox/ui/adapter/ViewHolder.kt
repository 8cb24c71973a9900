// Stand-in for the MoEngage inbox UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.inbox.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
