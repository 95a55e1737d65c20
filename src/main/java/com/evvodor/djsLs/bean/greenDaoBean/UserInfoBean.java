package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.User_Info;

/**
 * User_Info 的分页应答。
 */
public class UserInfoBean extends BasePageDataBean<User_Info> {
}
