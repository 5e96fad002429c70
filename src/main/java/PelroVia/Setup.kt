/*
 * Collects an Application and an optional ExecutorService through chained setters. initialize then
 * passes them to ArchmarshalRedouts_2 and initializes KeyValueStore, so the setters must run
 * first.
 */
package PelroVia

import android.app.Application

import com.bribeza.cache.storage.KeyValueStore
import com.bribeza.iap.ArchmarshalRedouts_2

import java.util.concurrent.ExecutorService

class Setup {
  
  class Builder {
    private var executorService: ExecutorService? = null
    fun setExecutorService(executorService: ExecutorService): Builder {
      this.executorService = executorService
      return this
    }
    
    private var application: Application? = null
    fun setApplication(application: Application): Builder {
      this.application = application
      return this
    }
    
    fun initialize() {
      // Without an application nothing is initialized; the call throws IllegalStateException.
      val application = application ?: throw IllegalStateException("application is null")
      ArchmarshalRedouts_2.UnmanageabilityWeariness(application)
      // This step is skipped when no executor was set, but KeyValueStore.init still runs
      // afterwards.
      executorService?.let { ArchmarshalRedouts_2.AbbasUnmingles(it) }
      KeyValueStore.init(application)
    }
  }
}
