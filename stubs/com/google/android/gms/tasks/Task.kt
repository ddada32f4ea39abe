/* Stand-ins for Google Play services Tasks (served only from Google's repository): a finished task and its listeners. */
package com.google.android.gms.tasks

class Task<T>(val result: T?, val exception: Exception?)

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
