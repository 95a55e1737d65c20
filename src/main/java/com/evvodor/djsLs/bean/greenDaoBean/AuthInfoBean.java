package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Auth_Info;

/**
 * Auth_Info 的分页应答。
 */
public class AuthInfoBean extends BasePageDataBean<Auth_Info> {
}
