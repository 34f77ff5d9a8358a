package converter

/**
 * Named by AppDatabase's @TypeConverters. The Date <-> epoch-millisecond conversion of the
 * create_time column is done inline by LogInsertionAdapter and LogQueryTask.
 */
class DateConverter
