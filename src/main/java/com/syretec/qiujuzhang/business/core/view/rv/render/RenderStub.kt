/*
 * Empty class with no members or behaviour of its own.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

class RenderStub
