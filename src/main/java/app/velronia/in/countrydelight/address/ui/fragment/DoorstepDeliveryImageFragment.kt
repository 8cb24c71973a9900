/*
 * Shows a bottom sheet that can't be dismissed, where the user photographs their door and stores
 * it as a profile preference, or skips. On view creation it loads profile details to decide
 * whether to show the saved door image or the placeholder label. Tapping the upload area checks
 * camera permission and starts the camera, which writes to a file whose path is kept in app
 * settings. The result callback compresses that file into `file` and previews it. Upload sends
 * `file` through the view model, and a successful upload saves the returned URL. A successful
 * profile save, which skip also triggers, finishes the host activity.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.address.viewmodel.AddressViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentDoorstepDeliveryImageBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.profile.data.models.PrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DoorstepDeliveryImageFragment : Hilt_DoorstepDeliveryImageFragment() {
    /**
     * Assigned in onCreateView; every click listener and observer reads it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: FragmentDoorstepDeliveryImageBinding
    private val viewModel: AddressViewModel by viewModels()
    /**
     * Path returned by ChatBotUtils.compressImage after a photo is taken; it stays null until
     * then, so the Upload button does nothing before a photo exists.
     */
    private var file: String? = null
    /**
     * Set in onViewCreated from the arguments; only used to decide whether finishing the activity
     * also sets RESULT_OK.
     */
    private var screenType: SourceScreen? = null

    companion object {
        @JvmStatic
        fun newInstance(sourceScreen: String? = null): DoorstepDeliveryImageFragment {
            val fragment = DoorstepDeliveryImageFragment()
            fragment.arguments = bundleOf("source_screen" to sourceScreen)
            return fragment
        }
    }

    /**
     * Returning true for KEYCODE_BACK consumes the key. With setCancelable(false) and dragging
     * turned off, the sheet can then only go away when the activity finishes.
     */
    override fun onResume() {
        super.onResume()
        // Swallow the back key so the sheet cannot be dismissed
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Setup is deferred until the dialog is shown, so the sheet view can be looked up by id.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }

        // Prevent dimming of background
        dialog.window?.setDimAmount(0f)

        return dialog
    }

    /**
     * Returns early if the design_bottom_sheet view is not found. In that case dragging and
     * cancelability are left at their defaults, because setCancelable(false) is skipped too.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false

        // Blocks dismissal by touching outside or pressing back at the DialogFragment level.
        setCancelable(false)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDoorstepDeliveryImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is attached. This is harmless because LiveData
        // hands its latest value to a newly added observer.
        viewModel.getProfileDetails()
        // Throws IllegalArgumentException if the argument is not a SourceScreen constant name.
        screenType = SourceScreen.valueOf(arguments?.getString("source_screen") ?: "DEFAULT")
        observeProfileDetails()
        setObserver()
        observeSaveProfile()
        // Saves an image preference holding an empty string. Its success still goes through
        // observeSaveProfile and finishes the activity, just like a real upload.
        binding.btnSkip.setOnClickListener {
            val prefList = mutableListOf<PrefModel>()
            prefList.add(PrefModel(image = ""))
            val preferences = ProfileRequestModel(pref_array = prefList)
            viewModel.saveProfile(preferences)
        }

        binding.btnUpload.setOnClickListener {
            // `it` is already a String, so filePath and data refer to the same compressed file.
            file?.let {
                val fileModel = FileModel(
                    filePath = it.toString(),
                    fileType = 2,
                    data = File(it)
                )
                viewModel.commonFileUpload(fileModel)
            }
        }
        // With permission already granted the camera opens directly. Otherwise the permission
        // launcher asks, and its callback opens the camera if the user grants it.
        binding.tapToUploadLayout.setOnClickListener {
            if (Utils.arePermissionsGranted(requireActivity(), arrayOf(Manifest.permission.CAMERA))) {
                dispatchCamera()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * FileProvider needs the authority packageName + ".provider" to match a declared provider, or
     * getUriForFile throws. That exception, a failed file creation, or a missing camera app all
     * end in the catch and show a toast.
     */
    private fun dispatchCamera() {
        try {
            val imageFile = ChatBotUtils.createImageFile(requireContext())
            // Remembered so the camera result callback can pick up the taken photo
            CountryDelightApplication.appInstance.appSettings.cameraFilePath =
                imageFile.absolutePath
            val photoURI = FileProvider.getUriForFile(
                requireContext(), requireActivity().packageName + ".provider", imageFile
            )

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                putExtra("android.intent.extra.screenOrientation", 1)
            }
            // The camera app writes the full-size photo to photoURI instead of returning it in the
            // result intent, which is why the result callback reads the file path.
            cameraResultLauncher.launch(takePictureIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(), getString(R.string.can_not_open_camera), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered in a property initializer, during construction, which registerForActivityResult
     * requires before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                dispatchCamera()
            } else {
                // Handle permission denied
                CoreUtils.showToast(requireActivity(), "Permission Denied")
            }
        }

    // Callback when a photo is taken with the camera
    private val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled. A cancelled capture leaves any earlier `file` and
                // preview untouched.
                try {
                    // Reads back the path that dispatchCamera stored; a null or empty path skips
                    // the preview.
                    CountryDelightApplication.appInstance.appSettings.cameraFilePath?.let { filePath ->
                        if (filePath.isNotEmpty()) {
                            // The compressed copy, not the raw capture, is what Upload later
                            // sends.
                            file = ChatBotUtils.compressImage(
                                requireContext(),
                                CountryDelightApplication.appInstance.appSettings.cameraFilePath
                            )
                            binding.tvDoorImageTextLabel.visibility = View.GONE
                            binding.clDoorImageUploaded.visibility = View.VISIBLE
                            binding.ivDoorImage.setImageURI(file?.toUri())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    private fun setObserver() {
        // Null values are ignored. Loading shows the shared progress dialog, and Error dismisses
        // it and shows the error message.
        viewModel.commonFileUploadResponseLiveData.observe(this) { result ->
            if (result == null) return@observe
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    CoreUtils.showToast(requireContext(), result.error.errorMessage)
                }
                is Result.Success -> {
                    result.data?.let { response ->
                        CustomProgressDialog.dismiss()
                        // A response flagged as an error resets the preview to the door drawable
                        // and shows the server message or a generic one. It does not clear `file`,
                        // so the user can tap Upload again.
                        if (response.error == true) {
                            CoreUtils.showToast(requireContext(), response.message ?: getString(R.string.something_went_wrong))
                            Glide.with(binding.ivDoorImage.context)
                               .load(ContextCompat.getDrawable(binding.root.context, R.drawable.door))
                                .into(binding.ivDoorImage)
                        } else {
                            // Stores the uploaded URL as the image preference. The result of that
                            // save, handled in observeSaveProfile, is what closes the screen.
                            val prefList = mutableListOf<PrefModel>()
                            prefList.add(PrefModel(image = response.data?.url ))
                            val preferences = ProfileRequestModel(pref_array = prefList)
                            viewModel.saveProfile(preferences)
                            CoreUtils.showToast(requireContext(), response.message ?: "Door image uploaded successfully")
                            Glide.with(binding.ivDoorImage.context)
                                .load(response.data?.url)
                                .into(binding.ivDoorImage)
                        }
                    }
                }
            }
        }
    }

    private fun observeProfileDetails() {
        // Each find picks the first preference entry with a non-null field, so imageUrl and
        // isSample can come from different entries.
        viewModel.getProfileDetailsResponse.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                }

                is Result.Success -> {
                    result.data?.let {
                        val imageUrl = it.preferencesInfo.find {
                            it.image != null
                        }?.image
                        val isSample = it.preferencesInfo.find {
                            it.is_sample_image != null
                        }?.is_sample_image
                        // For example, is_sample_image true shows the label. False or null shows
                        // the image container and loads imageUrl, even when that URL is null.
                        if (isSample == true) {
                            binding.clDoorImageUploaded.visibility = View.GONE
                            binding.tvDoorImageTextLabel.visibility = View.VISIBLE
                        } else {
                            binding.clDoorImageUploaded.visibility = View.VISIBLE
                            binding.tvDoorImageTextLabel.visibility = View.GONE
                            Glide.with(binding.ivDoorImage.context)
                                .load(imageUrl)
                                .into(binding.ivDoorImage)
                        }
                    }
                    // Dismisses even when Success carries no data.
                    CustomProgressDialog.dismiss()
                }
            }
        }
    }

    private fun observeSaveProfile() {
        // Error only hides the progress dialog, so the sheet stays open for a retry. On Success,
        // if the screen was opened with CHAT_BOT, the activity gets RESULT_OK before finishing;
        // any other source finishes without setting a result. For example, skip from the chat bot
        // saves an empty image, then on Success sets RESULT_OK and finishes.
        viewModel.saveProfileResponse.observe(this) { status ->
            when(status) {
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                }
                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    if(screenType == SourceScreen.CHAT_BOT) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
