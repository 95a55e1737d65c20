package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Vip_Info;

/**
 * Vip_Info 的分页应答。
 */
public class VipInfoBean extends BasePageDataBean<Vip_Info> {
}
