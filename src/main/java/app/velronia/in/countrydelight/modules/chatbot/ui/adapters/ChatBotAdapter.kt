/*
 * Shows a chat with a support bot as a RecyclerView list of text, image, voice note and membership
 * rows. Each IssueModel's type is used both as the view type and to choose the bind path, so
 * onCreateViewHolder and onBindViewHolder must map the same numbers to the same holder classes.
 * Image rows load through Glide and report success or failure to the OnChatbotItemClickListener.
 * Voice note rows share one MediaPlayer held by the adapter. updateList tells the RecyclerView
 * which rows were added, using the size it remembered from its previous call.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyImageBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserImageBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotUserMessageItemBinding
import app.velronia.`in`.countrydelight.databinding.CellChatbotVoiceNoteBinding
import app.velronia.`in`.countrydelight.databinding.ChatbotMembershipBenefitsWithLedgerBinding
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMembershipCompositionReplyBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.IssueModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1
import app.velronia.`in`.countrydelight.new_support.ImagePreviewActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Adapter for the chat list. Each IssueModel's type picks the row layout, and data's expected form
 * depends on it: text or a URL for types 0 to 5, MembershipDetailsV1 for 6, and
 * MembershipConsumptionDetails.MembershipTransaction for 7.
 */
class ChatBotAdapter(var list: List<IssueModel>,val listener: OnChatbotItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One player is shared by every voice note row. stopPlaying releases it and sets it back to
     * null; playing another note releases it too.
     */
    private var player: MediaPlayer? = null
    /**
     * Size passed to the last updateList call, which uses it as the index of the first new row.
     */
    private var positionStart = 0
    /**
     * Read once when the adapter is built, so a name set later shows only in a new adapter. A
     * non-empty value shows the name text and the reply icon; null or empty shows the logo
     * instead.
     */
    private val name = CountryDelightApplication.appInstance.appSettings.abbreviatedName

    /**
     * Lets the host react when a Glide image settles: true when a drawable is ready, false when
     * the load fails.
     */
    interface OnChatbotItemClickListener{
        fun onImageShow(isShow:Boolean)
    }

    /**
     * Types 4 and 5 share the voice note layout, and any type outside 0 to 7 falls back to the
     * reply text row. onBindViewHolder does nothing for such unknown types, so that row keeps the
     * layout's own text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val bindingMessageItem =
                    CellChatbotUserMessageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AnswerTextViewHolder(bindingMessageItem)
            }

            1 -> {
                inflateLeftSideText(parent)
            }

            2 -> {
                val bindingReplyImage =
                    CellChatbotReplyImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ReplyImageViewHolder(bindingReplyImage)
            }

            3 -> {
                val bindingChatbotUserImage =
                    CellChatbotUserImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SupportImageViewHolder(bindingChatbotUserImage)
            }

            4 -> {
                inflateAudioView(parent)
            }

            5 -> {
                inflateAudioView(parent)
            }

            6 -> {
                val bindingreplyMembershipDetail =
                    ChatbotMembershipBenefitsWithLedgerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MembershipDetailViewHolder(bindingreplyMembershipDetail)
            }

            7 -> {
                val bindingReplyMembershipComposition =
                    LayoutChatbotMembershipCompositionReplyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MembershipConsumptionViewHolder(bindingReplyMembershipComposition)
            }

            else -> {
                inflateLeftSideText(parent)
            }
        }
    }

    /**
     * Shared by types 4 and 5, which both bind through SupportAudioViewHolder.
     */
    private fun inflateAudioView(parent: ViewGroup): RecyclerView.ViewHolder {
        val mediaext = CellChatbotVoiceNoteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SupportAudioViewHolder(mediaext)
    }

    /**
     * Used for type 1 and for every type the when does not list.
     */
    private fun inflateLeftSideText(parent: ViewGroup): RecyclerView.ViewHolder {
        val bindingReplyItem =
            CellChatbotReplyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TextViewHolder(bindingReplyItem)
    }

    /**
     * Holder for type 0 text rows; unlike type 1 it hides the whole bubble when there is no text.
     */
    inner class AnswerTextViewHolder(private val bindingMessageItem: CellChatbotUserMessageItemBinding) :
        RecyclerView.ViewHolder(bindingMessageItem.root) {
        fun bind(
            holder: AnswerTextViewHolder,
            pos: Int
        ) {

            // A null data, or one whose text is empty, hides the bubble. The text below is still
            // set, to "null" when data is null, but stays out of sight.
            if (list[pos]!!.data?.toString().isNullOrEmpty()) {
                holder.bindingMessageItem.clUser.visibility = View.GONE
            } else {
                holder.bindingMessageItem.clUser.visibility = View.VISIBLE
            }
            val description = list[pos]!!.data.toString()
            // Legacy mode turns markup such as bold tags or line breaks in the message into styled
            // text.
            val text = Html.fromHtml(
                description, Html.FROM_HTML_MODE_LEGACY
            )
            holder.bindingMessageItem.textView.setText(text)

            // Both branches set both icons because holders are reused: a row bound earlier may
            // have left either icon showing.
            if (!name.isNullOrEmpty()) {
                holder.bindingMessageItem.tvUserName.text = name
                holder.bindingMessageItem.ivLogoWithAction.visibility = View.GONE
                holder.bindingMessageItem.ivChatbotUserReply.visibility = View.VISIBLE
            } else {
                holder.bindingMessageItem.ivLogoWithAction.visibility = View.VISIBLE
                holder.bindingMessageItem.ivChatbotUserReply.visibility = View.GONE
            }
        }
    }

    /**
     * Has no bind method; onBindViewHolder fills its text directly for type 1.
     */
    inner class TextViewHolder(val bindingReplyItem: CellChatbotReplyItemBinding) :
        RecyclerView.ViewHolder(bindingReplyItem.root)

    inner class ReplyImageViewHolder(private val bindingReplyImage: CellChatbotReplyImageBinding) :
        RecyclerView.ViewHolder(bindingReplyImage.root) {
        /**
         * Loads the text form of data as the image URL, while the tap handler below needs data to
         * be a String itself.
         */
        fun bind(holder: ReplyImageViewHolder, pos: Int) {
            setupImage(
                holder.bindingReplyImage.img,
                list[pos]!!.data.toString(), holder.bindingReplyImage.ImgProgressBar
            )

            // The handler keeps the pos given at bind time and opens the full-size preview,
            // passing the URL as the fullImageUrl extra.
            holder.bindingReplyImage.img.setOnClickListener{
                val intent = Intent(holder.itemView.context, ImagePreviewActivity()::class.java)
                intent.putExtra("fullImageUrl", list[pos]!!.data as String)
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    inner class MembershipDetailViewHolder(private val bindingreplyMembershipDetail: ChatbotMembershipBenefitsWithLedgerBinding) :
        RecyclerView.ViewHolder(bindingreplyMembershipDetail.root) {
        fun bind(holder: MembershipDetailViewHolder, pos: Int) {
            var membershipDetails: MembershipDetailsV1
            // The cast throws if a type 6 row carries null or any other class. Setting the binding
            // variable leaves filling the benefit fields to the layout's own binding expressions.
            membershipDetails = list[pos]?.data as MembershipDetailsV1
            holder.bindingreplyMembershipDetail.membershipDetail = membershipDetails

            if (!name.isNullOrEmpty()) {
                holder.bindingreplyMembershipDetail.tvUserName.text = name
                holder.bindingreplyMembershipDetail.ivLogoWithAction.visibility = View.GONE
                holder.bindingreplyMembershipDetail.ivChatbotUserReply.visibility = View.VISIBLE
            } else {
                holder.bindingreplyMembershipDetail.ivLogoWithAction.visibility = View.VISIBLE
                holder.bindingreplyMembershipDetail.ivChatbotUserReply.visibility = View.GONE
            }
        }
    }

    inner class MembershipConsumptionViewHolder(private val bindingReplyMembershipComposition: LayoutChatbotMembershipCompositionReplyBinding) :
        RecyclerView.ViewHolder(bindingReplyMembershipComposition.root) {
        fun bind(holder: MembershipConsumptionViewHolder, pos: Int) {
            var membershipComposition: MembershipConsumptionDetails.MembershipTransaction
            // Same pattern as the type 6 row: a type 7 row must carry a MembershipTransaction, or
            // the cast throws.
            membershipComposition = list[pos]?.data as MembershipConsumptionDetails.MembershipTransaction
            holder.bindingReplyMembershipComposition.membershipComposition = membershipComposition

            if (!name.isNullOrEmpty()) {
                holder.bindingReplyMembershipComposition.tvUserName.text = name
                holder.bindingReplyMembershipComposition.ivLogoWithAction.visibility = View.GONE
                holder.bindingReplyMembershipComposition.ivChatbotUserReply.visibility = View.VISIBLE
            } else {
                holder.bindingReplyMembershipComposition.ivLogoWithAction.visibility = View.VISIBLE
                holder.bindingReplyMembershipComposition.ivChatbotUserReply.visibility = View.GONE
            }
        }
    }

    inner class SupportImageViewHolder(private val bindingChatbotUserImage: CellChatbotUserImageBinding) :
        RecyclerView.ViewHolder(bindingChatbotUserImage.root) {
        fun bind(
            holder: SupportImageViewHolder,
            pos: Int
        ) {
            // Here data must already be a String, or the cast throws before Glide starts.
            setupImage(
                holder.bindingChatbotUserImage.img,
                list[pos]!!.data as String, holder.bindingChatbotUserImage.ImgProgressBar
            )
            if (!name.isNullOrEmpty()) {
                holder.bindingChatbotUserImage.tvUserName.text = name
                holder.bindingChatbotUserImage.ivLogoWithAction.visibility = View.GONE
                holder.bindingChatbotUserImage.ivChatbotUserReply.visibility = View.VISIBLE
            } else {
                holder.bindingChatbotUserImage.ivLogoWithAction.visibility = View.VISIBLE
                holder.bindingChatbotUserImage.ivChatbotUserReply.visibility = View.GONE
            }

            // Opens the same preview screen as the reply image row, with the same extra.
            holder.bindingChatbotUserImage.img.setOnClickListener{
                val intent = Intent(holder.itemView.context, ImagePreviewActivity()::class.java)
                intent.putExtra("fullImageUrl", list[pos]!!.data as String)
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Holder for types 4 and 5; all playback goes through the adapter's shared player.
     */
    inner class SupportAudioViewHolder(private val bindingChatbotVoiceNote: CellChatbotVoiceNoteBinding) :
        RecyclerView.ViewHolder(bindingChatbotVoiceNote.root) {
        fun bind(
            holder: SupportAudioViewHolder,
            pos: Int
        ) {

            // Tracks whether this row's voice note is currently playing
            var start = false
            // Stops any wave animation a reused row may still be running; the shared player itself
            // is not touched here.
            holder.bindingChatbotVoiceNote.lavWave.pauseAnimation()


            if (!name.isNullOrEmpty()) {
                holder.bindingChatbotVoiceNote.tvUserName.text = name
                holder.bindingChatbotVoiceNote.ivChatBotUser.visibility = View.GONE
                holder.bindingChatbotVoiceNote.clChatBotUserName.visibility = View.VISIBLE
            } else {
                holder.bindingChatbotVoiceNote.ivChatBotUser.visibility = View.VISIBLE
                holder.bindingChatbotVoiceNote.clChatBotUserName.visibility = View.GONE
            }


            // The click handler keeps this bind's start flag, so every new bind begins from the
            // not-playing state.
            holder.bindingChatbotVoiceNote.btnPlay.setOnClickListener {
                // Stopping releases the shared player, whichever row started it.
                if (start) {
                    stopPlaying(holder.bindingChatbotVoiceNote.lavWave)
                    start = false
                } else {
                    // playAudio prepares the note off the main thread and starts it once ready. A
                    // source it can't set is only printed; one that fails to load ends as on
                    // completion.
                    playAudio(
                        list[pos]!!.data as String,
                        holder.bindingChatbotVoiceNote.lavWave
                    )
                    // The wave starts at once, before the note is prepared, and stopPlaying pauses
                    // it on stop or completion.
                    holder.bindingChatbotVoiceNote.lavWave.playAnimation()
                    start = true
                }
            }
        }
    }



    /**
     * Returns the stored type unchanged, so the numbers in onCreateViewHolder are the model's own
     * type codes.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position]!!.type
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Switches on the model's type again rather than on the holder's class. Each cast holds
     * because getItemViewType gave the same type when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (list[pos]!!.type) {
            0 -> {
                val holder = holder as AnswerTextViewHolder
                holder.bind(holder, pos)
            }

            1 -> {
                val holder = holder as TextViewHolder
                // data may be any object; its toString text is what gets parsed as HTML.
                val description = list[pos]!!.data
                // A null or empty data leaves the text view empty.
                if (description != null && description.toString().isNotEmpty()) {
                    val text = Html.fromHtml(
                        description.toString(), Html.FROM_HTML_MODE_LEGACY
                    )
                    holder.bindingReplyItem.textView.text = text
                } else {
                    holder.bindingReplyItem.textView.text = ""
                }
            }

            2 -> {
                val holder = holder as ReplyImageViewHolder
                holder.bind(holder, pos)
            }

            3 -> {
                val holder = holder as SupportImageViewHolder
                holder.bind(holder, pos)
            }

            4, 5 -> {
                val holder = holder as SupportAudioViewHolder
                holder.bind(holder, pos)
            }

            6 -> {
                val holder = holder as MembershipDetailViewHolder
                holder.bind(holder, pos)
            }

            7 -> {
                val holder = holder as MembershipConsumptionViewHolder
                holder.bind(holder, pos)
            }

            else -> {}
        }
    }

    /**
     * The progress bar stays up until Glide reports a result. On failure Glide shows the logo
     * drawable set as the error image, and the host is told false.
     */
    private fun setupImage(view: ImageView, url: String, pBar: ProgressBar) {
        pBar.isVisible = true
        Glide.with(view.context)
            .load(url)
            .error(R.drawable.logo_country_delight)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    pBar.isVisible = false
                    listener.onImageShow(false)
                    // Returning false lets Glide go on and set the error drawable on the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    pBar.isVisible = false
                    // Only the success path makes the image view visible; a failed load leaves its
                    // visibility as it was.
                    view.isVisible = true
                    listener.onImageShow(true)
                    // false lets Glide put the drawable into the view itself.
                    return false
                }
            })
            .into(view)
    }

    private fun playAudio(fileName: String, lavWave: LottieAnimationView) {
        try {
            // A note still playing from another row is released first.
            player?.release()
            player = MediaPlayer()
            // setDataSource can throw for a bad path or URL. The catch below then prints the
            // error, and the new unprepared player stays in the field until the next play or stop.
            player!!.setDataSource(fileName)
            // Completion releases the player and pauses the wave of the row that started this
            // note.
            player?.setOnCompletionListener { stopPlaying(lavWave) }
            // A remote note may take a while: it is prepared off the main thread and starts once
            // ready.
            player?.setOnPreparedListener { it.start() }
            player?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player and pauses the given row's wave.
     */
    private fun stopPlaying(lavWave: LottieAnimationView) {
        // With no player held, the call returns without touching the wave.
        if (player != null) {
            player?.release()
            player = null
            lavWave.pauseAnimation()
        }
    }

    // Reports the rows past the previously known end as inserted and remembers the new size
    fun updateList(list: List<IssueModel>) {
        // Rows are only appended, so the new ones run from the size at the last call to the new
        // size. For example, a first call with 5 items inserts 5 from 0, and a second call with 8
        // items inserts 3 from 5. A list that shrank (cleared for a reopened chat) is redrawn whole.
        if (list.size < positionStart) notifyDataSetChanged()
        else notifyItemRangeInserted(positionStart, list.size - positionStart)
        // Only positions are reported. Rows are read from the adapter's list property, which this
        // parameter does not replace, so that property must already hold the same items.
        positionStart = list.size
    }
}
