/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package workmodel

import androidx.work.liIi1_2

class WorkUpdate(val id: String)

class Operation {
    fun setState(state: Any?) {}
}

class NamedWorkSpec(val id: String, val state: liIi1_2)

class WorkSpec(val id: String, val isPeriodic: Boolean) {
    companion object {
        fun create(workerClassName: String?, id: String, inputMerger: String?, input: Any?, output: Any?, initialDelay: Int, interval: Long,
                   flex: Int, runAttempt: Int, backoff: Long, flags: Int, mask: Int): WorkSpec = WorkSpec(id, true)
    }
}

class WorkSpecStore {
    fun findByName(name: String): List<NamedWorkSpec> = emptyList()
    fun getWorkSpec(id: String): WorkSpec? = null
    fun delete(id: String) {}
}

class WorkStore {
    fun i1ll11(): WorkSpecStore = WorkSpecStore()
}
