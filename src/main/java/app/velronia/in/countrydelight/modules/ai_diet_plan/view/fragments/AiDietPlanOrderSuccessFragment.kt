/*
 * Shows an order confirmation animation, logs a viewed event when the view is created, and
 * finishes the host activity once the animation ends.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentAiDietPlanOrderSuccessBinding
import app.velronia.`in`.countrydelight.utils.CDEventHandler

class AiDietPlanOrderSuccessFragment : Fragment() {

	private lateinit var binding: FragmentAiDietPlanOrderSuccessBinding
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		binding = FragmentAiDietPlanOrderSuccessBinding.inflate(inflater,container,false)
		val data = HashMap<String, Any>()
		// Sent with an empty data map each time the view is created.
		CDEventHandler.commonEvent(requireActivity(), "DietPlanOrderConfirmViewed", data)
		// Animation load failures are ignored
		binding.lavSuccess.setFailureListener {  }
		// Only the end callback acts; a cancelled animation leaves the screen open.
		binding.lavSuccess.addAnimatorListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				// Finishes the whole activity, not only this fragment.
				activity?.finish()
			}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		return binding.root

	}

}
