/*
 * Constructs app objects on demand for a component, choosing the object by the providerId fixed at
 * construction. The ids chain together: 0 builds a SimSlotRepository with a LogWriter taken from
 * logWriterProvider, 1 builds that LogWriter from databaseProvider, and 2 builds the Room database
 * stored as app.db.
 */
package com.zaldeno.esim.lpa

import androidx.room.Room
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.data.room.AppDatabase
import com.zaldeno.esim.lpa.data.room.LogWriter
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AppProvider<T>(val component: SingletonComponentImpl, val providerId:Int) : Provider<T> {
  override fun get(): T {
    // Ids other than 0, 1 and 2 throw an AssertionError carrying the id.
    when (providerId) {
      0 -> {
        return SimSlotRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule),
            component.logWriterProvider.get() as LogWriter,
        ) as T
      }
      1 -> {
        return LogWriter(
            component.databaseProvider.get() as AppDatabase,
        ) as T
      }
      2 -> {
        return Room.databaseBuilder(
              ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule),
              AppDatabase::class.java,
                "app.db",
            ).build() as T
      }
      else -> throw AssertionError(providerId)
    }
  }
}
