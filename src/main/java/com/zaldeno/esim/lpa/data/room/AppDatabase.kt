/*
 * Room database whose only table is the Log table of LogEntry rows; Date columns are stored
 * through DateConverter.
 */
package com.zaldeno.esim.lpa.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import converter.DateConverter

@Database(entities = [LogEntry::class], version = 1, exportSchema = true)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
}
