// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call; the core's database is not here, so its tables read as empty and writes change nothing.
package com.moengage.core.internal.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause

class DbAdapter {
    fun query(tableName: String, queryParams: QueryParams): Cursor = MatrixCursor(queryParams.projection)
    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause?): Int = 0
    fun delete(tableName: String, whereClause: WhereClause?): Int = 0
    fun bulkInsert(tableName: String, contentValues: List<ContentValues>) {}
}
