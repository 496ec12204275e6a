package com.syretec.qiujuzhang.platform.push.jpush

import cn.jpush.android.service.JCommonService

/**
 * 通用服务相关服务
 */
class MJCommonService : JCommonService()
