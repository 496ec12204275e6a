/*
 * Collects a live room's title, cover image, sport type, start time and price, and passes them to
 * a presenter to create the room. The create button is enabled only while isFormValid passes, and
 * each input change calls updateCreateButton again. The presenter returns price options through
 * renderPrice and reports creation through createLiveRoomResult, which finishes the activity with
 * RESULT_OK on success. Text, radio and picker listeners hold the fragment through weak references
 * and forward to private handlers. Picking a date opens the time picker, and confirming the time
 * writes the start-time text.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.permission.PermissionLists
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.permission.PermissionRequester
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.page.ChangeAvatarActivity
import com.syretec.qiujuzhang.mine.page.view.ImagePickerDialog
import com.syretec.qiujuzhang.tips.tab.live.create.contract.CreateLiveRoomContract
import com.syretec.qiujuzhang.tips.tab.live.create.contract.CreateLiveRoomPresenter
import com.syretec.qiujuzhang.tips.tab.live.create.vh.LivePriceItem
import kotlinx.android.synthetic.main.create_live_room_fragment_layout.*
import java.lang.ref.WeakReference
import java.util.Calendar

class CreateLiveRoomFragment : BaseFragment(), CreateLiveRoomContract.CreateLiveRoomView {
    /**
     * Filled from the intent by key; liveId may stay null and is passed to the presenter as is.
     */
    @BindIntentParam(key = "liveId")
    private var liveId: String? = null

    @BindIntentParam(key = "title")
    private var title: String? = null

    /**
     * cover is the value sent to the presenter and checked by isFormValid, while coverUrl is only
     * shown in the image view; onActivityResult replaces cover with the returned "path".
     */
    @BindIntentParam(key = "cover")
    private var cover: String? = null

    @BindIntentParam(key = "coverUrl")
    private var coverUrl: String? = null

    @BindIntentParam(key = "startTime")
    private var startTime: String? = null

    private val priceAdapter = CommonSelfRefreshAdapter()

    /**
     * Empty means no price was chosen yet, so renderPrice selects the first option instead.
     */
    @BindIntentParam(key = "price")
    private var price = ""

    /**
     * Kept in step with price by selectedPrice: "1" for a price of zero, "2" for a positive one.
     */
    @BindIntentParam(key = "priceType")
    private var priceType = "1"

    @BindIntentParam(key = "sportId")
    private var sportId = SportType.SPORT_FOOTBALL.type
    /**
     * -1 means not picked; isFormValid reads these, and onTimePicked formats them into the
     * start-time text.
     */
    private var pickedYear = -1
    private var pickedMonth = -1
    private var pickedDay = -1
    private var pickedHour = -1
    private var pickedMinute = -1
    /**
     * The listeners are held in fields so the fragment keeps them alive while they only hold it
     * weakly.
     */
    private var presenter: CreateLiveRoomContract.CreateLiveRoomPresenterApi? = null
    private var radioListener: SportTypeListener? = null
    private var dateListener: DateSetListener? = null
    private var timeListener: TimeSetListener? = null
    private var titleWatcher: TitleTextWatcher? = null

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        create_live_price_list.adapter = priceAdapter
        // Price options are laid out five per row.
        create_live_price_list.layoutManager = GridLayoutManager(context, 5)
        create_live_price_list.setDefault()

        presenter = CreateLiveRoomPresenter()
        presenter?.bindView(this)
        // The options arrive later through renderPrice.
        presenter?.loadPrice()

        // Picker item 0 only hides the dialog. Item 1 asks for the camera permission, and the
        // second callback only hides the dialog.
        create_live_covert.setIntervalClickListener {
            val dialog = ImagePickerDialog(requireContext(), R.style.CommonDialog)
            dialog.setOnItemClickListener {
                when (it) {
                    0 -> dialog.hide()
                    // The first callback gets whether the camera permission was granted and opens
                    // the camera screen only when it is.
                    1 -> PermissionRequester.requestPermission(requireContext(), getString(R.string.permission_title_camera), getString(R.string.permission_content_camera), arrayListOf(PermissionLists.getCameraPermission()), {
                        if (it) {
                            ChangeAvatarActivity.launchForCamera(this@CreateLiveRoomFragment.requireActivity(), false)
                        }
                    }, {
                        dialog.hide()
                    })

                    2 -> ChangeAvatarActivity.launchForGallery(this@CreateLiveRoomFragment.requireActivity(), false)
                }
            }
        }

        titleWatcher = TitleTextWatcher(this)
        create_live_title_et.addTextChangedListener(titleWatcher)

        radioListener = SportTypeListener(this)
        // The listener is attached before the initial check below, so that check also runs
        // onSportTypeChanged and sets sportId to match the checked button.
        create_live_type.setOnCheckedChangeListener(radioListener)

        // Any sportId other than basketball checks the football button.
        if (sportId == SportType.SPORT_BASKETBALL.type) {
            create_live_type_basketball.isChecked = true
        } else {
            create_live_type_football.isChecked = true
        }

        // Created once and reused by every time picker; dateListener is rebuilt per dialog because
        // it carries that dialog's calendar.
        timeListener = TimeSetListener(this)

        // Prefills the picked fields from a given start time, so an existing room's form can pass
        // isFormValid without picking again.
        if (startTime?.isNotEmpty() == true) {
            create_live_time.text = startTime
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = DateTimeUtils.DateUtils.parseTimeStringToMillis(startTime)
            pickedYear = calendar.get(Calendar.YEAR)
            pickedMonth = calendar.get(Calendar.MONTH) + 1
            pickedDay = calendar.get(Calendar.DAY_OF_MONTH)
            pickedHour = calendar.get(Calendar.HOUR_OF_DAY)
            pickedMinute = calendar.get(Calendar.MINUTE)
        }

        // The date picker opens at the time currently shown, or at the current time when the text
        // is empty.
        create_live_time.setIntervalClickListener {
            val timeStr = create_live_time.text.toString()
            val calendar = Calendar.getInstance()
            if (timeStr.isNotEmpty()) {
                val timeMills = DateTimeUtils.DateUtils.parseTimeStringToMillis(timeStr)
                calendar.timeInMillis = timeMills
            }
            showDatePicker(calendar)
        }

        create_live_btn.setIntervalClickListener {
            // title and cover are forced non-null; the button is enabled only when isFormValid has
            // found both non-empty.
            presenter?.createLiveRoom(
                liveId,
                title!!,
                sportId,
                cover!!,
                create_live_time.text.toString(),
                price,
                priceType
            )
        }

        if (title?.isNotEmpty() == true) {
            // setText fires TitleTextWatcher, which stores the title again and refreshes the
            // button.
            create_live_title_et.setText(title)
        }

        if (coverUrl?.isNotEmpty() == true) {
            create_live_covert.setImageURI(coverUrl)
        }

        // Sets the starting enabled state from the prefilled values.
        updateCreateButton()
    }

    override fun onVisible() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 is handled: "url" is shown in the image view and "path" becomes
        // cover.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                val url = data?.extras?.getString("url")
                cover = data?.extras?.getString("path")
                create_live_covert.setImageURI(url)
            }
        }
        // Runs for every result, so the button reflects the current cover.
        updateCreateButton()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        create_live_title_et.removeTextChangedListener(titleWatcher)
        super.onDestroyView()
    }

    /**
     * Example: with price "" and options [0, 6, 18], select is 0 and priceType becomes "1"; with
     * price "18", select is 18 and priceType "2". A price that is not a number selects 0.
     */
    override fun renderPrice(priceList: List<Int>?) {
        val items = ArrayList<Any>()
        val select = if (price.isEmpty()) {
            priceList?.getOrNull(0) ?: 0
        } else price.toIntOrNull() ?: 0
        // Runs even when priceList is null, in which case price becomes "0".
        selectedPrice(select)
        priceList?.forEach {
            items.add(
                LivePriceItem(it, select) { price ->
                    selectedPrice(price)
                    // Tapping one item refreshes every item in the captured list, so exactly the
                    // tapped price shows as selected.
                    items.forEach {
                        if (it is LivePriceItem) {
                            it.refreshSelected(price)
                        }
                    }
                },
            )
        }
        priceAdapter.setDataList(items)
    }

    override fun selectedPrice(price: Int) {
        this.price = price.toString()
        // Example: 6 gives price "6" and priceType "2"; 0 gives "0" and "1".
        priceType = if (price > 0) "2" else "1"
    }

    /**
     * The weak reference keeps the watcher from holding the fragment alive; the reference is
     * cleared once the fragment is collected.
     */
    private class TitleTextWatcher(fragment: CreateLiveRoomFragment) : TextWatcher {
        private val fragmentRef = WeakReference(fragment)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            fragmentRef.get()?.onTitleChanged(s)
        }
    }

    /**
     * Every text change updates title, so the form check sees the live text.
     */
    private fun onTitleChanged(s: Editable?) {
        this.title = s?.toString()
        this.updateCreateButton()
    }

    private class SportTypeListener(fragment: CreateLiveRoomFragment) : RadioGroup.OnCheckedChangeListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            fragmentRef.get()?.onSportTypeChanged(checkedId)
        }
    }

    /**
     * Any checked id other than the football button sets basketball.
     */
    private fun onSportTypeChanged(checkedId: Int) {
        if (checkedId == R.id.create_live_type_football) {
            sportId = SportType.SPORT_FOOTBALL.type
        } else {
            sportId = SportType.SPORT_BASKETBALL.type
        }
    }

    private class DateSetListener(fragment: CreateLiveRoomFragment, val calendar: Calendar) : DatePickerDialog.OnDateSetListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            fragmentRef.get()?.onDatePicked(view, year, month, dayOfMonth, calendar)
        }
    }

    /**
     * The time picker is shown before the fields are stored; the dialog does not block, so the
     * date is saved before the time is chosen, and the time picker opens at the clicked calendar's
     * hour and minute.
     */
    private fun onDatePicked(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar) {
        showTimePicker(calendar)
        pickedYear = year
        // month comes from the DatePicker, which counts from zero; onTimePicked adds one when
        // formatting.
        pickedMonth = month
        pickedDay = dayOfMonth
    }

    private class TimeSetListener(fragment: CreateLiveRoomFragment) : TimePickerDialog.OnTimeSetListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            fragmentRef.get()?.onTimePicked(view, hourOfDay, minute)
        }

    }

    private fun onTimePicked(view: TimePicker?, hourOfDay: Int, minute: Int) {
        pickedHour = hourOfDay
        pickedMinute = minute
        // Example: month 0, day 5, hour 9, minute 3 give "-01-05 09:03:00" after the year; seconds
        // are always ":00".
        create_live_time.text = "$pickedYear-${String.format("%02d", pickedMonth + 1)}-${String.format("%02d", pickedDay)} ${String.format("%02d", pickedHour)}:${String.format("%02d", pickedMinute)}:00"
        updateCreateButton()
    }

    private fun showDatePicker(calendar: Calendar) {
        dateListener = DateSetListener(this, calendar)
        DatePickerDialog(
            requireContext(),
            dateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The dialog uses a 24-hour clock.
     */
    private fun showTimePicker(calendar: Calendar) {
        TimePickerDialog(
            context,
            timeListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    /**
     * A disabled button is dimmed to 40% opacity.
     */
    private fun updateCreateButton() {
        if (isFormValid()) {
            create_live_btn.alpha = 1f
            create_live_btn.isEnabled = true
        } else {
            create_live_btn.alpha = 0.4f
            create_live_btn.isEnabled = false
        }
    }

    /**
     * The title must have 4 to 15 characters inclusive. The date check fails only when year, month
     * and day are all unset, and the time check only when hour and minute are both unset.
     */
    private fun isFormValid(): Boolean {
        // 1. 检查 liveTitle
        if (title.isNullOrEmpty()) return false
        if (title!!.length < 4) return false
        if (title!!.length > 15) return false

        // 2. 检查 cover
        if (cover.isNullOrEmpty()) return false

        // 3. 检查年月日
        if (pickedYear == -1 && pickedMonth == -1 && pickedDay == -1) return false

        // 4. 检查时分
        if (pickedHour == -1 && pickedMinute == -1) return false

        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.create_live_room_fragment_layout
    }

    /**
     * On failure nothing is done here, so the form stays open.
     */
    override fun createLiveRoomResult(success: Boolean) {
        if (success) {
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        }
    }
}
