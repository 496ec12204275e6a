/*
 * Shows the followed-match list for one sport type and an icon for opening purchased plans, both
 * refreshed by refreshPageData. A request fetches the following list, parses it through the
 * sport's manager on an IO thread, and hands it to handleResultList on the main thread, which adds
 * a trailing hint row and may scroll. Follow changes from MatchCollectManager and visits to the
 * page share the needsRefresh flag: the first sets it, the others read it, and a finished load
 * clears it. The refreshing flag admits one list request at a time, and onDestroyView disposes
 * both requests.
 */
package com.syretec.qiujuzhang.match.list.fragment.child

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.common.ModelHolder
import app.resources.ArticleParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.collect.AbstractCollectObserver
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.fragment.parent.MatchListBaseFragment
import com.syretec.qiujuzhang.match.list.manager.MatchListRequestManager
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.vh.FollowMoreMatchHint
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.PurchasedPlanActivity
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.lang.ref.WeakReference

class MatchFollowFragment : MatchListBaseFragment() {
    private var collectListener: FragmentCollectListener? = null
    private var listDisposable: Disposable? = null
    private var purchaseDisposable: Disposable? = null

    /**
     * Set by the collect observer when a match of this sport is followed or unfollowed. It is read
     * on resume and page selection, and cleared only in handleResultList.
     */
    private var needsRefresh = false
    /**
     * True from the start of a list request until its callbacks or doFinally run. While it is
     * true, further refreshPageData calls return at once.
     */
    private var refreshing = false

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        collectListener = FragmentCollectListener(this)
        // Registered against the view lifecycle, so the observer is tied to the view rather than
        // to the fragment.
        MatchCollectManager.getInstance().addLifeCycleObserver(viewLifecycleOwner, collectListener)
        // Only football uses the football event key. Every other sport type listens on the
        // basketball key.
        if (sportType == SportType.SPORT_FOOTBALL) {
            LiveEventBus.get().with("football_match_note_changed", Int::class.java)
                .observe(viewLifecycleOwner) { matchId ->
                    refreshMatchNote(
                        sportType, matchId
                    )
                }
        } else {
            LiveEventBus.get().with("basketball_match_note_changed", Int::class.java)
                .observe(viewLifecycleOwner) { matchId -> refreshMatchNote(sportType, matchId) }
        }
        val buyMoreImageView: ImageView =
            requireView().findViewById(R.id.match_list_purchase)
        buyMoreImageView.setIntervalClickListener {
            PurchasedPlanActivity.launch(
                requireContext()
            )
        }
    }

    override fun onDestroyView() {
        // Disposing a list request still in flight runs its doFinally, so refreshing is reset and
        // the next view can refresh.
        DisposableUtils.toDispose(listDisposable)
        DisposableUtils.toDispose(purchaseDisposable)

        listDisposable = null
        purchaseDisposable = null

        collectListener = null
        super.onDestroyView()
    }

    /**
     * Reloads only if a follow change arrived while this page was not showing. The false arguments
     * show the loading state and scroll afterwards.
     */
    fun onFollowPageSelected() {
        if (needsRefresh) {
            refreshPageData(false, false)
        }
    }

    override fun onMatchFilterChanged() {
        // 关注 Tab 忽略筛选变化
    }

    override fun onIssueChanged(
        issue: MatchIssueModel?, smartLoading: Boolean, backToForegroundLoad: Boolean
    ) {
        // 关注 Tab 不受期号变化影响
    }

    /**
     * Same dirty check as page selection, so a follow change made on another screen is picked up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            refreshPageData(false, false)
        }
    }

    override fun refreshPageData(smartLoading: Boolean, backToForegroundLoad: Boolean) {
        // Overlapping refreshes are dropped; the flag is cleared when the list request ends or is
        // disposed.
        if (refreshing) {
            return
        }
        refreshing = true
        // Smart and back-to-foreground loads refresh quietly without a loading view. Example:
        // refreshPageData(true, false) skips startLoading but still scrolls, because
        // handleResultList gets true.
        if (!smartLoading && !backToForegroundLoad) {
            startLoading()
        }
        // Success and error run the same steps, so a failed request still ends loading and redraws
        // from whatever dataHandler already holds. The map result is not used directly; the list
        // is read back through dataHandler.
        listDisposable = if (sportType == SportType.SPORT_FOOTBALL) {
            MatchListRequestManager.getInstance().getFootballFollowingList()
                .map { footballManager?.parseData(it.model, currentPageType, null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { refreshing = false }
                .subscribe({
                    if (!isUnSafeState()) {
                        refreshing = false
                        finishListLoading()
                        finishListRefresh()
                        // Scrolling happens only when the load is not a back-to-foreground load,
                        // so coming back to the app keeps the user's position.
                        handleResultList(!backToForegroundLoad)
                    }
                }, {
                    if (!isUnSafeState()) {
                        refreshing = false
                        finishListLoading()
                        finishListRefresh()
                        handleResultList(!backToForegroundLoad)
                    }
                })
        } else {
            MatchListRequestManager.getInstance().getBasketballFollowingList()
                .map { basketballManager?.parseData(it.model, currentPageType, null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { refreshing = false }
                .subscribe({
                    if (!isUnSafeState()) {
                        refreshing = false
                        finishListLoading()
                        finishListRefresh()
                        handleResultList(!backToForegroundLoad)
                    }
                }, {
                    if (!isUnSafeState()) {
                        refreshing = false
                        finishListLoading()
                        finishListRefresh()
                        handleResultList(!backToForegroundLoad)
                    }
                })
        }

        // The purchase check runs on every refresh, alongside the list request and outside the
        // refreshing guard.
        if (UserLoginManager.getInstance().isLogin) {
            purchaseDisposable = Observable.just("")
                .map {
                    // The call is a blocking execute(), so it must stay after
                    // subscribeOn(Schedulers.io()). Only page 1 is fetched. On an unsuccessful
                    // response the parser receives a null body.
                    val responseResult =
                        ApiClient.getApiService().getPurchasedPlanList(1).execute()
                    var responseBody: String? = null
                    if (responseResult.isSuccessful) {
                        responseBody = responseResult.body()
                    }
                    val planList = ArticleParser.getArticleList(responseBody)
                    ModelHolder(planList)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isUnSafeState()) {
                        // The icon is shown only if at least one plan came back and isControlDv is
                        // false. An empty or null list, or a failed request, hides it.
                        if ((it.model?.size ?: 0) > 0 && !AppConfigManager.getInstance().isControlDv) {
                            requireView().findViewById<ImageView>(R.id.match_list_purchase)
                                .setVisibility(View.VISIBLE)
                        } else {
                            requireView().findViewById<ImageView>(R.id.match_list_purchase)
                                .setVisibility(View.GONE)
                        }
                    }
                }, {
                    if (!isUnSafeState()) {
                        requireView().findViewById<ImageView>(R.id.match_list_purchase)
                            .setVisibility(View.GONE)
                    }
                })
        } else {
            // Logged-out users never see the purchase icon.
            requireView().findViewById<ImageView>(R.id.match_list_purchase).setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * Holds the fragment through a WeakReference, so a pending collect callback does not keep
         * the fragment alive.
         */
        private class FragmentCollectListener(fragment: MatchFollowFragment) :
            AbstractCollectObserver() {
            private val fragmentRef = WeakReference(fragment)

            override fun onCollectChange(sportId: String, type: Int, currentState: Int) {
                super.onCollectChange(sportId, type, currentState)
                // Does nothing once the fragment has been collected. Otherwise it only marks the
                // page dirty, and the reload waits for resume or page selection.
                fragmentRef.get()?.markDirtyIfCurrentSport(sportId)
            }
        }
    }

    /**
     * The dirty flag is cleared before any data is read, whether the request succeeded or failed.
     */
    override fun handleResultList(position: Boolean) {
        needsRefresh = false
        val followList = dataHandler?.getFollowList()
        var models = followList?.first
        // The hint row is added only to a non-empty list. A null or empty list reaches
        // setMatchListData unchanged. The list is changed in place.
        if (models != null && !models.isEmpty()) {
            models.add(FollowMoreMatchHint())
        }
        setMatchListData(models)
        // The second value of the follow-list pair is the scroll target, which may be null.
        if (position) {
            scrollToItem(followList?.second)
        }
    }

    private fun markDirtyIfCurrentSport(sportId: String) {
        // Follow changes for another sport type are ignored. Example: a basketball change does not
        // mark the football page dirty.
        if (sportId != sportType.type) {
            return
        }
        needsRefresh = true
    }
}
