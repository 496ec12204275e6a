/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.syretec.qiujuzhang.wallet.dialog

class DialogHelper
