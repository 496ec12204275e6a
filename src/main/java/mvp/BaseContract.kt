/*
 * Groups a marker view type and a presenter type with one onDestroy hook.
 */
package mvp

interface BaseContract {
    interface BasePresenter {
        fun onDestroy()
    }

    interface BaseView
}
