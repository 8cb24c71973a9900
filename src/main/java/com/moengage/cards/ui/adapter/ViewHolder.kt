/*
 * Abstract base type for the holders that CardAdapter creates and binds.
 */
package com.moengage.cards.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder(view: View): RecyclerView.ViewHolder(view)
