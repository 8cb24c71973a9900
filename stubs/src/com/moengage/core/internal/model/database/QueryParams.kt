// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal.model.database

class QueryParams(val projection: Array<String>, val whereClause: WhereClause?, val orderBy: String? = null)
