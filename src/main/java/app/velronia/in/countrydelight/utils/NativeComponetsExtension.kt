/*
 * Extension helpers that run fragment add, replace and pop operations on the activity's support
 * FragmentManager. All add and replace calls go through inTransaction, which applies the given
 * steps to a new transaction and commits it. When back-stack entry is requested, the entry is
 * named after the fragment's simple class name.
 */
package app.velronia.`in`.countrydelight.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, addToStack: Boolean) {
    // Without the back stack the fragment is added with no tag, so findFragmentByTag cannot locate
    // it.
    supportFragmentManager.inTransaction {
        if (addToStack)
            add(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        else
            add(frameId, fragment)
    }
}

fun Fragment.addFragment(fragment: Fragment, frameId: Int, addToStack: Boolean, tag: String = fragment.javaClass.simpleName) {
    // Skips the transaction when the fragment is not attached, whereas replaceFragment below
    // throws from requireActivity in that case.
    if (activity != null && isAdded) {
        requireActivity().supportFragmentManager.inTransaction {
            if (addToStack)
                add(frameId, fragment, tag).addToBackStack(fragment.javaClass.simpleName)
            else
                add(frameId, fragment)
        }
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // commit() is asynchronous and throws if called after the activity's state is saved.
    beginTransaction().func().commit()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToStack: Boolean) {
    supportFragmentManager.inTransaction {
        if (addToStack)
            replace(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        else
            replace(frameId, fragment, fragment.javaClass.simpleName)
    }
}

fun Fragment.replaceFragment(fragment: Fragment, frameId: Int, addToStack: Boolean, tag: String = fragment.javaClass.simpleName) {
    requireActivity().supportFragmentManager.inTransaction {
        if (addToStack)
            replace(frameId, fragment, tag).addToBackStack(fragment.javaClass.simpleName)
        else
            replace(frameId, fragment, tag)
    }
}

/**
 * Pops only the top entry, and does so asynchronously.
 */
fun Fragment.popBackStack() {
    if (activity != null)
        requireActivity().supportFragmentManager.popBackStack()
}

/**
 * The name can only be null, so a flag of 0 pops the top entry and POP_BACK_STACK_INCLUSIVE clears
 * the whole back stack.
 */
fun AppCompatActivity.popBackStack(nothing: Nothing?, popBackStackInclusive: Int) {
    supportFragmentManager.popBackStack(nothing, popBackStackInclusive)
}
