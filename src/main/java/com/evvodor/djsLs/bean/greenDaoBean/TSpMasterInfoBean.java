package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.T_Sp_Master;

/**
 * T_Sp_Master 的分页应答。
 */
public class TSpMasterInfoBean extends BasePageDataBean<T_Sp_Master> {
}
