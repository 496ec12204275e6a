/*
 * Disposes an RxJava Disposable when one is given.
 */
package disposable

import io.reactivex.disposables.Disposable

object DisposableUtils {
    val instance get() = this

    /**
     * Null or already disposed tasks are skipped, so repeated calls do nothing.
     */
    fun toDispose(task: Disposable?) {
        if (task == null) {
            return
        }
        if (!task.isDisposed) {
            task.dispose()
        }
    }
}
