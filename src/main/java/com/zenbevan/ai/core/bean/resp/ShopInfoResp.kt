/*
 * Plain holder for shop name, codes and scale alias, all nullable.
 */
package com.zenbevan.ai.core.bean.resp

class ShopInfoResp {
     var shopName: String? = null

     var shopCode: String? = null

     var scaleAlias: String? = null


     var extShopCode: String? = null

     var extTenantCode: String? = null


}
