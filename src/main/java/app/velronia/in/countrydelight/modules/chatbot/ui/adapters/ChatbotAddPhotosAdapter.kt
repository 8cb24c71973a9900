/*
 * Shows a list of photo slots, each bound to a FileModel that is either filled or empty. A slot
 * counts as filled when it has a non-empty url or non-null data; it then shows a Glide-loaded
 * preview and a remove button. Taps on add and remove both go to the shared OnItemClickListener,
 * and two boolean flags tell them apart.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellAddPhotoBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import com.bumptech.glide.Glide

class ChatbotAddPhotosAdapter(
    var list: ArrayList<FileModel> ,val listener: OnItemClickListener
) :
    RecyclerView.Adapter<ChatbotAddPhotosAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: CellAddPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original background is captured when the holder is created, before bind
         * changes it. This lets an empty slot restore it after the holder has shown a photo.
         */
        private val emptyBackground = binding.clMain.background

        fun bind(model: FileModel) {
            // absoluteAdapterPosition is read at click time rather than bind time, so it follows
            // later list changes. Add passes the flags (true, false) and remove passes (false,
            // true).
            binding.imgAdd.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, model, null,true,false)
            }
            binding.imgRemove.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, model, null,false,true)
            }
            if (!model.url.isNullOrEmpty() || model.data != null) {
                binding.imageView.visibility = View.VISIBLE
                binding.imgRemove.visibility = View.VISIBLE
                binding.clMain.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_rectangle_corners_eight_solid_white_stroke_pale_grey)
                // The url wins when it is non-empty. Otherwise data's path is loaded, and
                // ic_waiting is shown if loading fails.
                Glide.with(binding.root.context).load(if (!model.url.isNullOrEmpty()) model.url else model.data?.path).
                error(R.drawable.ic_waiting).
                into(binding.imageView)
            } else {
                // These resets matter because a recycled holder may still show the previous slot's
                // photo, remove button and filled background.
                binding.imageView.visibility = View.GONE
                binding.imgRemove.visibility = View.GONE
                binding.clMain.background = emptyBackground
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellAddPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
