/*
 * Forwards a call taking a Boolean, an Int and a Chip to onChipClickListener on the fragment it
 * was bound to. The arity and signature given to the base class describe that method.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import com.google.android.material.chip.Chip
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to CustomSubscriptionFragment.onChipClickListener. */
private class ChipClickReference(boundReceiver: Any):
	FunctionReferenceImpl(3, boundReceiver, CustomSubscriptionFragment::class.java, "onChipClickListener", "onChipClickListener(ZILcom/google/android/material/chip/Chip;)V", 0), (Boolean, Int, Chip) -> Any? {

	/**
	 * The cast throws if the bound receiver is not a CustomSubscriptionFragment.
	 */
	override fun invoke(p1: Boolean, p2: Int, p3: Chip) {
		(receiver as CustomSubscriptionFragment).onChipClickListener(p1, p2, p3)
	}
}
