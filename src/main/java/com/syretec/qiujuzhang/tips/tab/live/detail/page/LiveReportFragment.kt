/*
 * Builds a report form for a live stream with a tag list of fixed reasons, a three-column grid of
 * evidence images, and free-text, phone and WeChat fields. The imageModels list is the single
 * source for the grid. addImage and removeImage edit that list, and refreshImageAdapter rebuilds
 * every grid item from it. An entry with an empty image_path acts as the add slot. Picked images
 * arrive through onActivityResult, and the submit button validates the form and hands it to
 * LiveReportPresenter. reportResult closes the loading dialog and finishes the activity on
 * success.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import app.notice.ToastUtils
import com.hjq.permissions.permission.PermissionLists
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.flowlayout.FlowLayout
import com.syretec.qiujuzhang.business.core.view.flowlayout.TagAdapter
import com.syretec.qiujuzhang.business.core.view.flowlayout.TagFlowLayout
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.permission.PermissionRequester
import com.syretec.qiujuzhang.mine.page.ChangeAvatarActivity
import com.syretec.qiujuzhang.mine.page.view.ImagePickerDialog
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveReportImageModel
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveReportImageItem
import util.DensityUtils

class LiveReportFragment: BaseFragment() , LiveReportContract.ReportView{

    /**
     * Filled from the launching intent under the key liveId and passed to the presenter unchanged,
     * so it may still be null at submit.
     */
    @BindIntentParam(key = "liveId")
    private var liveId : String? = null


    private var presenter: LiveReportContract.ReportPresenter? = null

    /**
     * Tag labels in display order; the positions TagFlowLayout reports in onSelected and
     * unSelected index into this list.
     */
    private val reasons = listOf(
        "敏感涉政", "引诱赌博", "违法违规",
        "色情淫秽", "侮辱谩骂", "引导其他平台交易")

    /**
     * The tag reason chosen in the flow layout; submit uses it only when the free-text reason
     * field is empty.
     */
    private var selectedReason : String? = null

    private val imageAdapter : CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    /**
     * Evidence slots shown in the grid, at most three entries. Until three real images exist, the
     * last entry is a placeholder with an empty image_path, e.g. [placeholder] → [a, placeholder]
     * → [a, b, placeholder] → [a, b, c].
     */
    private val imageModels : ArrayList<LiveReportImageModel> = arrayListOf()



    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TagFlowLayout>(R.id.live_report_reason_flowlayout)
            .setAdapter(object : TagAdapter<String>(reasons){
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val tagView = LayoutInflater.from(requireContext())
                        .inflate(
                            R.layout.live_report_tag_view,
                            requireView().findViewById(R.id.live_report_reason_flowlayout),
                            false
                        )
                    tagView.findViewById<TextView>(R.id.live_report_tag_tv)
                        .text = t
                    return tagView
                }

                override fun onSelected(position: Int, view: View?) {
                    view?.findViewById<TextView>(R.id.live_report_tag_tv)?.apply {
                        setBackgroundResource(R.drawable.live_report_tag_selected_bg)
                        setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
                    }
                    selectedReason = reasons[position]
                }

                // Clears selectedReason only when it still refers to this tag, so unselecting a
                // different tag leaves the current choice in place.
                override fun unSelected(position: Int, view: View?) {
                    view?.findViewById<TextView>(R.id.live_report_tag_tv)?.apply {
                        setBackgroundResource(R.drawable.common_stroke_f3f3f3_radius_4)
                        setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                    }
                    if(selectedReason == reasons[position]){
                        selectedReason = null
                    }
                }
            })

        requireView().findViewById<RecyclerView>(R.id.live_report_evidence_list).apply {
            layoutManager = GridLayoutManager(requireContext(),3)
            adapter = imageAdapter
            addItemDecoration(RvGridItemDecoration(DensityUtils.dp2px(10F)))

            // Seeds the list with the placeholder slot before the first refresh, so the grid opens
            // with one add cell.
            val commonEmptyModel = LiveReportImageModel().apply {
                image_url = ""
                image_path = ""
            }
            imageModels.add(commonEmptyModel)

            refreshImageAdapter()
        }

        // The view is bound before any click can happen, because reportLive answers only through
        // the bound view.
        presenter = LiveReportPresenter().also { it.bindView(this) }

        requireView().findViewById<Button>(R.id.live_report_submit_btn).setIntervalClickListener{

            // Typed text takes priority over the selected tag, and the tag is the fallback only
            // when the field is empty.
            var reason = requireView().findViewById<EditText>(R.id.live_report_other_reason)
                .text.toString()

            if(reason.isNullOrEmpty()){
                if(selectedReason.isNullOrEmpty()){
                    ToastUtils.instance.toast("请选择举报原因")
                    return@setIntervalClickListener
                }else{
                    reason = selectedReason!!
                }
            }

            // An empty list is rejected, and so is a single entry with an empty image_path,
            // because that entry is the lone placeholder and no evidence has been added yet.
            if(imageModels.isNullOrEmpty()){
                ToastUtils.instance.toast("请上传截图证据")
                return@setIntervalClickListener
            }else if(imageModels.size == 1){
                val model = imageModels[0]
                if(model.image_path.isNullOrEmpty()){
                    ToastUtils.instance.toast("请上传截图证据")
                    return@setIntervalClickListener
                }
            }

            // Placeholder and missing slots both become empty strings, e.g. [a, placeholder] sends
            // a's path followed by two empty strings.
            val firstImage = imageModels.getOrNull(0)?.image_path ?: ""
            val secondImage = imageModels.getOrNull(1)?.image_path ?: ""
            val thirdImage = imageModels.getOrNull(2)?.image_path ?: ""

            val mobile = requireView().findViewById<EditText>(R.id.live_report_mobile)
                .text.toString()
            val wxAccount = requireView().findViewById<EditText>(R.id.live_report_wechat)
                .text.toString()

            // Passes when the phone number has exactly 11 characters or the WeChat field is
            // non-empty. For example, phone 123 with an empty WeChat field is rejected.
            if(mobile.length <=0 || mobile.length != 11 ){
                if((wxAccount.length) <= 0){
                    ToastUtils.instance.toast("请填写正确的联系方式")
                    return@setIntervalClickListener
                }
            }
            // The loading dialog shown here is hidden in reportResult for both outcomes.
            showLoadingDialog2()
            presenter?.reportLive(
                liveId, reason,firstImage,secondImage,
                thirdImage,mobile,wxAccount
            )
        }
    }


    /**
     * With three entries, the third is replaced by the new model, which turns a trailing
     * placeholder into an image. Otherwise the model is inserted just before the last entry, so
     * the placeholder stays at the end.
     */
    private fun addImage(model : LiveReportImageModel){
        if(imageModels.size == 3){
            imageModels.removeAt(2)
            imageModels.add(model)
        }else{
            imageModels.add(imageModels.size-1,model)
        }
        refreshImageAdapter()
    }
    /**
     * The first callback opens the picture source dialog. The second passes an Int that
     * removeImage treats as an index into imageModels.
     */
    private fun createImageItem(model : LiveReportImageModel) : LiveReportImageItem = LiveReportImageItem(model,{
        showPictureDialog()
    }){
        removeImage(it)
    }
    /**
     * Rebuilds every item from imageModels, so adapter positions match list indices after each add
     * or remove.
     */
    private fun refreshImageAdapter(){
        val items = arrayListOf<RefreshableItem<*>>()
        for(model in imageModels){
            items.add(createImageItem(model))
        }
        imageAdapter.setDataList(items)
    }
    /**
     * Entries are removed by index and the list never grows. For example, removing 0 from [a, b,
     * c] gives [b, c, placeholder], and removing 0 from [a, b, placeholder] gives [b,
     * placeholder].
     */
    private fun removeImage(position : Int){
        if(imageModels.size == 3){
            //最后一张已有图片时，删除后在末尾补回空的添加位
            val lastPath = imageModels[2].image_path
            if(!lastPath.isNullOrEmpty()){
                imageModels.removeAt(position)
                val commonEmptyModel = LiveReportImageModel().apply {
                    image_url = ""
                    image_path = ""
                }
                imageModels.add(commonEmptyModel)
            }else{
                imageModels.removeAt(position)
            }
        }else{
            imageModels.removeAt(position)
        }
        refreshImageAdapter()
    }

    /**
     * Creates the picker dialog and routes its item clicks, by tag, to onPictureSourceSelected.
     */
    private fun showPictureDialog(){
        val dialog = ImagePickerDialog(requireContext(), R.style.CommonDialog)
        dialog.setOnItemClickListener {
            onPictureSourceSelected(dialog,it)
        }
    }
    /**
     * Tag 0 hides the dialog. Tag 1 requests camera permission and launches the camera flow only
     * when permission is granted. Tag 2 opens the gallery without any permission request.
     */
    private fun onPictureSourceSelected(dialog : ImagePickerDialog, tag: Int) {
        when (tag) {
            0 -> {
                dialog.hide()
            }

            1 -> {
                PermissionRequester.requestPermission(
                    requireContext(),
                    getString(R.string.permission_title_camera),
                    getString(R.string.permission_content_camera),
                    arrayListOf(PermissionLists.getCameraPermission()),
                    {
                        if(it){
                            ChangeAvatarActivity.AvatarLauncher
                                .launchForCamera(requireActivity(),false)
                        }
                    },{
                        dialog.hide()
                    }
                )

            }

            2 -> {
                ChangeAvatarActivity.AvatarLauncher
                    .launchForGallery(requireActivity(),false)
            }
        }
    }



    override fun getLayoutId(): Int = R.layout.live_report_fragment_layout

    override fun onVisible() {

    }
    /**
     * Releasing the presenter before super clears its view and disposes the request. A late result
     * is then dropped rather than reaching a destroyed view.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }
    /**
     * On failure the screen stays open for another attempt; for a server rejection the presenter
     * toasts the message.
     */
    override fun reportResult(result : Boolean) {
        hideLoadingDialog()
        if(result){
            ToastUtils.instance.toast("举报成功")
            requireActivity().finish()
        }

    }
    /**
     * Only request code 3 with RESULT_OK is handled. The url and path extras become a new slot via
     * addImage, and image_path is the value that submit sends.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 3 && resultCode == AppCompatActivity.RESULT_OK){
            val imageUrl = data?.extras?.getString("url")
            val imagePath = data?.extras?.getString("path")
            val model = LiveReportImageModel().apply {
                image_url = imageUrl
                image_path = imagePath
            }
            addImage(model)
        }
    }
}
