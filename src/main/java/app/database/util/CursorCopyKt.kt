/*
 * Copies the cursor's rows into an in-memory MatrixCursor with the same column names and returns
 * the copy; use closes the source cursor, including when a read throws.
 */
package app.database.util

import android.database.Cursor
import android.database.MatrixCursor
import kotlin.io.use

public fun Cursor.copyCursor(): Cursor =
    use {
        // One row buffer is reused, since addRow copies its values into the matrix.
        val array = arrayOfNulls<Any?>(size = columnCount)
        MatrixCursor(columnNames, count).also {
            // Rows are read from the current position onward, so rows at or before it are not
            // copied.
            while (moveToNext()) {
                for (i in array.indices) {
                    array[i] = when (getType(i)) {
                        Cursor.FIELD_TYPE_NULL -> null
                        Cursor.FIELD_TYPE_INTEGER -> getLong(i)
                        Cursor.FIELD_TYPE_FLOAT -> getDouble(i)
                        Cursor.FIELD_TYPE_STRING -> getString(i)
                        Cursor.FIELD_TYPE_BLOB -> getBlob(i)
                        else -> throw IllegalStateException()
                    }
                }
                it.addRow(array)
            }
        }
    }
