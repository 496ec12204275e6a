/*
 * Bottom-anchored, full-width dialog holding a radio group of theme options. onCreate first wires
 * the group's change listener, which finds the checked button and reads its label. It then sets
 * the window to the bottom of the screen, at full width and content height.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.databinding.ThemesDialogLayoutBinding

class ThemesDialog(context: Context) : BaseDialog<ThemesDialogLayoutBinding>(context) {

    // The theme resource is ignored; the dialog always uses the default theme.
    constructor(context: Context, themeResId: Int) : this(context)

    override fun inflateBinding(inflater: LayoutInflater): ThemesDialogLayoutBinding =
        ThemesDialogLayoutBinding.inflate(inflater)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        val dialogWindow = window
        // The attributes are edited and then assigned back so the window applies the new gravity
        // and size.
        val lp: WindowManager.LayoutParams = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }

    fun initView(){
        // checkedId is the id of the newly checked button, looked up inside the group.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton = group.findViewById<View>(checkedId) as RadioButton
            val checkedText: String = checkedRadioButton.text.toString()
        }


    }
}
