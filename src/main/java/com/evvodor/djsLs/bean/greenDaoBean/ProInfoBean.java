package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Pro_Info;

/**
 * Pro_Info 的分页应答。
 */
public class ProInfoBean extends BasePageDataBean<Pro_Info> {
}
