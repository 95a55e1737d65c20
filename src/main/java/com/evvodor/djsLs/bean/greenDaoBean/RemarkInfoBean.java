package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Remark_Info;

/**
 * Remark_Info 的分页应答。
 */
public class RemarkInfoBean extends BasePageDataBean<Remark_Info> {
}
