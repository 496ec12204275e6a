/*
 * Declares VhUtils as an empty class with no members.
 */
package com.syretec.qiujuzhang.business.vhs

class VhUtils
