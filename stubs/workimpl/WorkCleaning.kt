/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package workimpl

import androidx.work.impl.WorkDatabase
import androidx.work.llIIlIlili_2
import workmodel.WorkSpec
import workmodel.WorkStore

class WorkCleaner {
    fun track(id: String) {}
}

class TabSelectionListener {
    val workDatabase = WorkStore()
    val processor: Any? = null
    val configuration: Any? = null
    val schedulers: List<Any> = emptyList()
}

fun cleanWorkDatabase(config: llIIlIlili_2, database: WorkDatabase, cleaners: List<WorkCleaner>) {}

fun scheduleWork(processor: Any?, database: WorkStore, configuration: Any?, schedulers: List<Any>, spec: WorkSpec, tags: Set<String>) {}
