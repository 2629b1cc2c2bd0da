// Stand-in for the Android Auto host app: the content provider CarConnection queries (content://androidx.car.app.connection) and its change broadcast.
package com.google.android.projection.gearhead

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** Register it under the authority "androidx.car.app.connection" (tests: Robolectric.setupContentProvider). */
class AndroidAutoHost : ContentProvider() {

    companion object {
        /** CarConnectionState: 0 not connected, 1 Android Automotive, 2 projection (Android Auto). */
        @Volatile
        @JvmStatic
        var connectionType = 0
            private set

        /** The connection changes and the host tells its listeners. */
        @JvmStatic
        fun announce(context: Context, type: Int) {
            connectionType = type
            context.sendBroadcast(Intent("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"))
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf("CarConnectionState")).apply { addRow(arrayOf<Any>(connectionType)) }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = throw UnsupportedOperationException()
}
