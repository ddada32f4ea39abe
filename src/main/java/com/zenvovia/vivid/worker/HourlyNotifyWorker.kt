package com.zenvovia.vivid.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap.StartupTask

/** The hourly job RootActivity schedules: shows the reminder through StartupTask's checked path (mode 0). */
class HourlyNotifyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // Runs synchronously on the worker's thread. Success is always returned, so WorkManager
        // never retries.
        StartupTask(applicationContext, 0).run()
        return Result.success()
    }
}
