package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Mall_Acct_Info;

/**
 * Mall_Acct_Info 的分页应答。
 */
public class MallAcctInfoBean extends BasePageDataBean<Mall_Acct_Info> {
}
