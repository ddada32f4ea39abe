/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package workmanager

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import workspecs.WorkSpecDao

class WorkDatabase {
    fun workSpecDao() = WorkSpecDao()
}

class TaskExecutor {
    val taskCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
}

class WorkManagerInstance {
    val workDatabase = WorkDatabase()
    val trackers: Any? = null
    val workTaskExecutor = TaskExecutor()

    companion object {
        // New instance per call, unlike WorkManager's single shared instance.
        fun getInstance(context: Context) = WorkManagerInstance()
    }
}
