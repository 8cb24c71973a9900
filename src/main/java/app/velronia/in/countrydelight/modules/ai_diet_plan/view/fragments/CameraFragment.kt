/*
 * Runs a two-step front-camera capture: first a face photo, then a hair photo, each taken
 * automatically once the accelerometer shows the phone held still. Tapping proceed before a
 * capture disables the buttons and registers this fragment as a sensor listener. onSensorChanged
 * smooths the acceleration magnitude and, when it is stable, posts processCapturedImage, which
 * saves to photoFile through CameraX. A face photo must pass ML Kit face detection, while a hair
 * photo is accepted as saved. The active step is read from the view model's first image path:
 * empty means the face step, set means the hair step.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCameraBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters.CameraOverlayIconsAdapter
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.utils.ImageCompressionUtil
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import com.bumptech.glide.Glide
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraFragment : BaseFragment(), SensorEventListener {
	/**
	 * Target of the next capture; startCamera replaces it with a new timestamped file, and its
	 * path is what proceed stores in the view model.
	 */
	private var photoFile: File? = null
	private var imageCapture: ImageCapture? = null
	lateinit var binding: FragmentCameraBinding
	private lateinit var cameraExecutor: ExecutorService
	private var faceDetector: FaceDetector? = null
	var externalMediaDir: File? = null
	/**
	 * Time of the last accepted proceed tap. It starts at now, so taps within a second of creation
	 * are ignored; startCamera sets it to 0 so the next tap passes.
	 */
	private var clickedTime: Long = SystemClock.elapsedRealtime()
	/**
	 * Debounce window in milliseconds: a tap 500 ms after the last accepted one gives 500 < 1000
	 * and is dropped.
	 */
	private val clickDuration = 1000
	/**
	 * True once the current photo is accepted, which turns proceed from "start capture" into
	 * "advance to the next step".
	 */
	private var isImageCaptured = false
	private lateinit var sensorManager: SensorManager
	private var accelerometer: Sensor? = null
	/**
	 * State of the low-pass filter in onSensorChanged. It persists across captures because
	 * disableUI clears only the buffer.
	 */
	private var lastFilteredAcceleration = 0f
	/**
	 * Holds the last filtered values, at most 20, and is cleared at the start of each capture
	 * attempt.
	 */
	private val stabilityBuffer = ArrayDeque<Float>()
	/**
	 * Set once a capture has been triggered; onResume re-registers the sensor only while this is
	 * false and the proceed button is disabled.
	 */
	private var isSensorUnregistered = false
	private var takePhoto = false
	val viewModel: AiDietPlanViewModel by activityViewModels()

	/**
	 * One list serves both steps; the adapter is built on it, and each step's setup replaces its
	 * contents.
	 */
	private val listIconsStepOne = ArrayList<String>()

	private val adapterCameraOverlayIcons: CameraOverlayIconsAdapter by lazy {
		CameraOverlayIconsAdapter(listIconsStepOne, null)
	}
	/**
	 * Regenerated in startCamera; the hair step's ORIGINAL_ copy is named from it, so it must
	 * match photoFile's name.
	 */
	var originalFileName = "ANDROID_IMG_${System.currentTimeMillis()}.jpg"


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before onViewCreated reads the stored original image path to choose between the
		// captured view and a fresh camera.
		viewModel.refreshViewModelVariables()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentCameraBinding.inflate(inflater, container, false)
		// Listeners are attached before onViewCreated creates sensorManager; they only use it on a
		// click, after the view exists.
		initUI()
		setListener()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		externalMediaDir = getOutputDirectory()
		cameraExecutor = Executors.newSingleThreadExecutor()
		// Faces narrower than 70% of the image width are not reported, so the face must fill most
		// of the frame.
		val options = FaceDetectorOptions.Builder()
			.setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
			.setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
			.setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
			.setMinFaceSize(0.7f).enableTracking().build()

		faceDetector = FaceDetection.getClient(options)
		sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
		// A stored original image path means the hair photo was already taken, so the saved image
		// and post-capture texts are shown and the camera is not started.
		if (viewModel.getOriginalImageFilePath()?.isNotEmpty() == true) {
			binding.tvRetake.visibility = View.VISIBLE
			binding.tvSteps.visibility = View.INVISIBLE
			binding.clRecyclerView.visibility = View.INVISIBLE
			binding.ivCapturedImage.visibility = View.VISIBLE
			val requestBuilder = Glide.with(view.context).load(viewModel.getOriginalImageFilePath())
			requestBuilder.into(binding.ivCapturedImage)
			viewModel.aiDietPlanQuestionnairesResponseModel.value?.let { questionnairesResponseModel ->
				binding.tvCameraOverlayTitle.text = questionnairesResponseModel.data?.imageCaptured?.title ?: getString(R.string.image_captured_successfully)
				binding.tvCameraOverlaySubtitle.text = questionnairesResponseModel.data?.imageCaptured?.subTitle ?: getString(R.string.ready_to_proceed_or_need_another_shot)
				binding.tvProceedButton.text = questionnairesResponseModel.data?.imageCaptured?.ctaText ?: getString(R.string.proceed)
				binding.tvDisclaimer.text = questionnairesResponseModel.data?.imageCaptured?.helperText ?: getString(R.string.text_ai_diet_plan_camera_overlay_disclaimer)
			}
		} else {
			startCamera()
			setDataForStepOne()
		}
	}

	override fun initUI() {
		binding.rvIcons.adapter = adapterCameraOverlayIcons
	}

	override fun setListener() {
		binding.clProceedButton.setOnClickListener {
			// Drops taps closer than clickDuration to the last accepted one.
			if ((SystemClock.elapsedRealtime() - clickedTime) < clickDuration) return@setOnClickListener
			clickedTime = SystemClock.elapsedRealtime()

			if (isImageCaptured) {
				// A stored face path means this photo is the hair photo: it is saved as the second
				// path, the fragment is replaced and the upload goes through the activity-scoped
				// view model.
				if (viewModel.getFirstImageFilePath()?.isNotEmpty() == true) {
					viewModel.setSecondImageFilePath(photoFile?.absolutePath)
					val map = HashMap<String, Any>()
					map["CTA"] = "ProceedHairImage"
					map["Screen"] = "Hair Capture"
					CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
					(activity as? AiDietPlanActivity)?.replaceMyFragment(AiDietPlanQuestionnairesFragment())
					viewModel.uploadImage(viewModel.getSecondImageFilePath())
				} else {
					viewModel.setFirstImageFilePath(photoFile?.absolutePath)
					// Resets the state so the next proceed tap arms a new capture instead of
					// advancing again.
					isImageCaptured = false
					startCamera()
					setDataForStepTwo()
					val map = HashMap<String, Any>()
					map["CTA"] = "ProceedFaceImage"
					map["Screen"] = "Face Capture"
					CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
					viewModel.uploadImage(viewModel.getFirstImageFilePath())
				}
			} else {
				// No accepted photo yet, so this tap arms the stability wait that triggers the
				// capture.
				disableUI()
			}
		}

		binding.tvRetake.setOnClickListener {
			// The camera restarts first so photoFile points to a new file; retake does not arm the
			// sensor, so the user must tap proceed again.
			startCamera()
			// Neither path set means the face photo is being retaken.
			if ((viewModel.getFirstImageFilePath()
					.isNullOrEmpty()) && (viewModel.getSecondImageFilePath().isNullOrEmpty())
			) {
				viewModel.setFirstImageFilePath(null)
				setDataForStepOne()
				val map = HashMap<String, Any>()
				map["CTA"] = "RetakeFaceImage"
				map["Screen"] = "Face Capture"
				CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
				return@setOnClickListener
			}
			// Face path set and hair path empty means the hair photo is being retaken.
			if (viewModel.getFirstImageFilePath()
					?.isNotEmpty() == true && viewModel.getSecondImageFilePath().isNullOrEmpty()
			) {
				viewModel.setSecondImageFilePath(null)
				setDataForStepTwo()
				val map = HashMap<String, Any>()
				map["CTA"] = "RetakeHairImage"
				map["Screen"] = "Hair Capture"
				CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
				return@setOnClickListener
			}
			val map = HashMap<String, Any>()
			map["CTA"] = "RetakeHairImage"
			map["Screen"] = "Hair Capture"
			CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
			setDataForStepTwo()
		}
	}

	private fun startCamera() {
		// Clearing clickedTime lets the first proceed tap after a restart through the debounce.
		isImageCaptured = false
		clickedTime = 0L
		// A missing directory skips binding, so imageCapture keeps its previous value; a null
		// directory does not stop here.
		if (externalMediaDir?.exists() == false) {
			return
		}
		originalFileName = "ANDROID_IMG_${System.currentTimeMillis()}.jpg"
		photoFile = File(externalMediaDir, originalFileName)
		val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
		// Binding happens later on the main executor, so imageCapture may still be null or stale
		// right after this call; processCapturedImage checks for null.
		cameraProviderFuture.addListener({
			val cameraProvider = cameraProviderFuture.get()
			val preview = Preview.Builder().build().also {
				it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
			}
			imageCapture = ImageCapture.Builder().build()
			val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
			try {
				// Unbinding first keeps only this call's preview and capture use cases bound to
				// the view lifecycle.
				cameraProvider.unbindAll()
				cameraProvider.bindToLifecycle(
					viewLifecycleOwner, cameraSelector, preview, imageCapture
				)
			} catch (exc: Exception) {
				Log.e("CameraOverlayFragment", "Use case binding failed", exc)
			}
		}, ContextCompat.getMainExecutor(requireContext()))
	}

	private fun stopCamera() {
		// Shutting the executor down and unbinding every use case stops the preview until
		// startCamera runs again.
		cameraExecutor.shutdown() // Release the executor

		val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
		cameraProviderFuture.addListener({
			val cameraProvider = cameraProviderFuture.get()
			cameraProvider.unbindAll() // Unbind all use cases
		}, ContextCompat.getMainExecutor(requireContext()))
	}

	private fun disableUI() {
		binding.clProceedButton.isEnabled = false
		binding.tvRetake.isEnabled = false
		// The buffer restarts empty so stability is judged only on samples from this attempt,
		// although the filter value carries over.
		stabilityBuffer.clear()
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
		isSensorUnregistered = false
	}

	/**
	 * Each call launches a coroutine that sets the buttons enabled now and again every time the
	 * fragment returns to STARTED. It stays alive until the lifecycle is destroyed, and it runs on
	 * Main even when called from the IO coroutine.
	 */
	fun enableUI() {
		lifecycleScope.launch(Dispatchers.Main) {
			lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
				binding.clProceedButton.isEnabled = true
				binding.tvRetake.isEnabled = true
			}
		}
	}

	fun analyzeImage() {
		// The first check holds whenever photoFile is non-null, so the real condition is that the
		// file exists.
		if (photoFile?.isFile != null && photoFile?.exists() == true) {
			photoFile?.let {
				val uri = Uri.fromFile(it)
				val imageAfterRotate = InputImage.fromFilePath(requireContext(), uri)
				detectFaces(imageAfterRotate)
			}
		} else {
			showToast(getString(R.string.something_went_wrong))
		}
	}

	private fun detectFaces(image: InputImage) {
		faceDetector?.process(image)?.addOnSuccessListener { faces ->
			val partiallyVisibleFaces = mutableListOf<Face>()
			// Only faces at least 75% inside the frame are kept, as computed by
			// isPartiallyVisibleFace.
			for (face in faces) {
				if (isPartiallyVisibleFace(face, image)) {
					partiallyVisibleFaces.add(face)
				}
			}
			if (partiallyVisibleFaces.isNotEmpty()) {
				handleDetectedFaces(partiallyVisibleFaces)
			} else {
				// No usable face: the camera restarts for a new attempt while the step-one texts
				// stay as they are.
				enableUI()
				startCamera()
				showToast(getString(R.string.face_detection_failed_message))
			}
		}?.addOnFailureListener { _ ->
			enableUI()
			startCamera()
			showToast(getString(R.string.face_detection_failed_message))
		}
	}

	private fun handleDetectedFaces(faces: List<Face>) {
		if (faces.isEmpty()) {
			enableUI()
			startCamera()
			showToast(getString(R.string.face_detection_failed_message))
		} else {
			val map = HashMap<String, Any>()
			map["CTA"] = "FaceImage"
			map["Screen"] = "Face Capture"
			CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
			// Marks the face photo as accepted so the next proceed tap stores its path and moves
			// to step two.
			isImageCaptured = true
			enableUI()
			showRetakeView()
		}
	}

	/**
	 * Swaps the step hint and icons for the post-capture texts. The texts change only when the
	 * questionnaire model has a value; otherwise the previous texts stay.
	 */
	fun showRetakeView() {
		lifecycleScope.launch(Dispatchers.Main) {
			binding.tvRetake.visibility = View.VISIBLE
			binding.tvSteps.visibility = View.INVISIBLE
			binding.clRecyclerView.visibility = View.INVISIBLE
			viewModel.aiDietPlanQuestionnairesResponseModel.value?.let { questionnairesResponseModel ->
				binding.tvCameraOverlayTitle.text = questionnairesResponseModel.data?.imageCaptured?.title ?: getString(R.string.image_captured_successfully)
				binding.tvCameraOverlaySubtitle.text = questionnairesResponseModel.data?.imageCaptured?.subTitle ?: getString(R.string.ready_to_proceed_or_need_another_shot)
				binding.tvProceedButton.text = questionnairesResponseModel.data?.imageCaptured?.ctaText ?: getString(R.string.proceed)
				binding.tvDisclaimer.text = questionnairesResponseModel.data?.imageCaptured?.helperText ?: getString(R.string.text_ai_diet_plan_camera_overlay_disclaimer)
			}
		}
	}

	private fun setDataForStepOne() {
		binding.ivCapturedImage.visibility = View.GONE
		binding.tvRetake.visibility = View.GONE
		binding.tvSteps.visibility = View.VISIBLE
		binding.clRecyclerView.visibility = View.VISIBLE
		viewModel.aiDietPlanQuestionnairesResponseModel.value?.let { questionnairesResponseModel ->
			binding.tvCameraOverlayTitle.text = questionnairesResponseModel.data?.faceCapturing?.title ?: getString(R.string.text_place_your_face_in_the_circle)
			binding.tvSteps.text = questionnairesResponseModel.data?.faceCapturing?.stepText ?: getString(R.string.text_camera_overlay_step)
			// Unlike the other texts, the subtitle has no fallback, so a null value from the model
			// clears it.
			binding.tvCameraOverlaySubtitle.text = questionnairesResponseModel.data?.faceCapturing?.subTitle
			binding.tvProceedButton.text = questionnairesResponseModel.data?.faceCapturing?.ctaText ?: getString(R.string.text_capture)
			binding.tvDisclaimer.text = questionnairesResponseModel.data?.faceCapturing?.helperText ?: getString(R.string.text_ai_diet_plan_camera_overlay_disclaimer)
			questionnairesResponseModel.data?.faceCapturing?.icons?.let { listIconsStepOne.apply { clear();addAll(it) } }
			adapterCameraOverlayIcons.updateList(listIconsStepOne)
		}
	}

	private fun setDataForStepTwo() {
		binding.ivCapturedImage.visibility = View.GONE
		binding.tvRetake.visibility = View.GONE
		binding.tvSteps.visibility = View.VISIBLE
		binding.clRecyclerView.visibility = View.VISIBLE
		viewModel.aiDietPlanQuestionnairesResponseModel.value?.let { questionnairesResponseModel ->
			binding.tvCameraOverlayTitle.text = questionnairesResponseModel.data?.headCapturing?.title ?: getString(R.string.text_place_your_hairline_in_the_circle)
			binding.tvSteps.text = questionnairesResponseModel.data?.headCapturing?.stepText ?: getString(R.string.text_camera_overlay_step_two)
			binding.tvCameraOverlaySubtitle.text = questionnairesResponseModel.data?.headCapturing?.subTitle ?: getString(R.string.text_make_sure_you_ve_enough_light_source)
			binding.tvProceedButton.text = questionnairesResponseModel.data?.headCapturing?.ctaText ?: getString(R.string.text_capture)
			binding.tvDisclaimer.text = questionnairesResponseModel.data?.headCapturing?.helperText ?: getString(R.string.text_ai_diet_plan_camera_overlay_disclaimer)
			// If the head-capturing icons are null, the step-one icons stay in the shared list.
			questionnairesResponseModel.data?.headCapturing?.icons?.let { listIconsStepOne.apply { clear();addAll(it) } }
		}
		adapterCameraOverlayIcons.updateList(listIconsStepOne)
	}

	override fun onSensorChanged(event: SensorEvent?) {
		if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
			if (event.values.size < 3) return
			try {
				val ax = event.values[0]
				val ay = event.values[1]
				val az = event.values[2]

				// At rest the magnitude is close to gravity, about 9.81. With alpha 0.1 and a
				// filter starting at 0, the first reading gives 0.981 and the next 1.864, so the
				// buffer can only look stable after the filter has settled.
				val totalAcceleration = sqrt(ax * ax + ay * ay + az * az)
				val alpha = 0.1f
				lastFilteredAcceleration =
					alpha * totalAcceleration + (1 - alpha) * lastFilteredAcceleration
				val bufferSize = 20
				val buffer = stabilityBuffer.apply {
					add(lastFilteredAcceleration)
					if (size > bufferSize) removeFirst()
				}
				val average = buffer.average().toFloat()

				val stabilityThreshold = 0.3f
				// Capture starts when the buffer is full and every buffered value is within 0.3 of
				// their average.
				if (buffer.size >= bufferSize && buffer.all { abs(it - average) < stabilityThreshold }) {
					// The flag is set only inside the posted runnable, so this check stops only
					// the events handled after that runnable has run.
					if (!isSensorUnregistered) {
						Handler(Looper.getMainLooper()).post {
							sensorManager.unregisterListener(this)
							isSensorUnregistered = true
							takePhoto = true
							processCapturedImage()
						}
					}
				}
			} catch (e: Exception) {
				Log.e("SensorHandler", "Error in onSensorChanged")
			}
		}
	}

	private fun processCapturedImage() {
		if (takePhoto) {
			takePhoto = false
			// takePhoto is consumed here so the same trigger is not handled twice.
			isSensorUnregistered = true
			// Re-enables the buttons and returns when the camera has not yet bound an ImageCapture.
			val imageCapture = imageCapture ?: run {
				enableUI()
				return
			}
			try {
				val outputOptions =
					ImageCapture.OutputFileOptions.Builder(photoFile!!).build()
				imageCapture.takePicture(
					outputOptions,
					ContextCompat.getMainExecutor(requireContext()),
					object : ImageCapture.OnImageSavedCallback {
						override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
							isImageCaptured = true
							// The camera is unbound once the file is written; a rejected face
							// photo or a retake binds it again through startCamera.
							stopCamera()
							lifecycleScope.launch(Dispatchers.IO) {
								if (viewModel.getFirstImageFilePath()?.isNotEmpty() == true) {
									// For the hair photo, an uncompressed copy is made with
									// overwrite, its rotation is changed and its path is stored;
									// onViewCreated later shows this copy.
									val imageFile = File(externalMediaDir,originalFileName).copyTo(File(externalMediaDir, "ORIGINAL_${originalFileName}"), true)
									imageFile.let {
										ImageCompressionUtil.changeImageRotation(it)
									}
									viewModel.setOriginalImageFilePath(imageFile.absolutePath)
								}
								// A null saved URI or path gives a null file, which is passed to
								// the compressor as is.
								val imageFile = outputFileResults.savedUri?.path?.let { File(it) }
								ImageCompressionUtil.defaultCompressImage(imageFile)
								// Once the face image path is stored, the photo counts as the
								// hair photo and skips face detection. The face photo goes through
								// analyzeImage.
								if (viewModel.getFirstImageFilePath()?.isNotEmpty() == true) {
									val map = HashMap<String, Any>()
									map["CTA"] = "HairImage"
									map["Screen"] = "Hair Capture"
									CDEventHandler.commonEvent(requireActivity(), "DietPlanCTA", map)
									enableUI()
									showRetakeView()
								} else {
									analyzeImage()
								}
							}
						}

						override fun onError(exception: ImageCaptureException) {
							// The camera restarts and the texts are restored for whichever step
							// the stored face path indicates.
							enableUI()
							startCamera()
							if (viewModel.getFirstImageFilePath()?.isNotEmpty() == true) {
								setDataForStepTwo()
							} else {
								setDataForStepOne()
							}
							showToast(getString(R.string.text_unable_to_capture_image))
							Log.e(
								"CameraOverlayFragment",
								"Photo capture failed: ${exception.message}",
								exception
							)
							exception.printStackTrace()
						}
					})
			} catch (e: Exception) {
				e.printStackTrace()
				showToast("Unable to create file")
				stopCamera()
				enableUI()
				return
			}
		}
	}

	override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

	}

	override fun onPause() {
		super.onPause()
		// Sensor updates stop on pause. They resume in onResume if a capture is still pending.
		sensorManager.unregisterListener(this)
	}

	override fun onResume() {
		super.onResume()
		// Re-registers only while a capture is armed (buttons disabled) and not yet triggered.
		if (!isSensorUnregistered && !binding.clProceedButton.isEnabled) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The detector is closed and cleared so late callbacks from detectFaces find no client.
		faceDetector?.close()
		faceDetector = null
		sensorManager.unregisterListener(this)
		stopCamera()
	}

	private fun isPartiallyVisibleFace(face: Face, inputImage: InputImage): Boolean {
		// Returns true when at least 75% of the face box lies inside the image. With a 1000x1000
		// image and a box from (-200, 100) to (400, 700), 400x600 = 240000 of 360000 lies inside,
		// which is 66.7%, so the face is rejected.
		val faceBounds = face.boundingBox
		if (faceBounds.width() <= 0 || faceBounds.height() <= 0) {
			return false
		}
		val imageWidth = inputImage.width
		val imageHeight = inputImage.height
		val intersectionLeft = faceBounds.left.coerceAtLeast(0)
		val intersectionTop = faceBounds.top.coerceAtLeast(0)
		val intersectionRight = faceBounds.right.coerceAtMost(imageWidth)
		val intersectionBottom = faceBounds.bottom.coerceAtMost(imageHeight)
		val intersectionWidth = (intersectionRight - intersectionLeft).coerceAtLeast(0)
		val intersectionHeight = (intersectionBottom - intersectionTop).coerceAtLeast(0)
		val intersectionArea = intersectionWidth * intersectionHeight
		val faceArea = faceBounds.width() * faceBounds.height()
		if (faceArea <= 0) return false
		val overlapPercentage = (intersectionArea.toFloat() / faceArea.toFloat()) * 100
		val minOverlapPercentage = 75f
		return overlapPercentage >= minOverlapPercentage
	}

	private fun getOutputDirectory(): File {
		// Uses the first external media directory if it exists, otherwise the app's files
		// directory; this throws if the fragment has no activity.
		return activity?.externalMediaDirs?.firstOrNull()?.takeIf { it.exists() }
			?: activity?.filesDir!!
	}
}
