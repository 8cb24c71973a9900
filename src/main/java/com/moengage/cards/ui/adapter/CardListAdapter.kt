/*
 * Serves cards to a RecyclerView, passing view creation, view type choice and binding to the
 * supplied CardAdapter, which also receives this adapter so it can call deleteItem. Each bind
 * reports the card as shown. setCardList swaps the whole list and redraws it, while deleteItem
 * removes one card from the screen and deletes it through MoECardHelper.
 */
package com.moengage.cards.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card

internal class CardListAdapter(val context: Context, val cardAdapter: CardAdapter) :
    RecyclerView.Adapter<ViewHolder>() {

    private var cardList = mutableListOf<Card>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card= cardList[position]
        cardAdapter.onBindViewHolder(holder,position,card,this)
        // This runs on every bind, so a card that scrolls back into view is reported as shown
        // again.
        MoECardHelper.cardShown(context,card)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return cardAdapter.onCreateViewHolder(viewGroup,viewType)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun getItemViewType(position: Int): Int {
        val card= cardList[position]
        return cardAdapter.getItemViewType(position,card)
    }

    fun deleteItem(position: Int,card: Card){
        cardList.removeAt(position)
        notifyItemRemoved(position)
        // Items from the removed position onward are rebound, so holders that were given an old
        // position receive the new one.
        notifyItemRangeChanged(position,cardList.size)
        MoECardHelper.deleteCard(context,card)
    }

    fun setCardList(cardList : MutableList<Card>){
        this.cardList=cardList
        notifyDataSetChanged()
    }
}
