package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Pos_Scale_Info;

/**
 * Pos_Scale_Info 的分页应答。
 */
public class PosScaleInfoBean extends BasePageDataBean<Pos_Scale_Info> {
}
