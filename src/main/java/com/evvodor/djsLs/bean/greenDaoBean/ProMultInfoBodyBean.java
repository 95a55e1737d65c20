package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Pro_Mult_Info;

/**
 * Pro_Mult_Info 的分页应答。
 */
public class ProMultInfoBodyBean extends BasePageDataBean<Pro_Mult_Info> {
}
