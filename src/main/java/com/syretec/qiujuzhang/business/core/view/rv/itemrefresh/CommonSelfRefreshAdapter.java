package com.syretec.qiujuzhang.business.core.view.rv.itemrefresh;

/**
 * Concrete self-refreshing adapter; its implicit constructor passes true through the base
 * no-argument constructor.
 */
public class CommonSelfRefreshAdapter extends BaseSelfRefreshAdapter {

}
