/*
 * Receives Hansel SDK action callbacks and only writes a debug log line, ignoring propertyId.
 */
package app.velronia.`in`.countrydelight

import android.util.Log

import io.hansel.hanselsdk.HanselActionListener

class NetcoreClickHandler :HanselActionListener{

    override fun onActionPerformed(propertyId: String) {
        Log.d("cdnetcore", "clicked")
    }
}
