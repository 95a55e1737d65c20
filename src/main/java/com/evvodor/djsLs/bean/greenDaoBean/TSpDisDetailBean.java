package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.T_Sp_Dis_Detail;

/**
 * T_Sp_Dis_Detail 的分页应答。
 */
public class TSpDisDetailBean extends BasePageDataBean<T_Sp_Dis_Detail> {
}
