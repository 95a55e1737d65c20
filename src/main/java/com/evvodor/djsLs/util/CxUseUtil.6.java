package com.evvodor.djsLs.util;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.greenDao.T_Pos_Detail_Cart;
import com.evvodor.djsLs.greenDao.T_Sp_Pro_Detail;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CxUseUtil{
	
	private static Context mContext;
	
	/**
	 * Applies a direct special price to the cart lines. Each tempList row's pro_id holds a
	 * product, class, brand or vendor id, depending on mySpControlId. Any exception is swallowed,
	 * including an empty tempList at get(0), and only the clearing step stays applied.
	 */
	private void cxChangeZjtj(List<T_Sp_Pro_Detail> tempList, List<T_Pos_Detail_Cart> list, String mySpControlId){
		try {
			// pro_id-> control_id - detail的对应表
			Map<String,T_Sp_Pro_Detail> detailMap = new HashMap<String,T_Sp_Pro_Detail>();
			for(T_Sp_Pro_Detail temp1:tempList){
				String pro_id1 = temp1.getPro_id();
				if(!TextUtils.isEmpty(pro_id1)) {
					detailMap.put(pro_id1, temp1);
				}
			}
			// 按行顺序（sort）排序
			list.sort((o1, o2) -> Integer.compare(o1.getSort_id(), o2.getSort_id()));

			// 清除当前存量，促销类型、促销单、优惠备注
			for (T_Pos_Detail_Cart tul:list){
				String cxTypeId = tul.getCxTypeId();
				String cxOrdId = tul.getCxOrdId();
				String cxZkTotalPrice = tul.getCxZkTotalPrice();
				// 新的促销明细中是否找到该促销单
				boolean b = false;
				for (T_Sp_Pro_Detail temp1:tempList) {
					String ordId = temp1.getOrd_id();
					if (ordId.equals(cxOrdId)) {
						b = true;
						break;
					}
				}
				// 已属于本促销单，或原促销信息为空，则清除
				if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) b = true;
				// A cleared line keeps "0" as its total, so the update check below treats it as
				// having no promotion yet.
				if (b){
					tul.setCxTypeId("20061");
					tul.setCxOrdId("");
					tul.setCxYhRemark("");
					tul.setCxZkTotalPrice("0");	// set默认值
					tul.setCxZkSpNum("");
					LogUtil.cx("清除旧促销信息-商品:"+tul.getPro_name()+", 原促销类型:"+cxTypeId+", 原促销单:"+cxOrdId+", 原促销价:"+cxZkTotalPrice);
				}
			}

			float totalNum = 0;
			for(T_Pos_Detail_Cart cart:list){
				totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
			}

			// Returning here still leaves the clearing above in effect.
			if(totalNum <= 0){
				return;
			}
			// 获取每单限购数量
			String eachOrdMaxNum = tempList.get(0).getEach_ord_max_num();
			// The limit is shared by all lines, not set per line. An empty or non-positive
			// each_ord_max_num means no limit.
			float limitNum = totalNum;
			if (!TextUtils.isEmpty(eachOrdMaxNum)){
				float maxNum = NumberUtil.parseFloatScale4(eachOrdMaxNum);
				// 是否启动了限购（大于0）
				if (maxNum > 0 && maxNum < totalNum) limitNum = maxNum;
			}
			// 已按特价计算的数量
			float nTimes = 0;
			float cxPriceTotal;
			for(T_Pos_Detail_Cart cart: list) {
				T_Sp_Pro_Detail proDetail = detailMap.get(cart.getPro_id());
				LogUtil.cx("全部分类:" + mySpControlId);
				T_Sp_Pro_Detail productPrice;
				// Class, brand and vendor controls look up the row by that id. 28884 uses the
				// fixed key "1001", so one row serves every line.
				switch (mySpControlId){
					case "20081":
						productPrice = detailMap.get(cart.getCls_id());
						break;
					case "20082":
						productPrice = detailMap.get(cart.getBrand_id());
						break;
					case "20083":
						productPrice = detailMap.get(cart.getVen_id());
						break;
					case "28884":
						productPrice = detailMap.get("1001");
						break;
					default:
						productPrice = detailMap.get(cart.getPro_id());
						break;
				}
				if (productPrice == null) continue;
				float pri = NumberUtil.parseFloatScale2(cart.getPro_price_orig());
				if (pri <= 0) continue;
				float num = NumberUtil.parseFloatScale4(cart.getPro_num());
				if (num <= 0) continue;
				LogUtil.cx("处理商品:"+cart.getPro_name());
				float fix_price = NumberUtil.parseFloatScale2(productPrice.getSp_price());
				float disRate = NumberUtil.parseFloatScale2(productPrice.getDis_rate());
				cxPriceTotal = 0;
				// Special quantity is used up in sort order. With a limit of 3, a line of 2 takes
				// 2 at the special price. A following line of 4 then takes 1 special and 3 at the
				// original price.
				float specialNum = limitNum - nTimes;
				if (specialNum > 0){
					if (num <= specialNum){
						specialNum = num;
						num = 0;
					}else {
						num = num - specialNum;
					}
				}else {
					specialNum = 0;
				}
				// 累加数量
				nTimes = nTimes + specialNum;
				// 特价的部分，计算促销总价
				if (specialNum > 0){
					// For 20080, a fix_price of 0 adds nothing for the special part. Rates are
					// percentages: price 10, 2 units and rate 80 give 16.
					switch (mySpControlId){
						case "20080":
							if (fix_price > 0)
								cxPriceTotal += fix_price * specialNum;
							break;
						case "20081":
						case "20082":
						case "20083":
						case "28884":
							if (disRate > 0)
								cxPriceTotal += pri * specialNum * (disRate / 100f);
							break;
						default:
							cxPriceTotal += pri * specialNum;
							break;
					}
				}
				// 原价的部分，不计算特价
				if (num > 0){
					cxPriceTotal += pri * num;
				}
				// 是否更新促销
				float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
				// The line is only overwritten when the new total is positive and lower than the
				// one already set, so the cheaper of competing promotions stays.
				if (cxPriceTotal>0 && (currentCxPrice<=0 || cxPriceTotal<currentCxPrice)){
					cart.setCxTypeId(productPrice.getSp_type_id());
					cart.setCxOrdId(productPrice.getOrd_id());
					cart.setCxYhRemark(mContext.getString(R.string.特价促销));
					cart.setCxZkTotalPrice(cxPriceTotal+"");
					LogUtil.cx("直接特价:"+cart.getPro_id()+", 促销控制:"+mySpControlId+", 总数量:"+totalNum+", 特价数量:"+specialNum+", 原价数量:"+num+", 促销价:"+cxPriceTotal);
					LogUtil.cx("设置CxZkTotalPrice:" + cxPriceTotal);
				}else{
					LogUtil.cx("不更新促销价:cxPriceTotal="+cxPriceTotal+",currentCxPrice="+currentCxPrice);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断某一控制条件 是否匹配当前商品
	 * @param control_id 控制类型
	 * @param tempList 促销单中对应控制类型的商品列表
	 * @param detail 当前商品
	 * @return 是否匹配
	 */
	private boolean isMatchProType(String control_id, List<T_Sp_Pro_Detail> tempList, T_Pos_Detail_Cart detail){
		// Checks run in this order. A null field used by a check throws, and the catch turns that
		// into false.
		try {
			// 1商品必须为有效商品
			if(!detail.getSp_yn_id().equals("10001")){
				return false;
			}
			// 2赠送商品不计算优惠和金额
			if(NumberUtil.parseFloatScale3(detail.getGift_num()) > 0){
				return false;
			}
			// 3退货不计算优惠和金额
			if (NumberUtil.parseFloatScale3(detail.getPro_num()) <= 0){
				return false;
			}
			// 4是否为加价购、买赠的商品
			if (!TextUtils.isEmpty(detail.getSp_ord_id())
					&& (detail.getSp_type_id().equals("20066") ||detail.getSp_type_id().equals("20067"))){
				return false;
			}
			// 5已加特价、买一赠一，跳出
			if (NumberUtil.parseFloat(detail.getCxTjTotalPrice())>0 && !detail.getCxSpDisYnId().equals("10001")){
				return false;
			}
			// 全场直接特价
			if ("20079".equals(control_id) || "28884".equals(control_id)){
				return true;
			}
			if ("20080".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String pro_id1 = temp1.getPro_id();
					if (detail.getPro_id().equals(pro_id1)) {
						return true;
					}
				}
			}else if("20081".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String cls_id1 = temp1.getPro_id();
					// A tempList entry with id "1001" matches any line with a non-null class.
					// Brand and vendor below work the same way.
					if (detail.getCls_id() != null && (detail.getCls_id().equals(cls_id1) || cls_id1.equals("1001"))) {
						return true;
					}
				}
			}else if("20082".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String brand_id1 = temp1.getPro_id();
					if (detail.getBrand_id() != null && (detail.getBrand_id().equals(brand_id1) || brand_id1.equals("1001"))) {
						return true;
					}
				}
			}else if("20083".equals(control_id)) {
				for (T_Sp_Pro_Detail temp1 : tempList) {
					String ven_id1 = temp1.getPro_id();
					if (detail.getVen_id() != null && (detail.getVen_id().equals(ven_id1) || ven_id1.equals("1001"))) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	// 第N件特价促销计算
	private void cxChangeDnjtj(List<T_Sp_Pro_Detail> tempList, List<T_Pos_Detail_Cart> list, String mySpControlId){
		// Applies special pricing to every Nth unit. Units are counted across all lines in sort
		// order. With start_num 3, lines of 2 and 2 units price the third unit, the first of the
		// second line, specially.
		try {
			LogUtil.cx("第N件特价促销计算执行了");
			// pro_id-> control_id - detail的对应表
			Map<String,T_Sp_Pro_Detail> detailMap = new HashMap<String,T_Sp_Pro_Detail>();
			for(T_Sp_Pro_Detail temp1: tempList){
				String pro_id1 = temp1.getPro_id();
				if(!TextUtils.isEmpty(pro_id1)) {
					detailMap.put(pro_id1, temp1);
				}
			}
			// 按行顺序（sort）排序
			list.sort((o1, o2) -> Integer.compare(o1.getSort_id(), o2.getSort_id()));

			// 清除旧的促销类型、促销单、促销价
			for (T_Pos_Detail_Cart tul:list){
				String cxTypeId = tul.getCxTypeId();
				String cxOrdId = tul.getCxOrdId();
				String cxZkTotalPrice = tul.getCxZkTotalPrice();
				// 新的促销明细中是否找到该促销单
				boolean b = false;
				for (T_Sp_Pro_Detail temp1:tempList){
					String ordId = temp1.getOrd_id();
					if (ordId.equals(cxOrdId)){
						b = true;
						break;
					}
				}
				// 已属于本促销单，或原促销信息为空，则清除
				if (TextUtils.isEmpty(cxTypeId) || TextUtils.isEmpty(cxZkTotalPrice)) b = true;
				if (b){
					tul.setCxTypeId("20062");
					tul.setCxOrdId("");
					tul.setCxYhRemark("");
					tul.setCxZkTotalPrice("0");	// set默认值
					tul.setCxZkSpNum("");
				}
			}

			float totalNum = 0;
			for(T_Pos_Detail_Cart cart:list){
				totalNum += NumberUtil.parseFloatScale4(cart.getPro_num());
			}
			
			if(totalNum <= 0){
				return;
			}

			T_Sp_Pro_Detail tempDetail = tempList.get(0);
			String startNumStr = tempDetail.getStart_num();
			// A missing or non-positive start_num ends the method after clearing, as does a total
			// below start_num.
			if(TextUtils.isEmpty(startNumStr)) {
				LogUtil.cx("第N件特价促销，起始数量为0退出");
				return;
			}
			int startNum = NumberUtil.parseInt(startNumStr);
			if(startNum <= 0) {
				LogUtil.cx("第N件特价促销，起始数量为0退出");
				return;
			}
			if(totalNum < startNum) {
				LogUtil.cx("第N件特价促销，总数量不足起始数量退出");
				return;
			}

			float fix_price = NumberUtil.parseFloatScale2(tempDetail.getSp_price());
			float disRate = NumberUtil.parseFloatScale2(tempDetail.getDis_rate());
			
			float nAll = 0; // 累加总数量
			float nTimes; // 特价件数
			float nOrig; // 原价件数
			float cxPriceTotal; // 促销总价
			for(T_Pos_Detail_Cart cart: list){
				T_Sp_Pro_Detail productPrice;
				switch (mySpControlId){
					case "20081":
						productPrice = detailMap.get(cart.getCls_id());
						break;
					case "20082":
						productPrice = detailMap.get(cart.getBrand_id());
						break;
					case "20083":
						productPrice = detailMap.get(cart.getVen_id());
						break;
					case "28884":
						productPrice = detailMap.get("1001");
						break;
					default:
						productPrice = detailMap.get(cart.getPro_id());
						break;
				}
				if (productPrice == null) continue;
				float pri = NumberUtil.parseFloatScale2(cart.getPro_price_orig());
				if(pri <= 0) continue;
				float num = NumberUtil.parseFloatScale4(cart.getPro_num());
				if(num <= 0) continue;
				float fix_price1 = NumberUtil.parseFloatScale2(productPrice.getSp_price());
				float disRate1 = NumberUtil.parseFloatScale2(productPrice.getDis_rate());
				nTimes = 0;
				nOrig = 0;
				cxPriceTotal = 0;
				// The loop counts whole units: a quantity of 1.5 runs twice and is priced as 2
				// units.
				for(int i=0;i<num;i++){
					nAll += 1;
					if((int) nAll % startNum == 0){
						nTimes++;
						switch (mySpControlId){
							case "20080":
								// Unlike the direct special price, a missing fix price or rate
								// charges the original price for the Nth unit.
								if (fix_price1 > 0)
									cxPriceTotal += fix_price1;
								else
									cxPriceTotal += pri;
								break;
							case "20081":
							case "20082":
							case "20083":
							case "28884":
								if (disRate1 > 0)
									cxPriceTotal += (disRate1 / 100f) * pri;
								else
									cxPriceTotal += pri;
								break;
							default:
								cxPriceTotal += pri;
								break;
						}
					}else{
						nOrig++;
						cxPriceTotal += pri;
					}
				}

				LogUtil.cx("===第N件特价计算===");
				float currentCxPrice = NumberUtil.parseFloatScale4(cart.getCxZkTotalPrice());
				if (cxPriceTotal>0 && (currentCxPrice<=0 || cxPriceTotal<currentCxPrice)) {
					cart.setCxTypeId(productPrice.getSp_type_id());
					cart.setCxOrdId(productPrice.getOrd_id());
					cart.setCxYhRemark(mContext.getString(R.string.特价促销));
					cart.setCxZkTotalPrice(cxPriceTotal + "");
					LogUtil.cx("第N件特价:"+cart.getPro_id()+", 促销控制:"+mySpControlId+", 总数量:"+totalNum+", 特价件数:"+nTimes+", 原价件数:"+nOrig+", 促销价:"+cxPriceTotal);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
