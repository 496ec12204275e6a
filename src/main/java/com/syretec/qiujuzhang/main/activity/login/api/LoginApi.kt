/*
 * Declares an empty interface, with no members, in the login api package.
 */
package com.syretec.qiujuzhang.main.activity.login.api

interface LoginApi
