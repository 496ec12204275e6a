/*
 * Holds the route path strings for the tips home and article pages.
 */
package com.syretec.qiujuzhang.tips.router

object TipsRouterPaths {
	const val HOME_PATH = "/expert/home"
	const val ARTICLE_PATH = "/expert/article"
}
