// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest

class GeofenceHitRequest(
    baseRequest: BaseRequest,
    val geoId: String,
    val transitionType: String,
    val isForeground: Boolean,
    val pushId: String
) : BaseRequest(baseRequest)
