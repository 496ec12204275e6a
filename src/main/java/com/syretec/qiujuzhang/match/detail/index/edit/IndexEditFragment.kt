/*
 * Lets the user choose and order the index books for one match and index type, then stores that
 * choice. The books live in the shared IndexEditPage.Launcher.mBookList. initViews first reorders
 * that list from the stored selection, then wraps each book in an IndexEditItemData row. A tap on
 * a row runs change, which moves the book inside mBookList and rebuilds the rows. A drag runs
 * onMove, which reorders mItems only. Submit saves the checked books in mItems order.
 */
package com.syretec.qiujuzhang.match.detail.index.edit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import kotlinx.android.synthetic.main.index_edit_fragment_layout.*
import java.util.Collections

class IndexEditFragment : BaseFragment(), ItemMoveListener {
    val mItems = arrayListOf<IndexEditItemData>()
    /**
     * Holds each book_id's index in mBookList as it stood before restoreSelection reordered the
     * list; change uses it to send an unchecked book back near where it started.
     */
    val indexMap = hashMapOf<String?,Int>()

    @BindIntentParam(key = "matchId")
    var matchId:String? = null

    @BindIntentParam(key = "indexType")
    var indexType:String? = null
    /**
     * bookPosition indexes mBookList, not mItems. Checking a book moves it to the front.
     * Unchecking puts it back at its indexMap slot, pushed past any checked books there. E.g. with
     * [C checked, A checked, B] and A's slot at 0: removing A gives [C,B]; slot 0 holds checked C,
     * so position becomes 1; A goes in at 1, giving [C,A,B].
     */
    private fun change(bookPosition:Int){
        var position = 0
        IndexEditPage.Launcher.mBookList?.let {
            if (bookPosition < it.size) {
               val matchBook = it[bookPosition]
                matchBook.isCheck = !matchBook.isCheck
                if (matchBook.isCheck){
                    it.remove(matchBook)
                    it.add(0,matchBook)
                    rebuildItems()
                    adapter.setDataList(mItems)
                }else{
                    try {
                        // put the unchecked book back near its original position, after the checked ones
                        indexMap[matchBook.book_id]?.let {
                            position = it
                        }
                        it.remove(matchBook)
                        while (position < it.size && it.getOrNull(position) != null && it.getOrNull(position)?.isCheck == true){
                            position++
                        }
                        it.add(position,matchBook)
                        rebuildItems()
                        adapter.setDataList(mItems)
                    }catch (_:Exception){

                    }
                }
            }
        }

        updateCheckCount()
    }
    private fun updateCheckCount(){
        // Counts from mItems, so it has to run after the rows have been rebuilt.
        val count = mItems.count { it?.itemData?.isCheck == true }
        checkCount.text = "[" + count + "]"
    }


    private val adapter = CommonSelfRefreshAdapter()

    /**
     * Gives every book the same state without changing its order, then rebuilds all rows.
     */
    private fun setAllChecked(isCheck: Boolean = true) {
        mItems.clear()
        IndexEditPage.Launcher.mBookList?.forEach {
            it.isCheck = isCheck
            mItems.add(createItem(it))
        }
        adapter.setDataList(mItems)
        updateCheckCount()
    }

    private fun rebuildItems() {
        mItems.clear()
        IndexEditPage.Launcher.mBookList?.forEach {
            mItems.add(createItem(it))
        }
    }

    private fun findBookById(bookId: String?): MatchIndexBook? =
        IndexEditPage.Launcher.mBookList?.firstOrNull { it.book_id == bookId }

    /**
     * If a selection is stored for this matchId and indexType, mBookList is rebuilt with the
     * stored books first, checked and in stored order, then the rest unchecked in their current
     * order. Stored books that are no longer in the list are dropped. With no stored entry, or a
     * null indexType, the list keeps its launch order and check states.
     */
    private fun restoreSelection() {
        indexMap.clear()
        IndexEditPage.Launcher.mBookList?.forEachIndexed { index, matchIndexBook ->
            indexMap[matchIndexBook.book_id] = index
        }

        indexType?.let { type ->
            if (SpUtils.instance.contains(matchId, type)) {
                val company = SpUtils.instance.getCompany(matchId, type)
                val list = arrayListOf<MatchIndexBook>()
                company?.forEach { book ->
                    findBookById(book.book_id)?.let {
                        it.isCheck = true
                        list.add(it)
                    }
                }
                IndexEditPage.Launcher.mBookList?.forEach {
                    if (!list.contains(it)) {
                        it.isCheck = false
                        list.add(it)
                    }
                }
                IndexEditPage.Launcher.mBookList = list
            }
        }

    }

    private fun saveSelection() {
        // Takes the checked books in mItems order, so a drag before submitting changes the saved
        // order.
        val selected = mItems.map { it.itemData }.filter { it?.isCheck == true }.mapNotNull { it }
        SpUtils.instance.saveCompany(matchId, indexType, ArrayList(selected))
        LiveEventBus.get().with("index_edit_save_success").post("")
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        chatContentRecycle.adapter = adapter
        chatContentRecycle.layoutManager = LinearLayoutManager(context)
        // Has to run before rebuildItems, or the first rows would show the launch order and check
        // states.
        restoreSelection()
        rebuildItems()
        adapter.setDataList(mItems)

        ItemTouchHelper(IndexEditTouchHelper(this)).attachToRecyclerView(
            chatContentRecycle
        )
        submit_btn.setIntervalClickListener {
            saveSelection()
            activity?.finish()
        }
        check_all.setIntervalClickListener {
            setAllChecked()
        }
        no_check_all.setIntervalClickListener {
            setAllChecked(false)
        }
        close_img.setIntervalClickListener {
            activity?.finish()
        }
        bg_item.setIntervalClickListener {
            activity?.finish()
        }
        updateCheckCount()

    }

    override fun onVisible() {
        ImmersionBar.with(this).keyboardEnable(true).init()
    }

    override fun onMove(prePosition: Int, postPosition: Int) {
        Collections.swap(mItems, prePosition, postPosition)
        adapter.notifyItemMoved(prePosition, postPosition)
    }

    /**
     * The row callback ignores the position it receives and looks the book up in mBookList. It
     * therefore still finds the book after the list is reordered, and it does nothing if the book
     * is gone.
     */
    private fun createItem(item: MatchIndexBook): IndexEditItemData {
        return IndexEditItemData(item) {
            IndexEditPage.Launcher.mBookList?.indexOf(item)?.let { index ->
                if (index >= 0) change(index)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.index_edit_fragment_layout

}
