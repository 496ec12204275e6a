/*
 * Dialog base, styled with CustomDialog by default, that inflates its binding at construction and
 * sets it as content in onCreate.
 */
package com.syretec.qiujuzhang.common.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.syretec.qiujuzhang.common.R

abstract class BaseDialog<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    private val themeResId: Int = R.style.CustomDialog
) : Dialog(context, themeResId) {

    protected lateinit var binding: T

    abstract fun inflateBinding(inflater: LayoutInflater): T

    /**
     * Runs during base construction, so inflateBinding must not read subclass properties, which
     * are not yet initialized.
     */
    init {
        binding = inflateBinding(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
