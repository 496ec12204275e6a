/*
 * Concrete render adapter whose holders are BaseVh instances for plain Object data.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render;

import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh;

public class CommonRenderAdapter extends BaseRenderAdapter<BaseVh<Object>> {

}
