/*
 * Declares ExportHomeVM as a BaseViewModel subclass with no members of its own.
 */
package com.syretec.qiujuzhang.main.activity.export.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class ExportHomeVM : BaseViewModel() {


}
