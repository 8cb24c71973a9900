// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.model.GeoLocation

class GeofenceFetchRequest(baseRequest: BaseRequest, val location: GeoLocation, val isForeground: Boolean) : BaseRequest(baseRequest)
