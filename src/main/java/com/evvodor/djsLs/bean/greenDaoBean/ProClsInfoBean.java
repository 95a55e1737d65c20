package com.evvodor.djsLs.bean.greenDaoBean;

import com.evvodor.djsLs.greenDao.Pro_Cls_Info;

/**
 * Pro_Cls_Info 的分页应答。
 */
public class ProClsInfoBean extends BasePageDataBean<Pro_Cls_Info> {
}
