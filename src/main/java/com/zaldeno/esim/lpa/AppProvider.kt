package com.zaldeno.esim.lpa

import androidx.room.Room
import com.zaldeno.esim.lpa.data.SimSlotRepository
import com.zaldeno.esim.lpa.data.room.AppDatabase
import com.zaldeno.esim.lpa.data.room.LogWriter
import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AppProvider<T>(val component: SingletonComponentImpl, val providerId:Int) : Provider<T> {
  override fun get(): T {
    // Id 0 builds the repository, 1 its LogWriter, 2 the database; any other id throws
    // AssertionError.
    when (providerId) {
      0 -> {
        val isChannelInitialized=SimSlotRepository.isChannelInitialized
        return SimSlotRepository(
            component.applicationModule.context,
            component.cachedProvider1.get() as LogWriter,
        ) as T
      }
      1 -> {
        return LogWriter(
            component.cachedProvider2.get() as AppDatabase,
        ) as T
      }
      2 -> {
        return Room.databaseBuilder(
              component.applicationModule.context,
              AppDatabase::class.java,
                "app.db",
            ).build() as T
      }
      else -> throw AssertionError(providerId)
    }
  }
}
