package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Sale_User_Info;

/**
 * Sale_User_Info 的分页应答。
 */
public class SaleUserInfoBean extends BasePageDataBean<Sale_User_Info> {
}
