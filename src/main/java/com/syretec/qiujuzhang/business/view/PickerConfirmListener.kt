/*
 * Adds nothing to ConfirmListener; a distinct type, same onConfirm callback.
 */
package com.syretec.qiujuzhang.business.view

interface PickerConfirmListener : ConfirmListener
