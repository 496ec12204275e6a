/*
 * The two state kinds, TIME and MATCH, that ListStateEvent carries.
 */
package com.syretec.qiujuzhang.main.event

enum class StateEvent { TIME, MATCH }
