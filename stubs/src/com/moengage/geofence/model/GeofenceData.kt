// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.model

import android.content.Intent
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/** A geofence hit as handed to the app's listeners: the account and the hit intent from Play services. */
class GeofenceData(accountMeta: AccountMeta, val intent: Intent) : BaseData(accountMeta)
