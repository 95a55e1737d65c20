package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;

/**
 * T_Sp_Pro_Detail 的分页应答。
 */
public class TSpProDetailBean extends BasePageDataBean<T_Sp_Pro_Detail> {
}
