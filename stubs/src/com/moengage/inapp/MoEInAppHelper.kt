// Stand-in for the MoEngage SDK (in-app module), which no registry here serves: only the members the app calls; no campaign exists here, so nothing is shown.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    fun showInApp(context: Context) {}

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
