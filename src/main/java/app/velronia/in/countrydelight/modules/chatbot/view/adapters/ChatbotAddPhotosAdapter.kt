/*
 * Shows a list of photo slots, each either empty or showing a picked image, and reports add and
 * remove taps to the listener. bind switches a slot between the two states depending on whether
 * FileModel.url is empty, and loads the image with Glide. The adapter only reads the list;
 * changing it is left to the listener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellAddPhotoBinding
import app.velronia.`in`.countrydelight.modules.base.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.models.FileModel

import com.bumptech.glide.Glide

class ChatbotAddPhotosAdapter(val list: ArrayList<FileModel>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<ChatbotAddPhotosAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatbotAddPhotosAdapter.ViewHolder {
        val binding = CellAddPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotAddPhotosAdapter.ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
    inner class ViewHolder(var binding: CellAddPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved once when the holder is created, before any bind replaces it. This lets an empty
         * slot get back the layout's own background after a recycled holder has shown a photo.
         */
        private val emptyBackground = binding.clMain.background

        fun bind(model: FileModel) {
            // Both handlers pass the same model. The fourth argument is true for add and the fifth
            // for remove, which is how the listener tells the two taps apart.
            binding.imgAdd.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, model, null, true, false)
            }
            binding.imgRemove.setOnClickListener {
                listener.onItemClick(absoluteAdapterPosition, model, null, false, true)
            }
            // A null or empty url marks an empty slot: the image and the remove button are hidden
            // and the original background is restored.
            if (model.url.isNullOrEmpty()) {
                binding.imageView.visibility = View.GONE
                binding.imgRemove.visibility = View.GONE
                binding.clMain.background = emptyBackground
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.imgRemove.visibility = View.VISIBLE
                binding.clMain.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.bg_corners_8_solid_white_stroke_pale_grey_three
                )
                // ic_waiting appears only if loading fails. No placeholder is set for the time the
                // image is loading.
                Glide.with(binding.root.context)
                    .load(model.url)
                    .error(R.drawable.ic_waiting)
                    .into(binding.imageView)
            }
        }
    }
}
