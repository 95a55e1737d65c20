/*
 * Turns a printer id, a print type and business JSON (or label fields) into one byte array of
 * printer commands, then hands it to PrintHelper.print with the caller's callback. For tickets,
 * the type picks a template id. The stored template or a bundled default supplies the rows, each
 * row is rendered from the JSON and wrapped in alignment and size commands, and the whole ticket
 * is repeated for the template's copy count. For labels, field positions in millimetres become
 * dots and go through LabelPrintBuilder as TSPL or ESC output. A missing printer or any exception
 * is reported through the callback's onPrintError rather than thrown.
 */
package com.evvodor.djsLs.print;

import android.content.Context;
import android.text.TextUtils;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.base.MbEditBean;
import com.evvodor.djsLs.greenDao.FieldInfo;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.greenDao.Mall_Prt_InfoDao;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.JsonInput;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.NumberUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印任务创建: 按打印机编号(Mall_Prt_Info.prt_id)取打印机, 按打印类型取启用的模版(Mall_Out_Tkt_Tpl_Info),
 * 把业务数据(JSON)排成小票(ESC/POS)或标签(TSPL/ESC), 交给 PrintHelper 排队发送。
 * <p>
 * 小票模版是 MbEditBean 列表(Tpl_jn, 为空时用 res/raw 里的默认模版), 每行按 xpCountId 取值:
 * 文本行(门店名称/标题/票尾)原样打印, 取值行左边是 xpCountName、右边是数据里的值, 列表行(商品/支付/交班款项)逐条打印。
 * 数据先在 master(结账单), 再在 data(会员/交班接口的返回), 最后在根上找。
 * <p>
 * 标签: FieldInfo 的 x/y 为毫米(模版编辑器里的坐标), 按 203dpi(8 点/毫米) 换成打印点; id 2 为条码, 其余为文本。
 */
public class PrintTaskCreatManager {

    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile PrintTaskCreatManager instance;

    /** 打印机字符集 */
    private static final Charset PRINT_CHARSET = Charset.forName("GBK");
    /** 标签打印机每毫米点数(203dpi) */
    private static final int DOTS_PER_MM = 8;

    /** 取值行: 模版行 id -> 数据字段(按顺序取第一个有值的) */
    private static final Map<String, String[]> VALUE_KEYS = new HashMap<>();

    static {
        // Alternatives are tried in the listed order; for example xpDh prints pos_ord_id when it
        // has a value, otherwise ord_id.
        VALUE_KEYS.put("xpDh", new String[]{"pos_ord_id", "ord_id"});
        VALUE_KEYS.put("xpLsh", new String[]{"flow_no"});
        VALUE_KEYS.put("xpSj", new String[]{"bus_time", "crt_time", "chg_time", "over_time"});
        VALUE_KEYS.put("xpSyy", new String[]{"crto_user_name", "crt_user_name", "user_name"});
        VALUE_KEYS.put("xpMd", new String[]{"mall_name"});
        VALUE_KEYS.put("xpHy", new String[]{"vip_name"});
        VALUE_KEYS.put("xpHyKh", new String[]{"vip_id"});
        VALUE_KEYS.put("xpHyDh", new String[]{"vip_phone"});
        VALUE_KEYS.put("xpSpSl", new String[]{"pro_num_total"});
        VALUE_KEYS.put("xpZj", new String[]{"ord_amt"});
        VALUE_KEYS.put("xpYh", new String[]{"ord_dis_amt"});
        VALUE_KEYS.put("xpYs", new String[]{"ord_must_amt"});
        VALUE_KEYS.put("xpSs", new String[]{"ord_pay_amt"});
        VALUE_KEYS.put("xpZl", new String[]{"ord_gchg_amt"});
        VALUE_KEYS.put("xpCzJe", new String[]{"rchg_amt"});
        VALUE_KEYS.put("xpZsJe", new String[]{"gift_amt"});
        VALUE_KEYS.put("xpZfFs", new String[]{"pay_acct_lng", "pay_acct_name"});
        VALUE_KEYS.put("xpYe", new String[]{"now_bal_amt", "can_use_bal_amt", "vip_now_can_use_bal_amt"});
        VALUE_KEYS.put("xpJfBd", new String[]{"chg_pts", "pts"});
        VALUE_KEYS.put("xpJfYe", new String[]{"now_bal_pts", "can_use_bal_pts", "vip_now_can_use_bal_pts"});
        VALUE_KEYS.put("xpDhSp", new String[]{"gift_pro_name", "pro_name"});
        VALUE_KEYS.put("xpBz", new String[]{"remark"});
        VALUE_KEYS.put("xpJbKs", new String[]{"start_time"});
        VALUE_KEYS.put("xpJbJs", new String[]{"over_time"});
        VALUE_KEYS.put("xpXsBs", new String[]{"pos_sale_ord_count"});
        VALUE_KEYS.put("xpXsJe", new String[]{"pos_sale_ord_amt"});
        VALUE_KEYS.put("xpThBs", new String[]{"pos_refund_ord_count"});
        VALUE_KEYS.put("xpThJe", new String[]{"pos_refund_ord_amt"});
        VALUE_KEYS.put("xpByj", new String[]{"petty_cash_amt"});
        VALUE_KEYS.put("xpYjJe", new String[]{"acct_amt_total"});
    }

    private final Context context;

    private PrintTaskCreatManager(Context context) {
        // The application context is kept when there is one, so the static instance does not hold
        // the Activity that first created it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context matters only on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static PrintTaskCreatManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrintTaskCreatManager.class) {
                if (instance == null) {
                    instance = new PrintTaskCreatManager(context);
                }
            }
        }
        return instance;
    }

    // ==================== 小票 ====================

    /**
     * 小票打印任务
     *
     * @param printerId 打印机编号 (dyj1001 小票打印机)
     * @param printType sipJzd 结账单(退货单据打退货小票) sipTkd 退货单 sipVipCz 充值 sipVipCzTk 充值退款 sipVipJf/sipVipJfTk 积分增减
     *                  sipVipJfDh 积分兑换 sipJbd 交班单 sipKqx 开钱箱 sipTest 测试页
     * @param jsonData  打印数据(JSON)
     */
    public void createPrintXpTask(String printerId, String printType, String jsonData, QueuePrintManager.PrintCallback callback) {
        // Lookup, parsing and building all sit inside this try, so bad JSON or a database error
        // reaches the callback as onPrintError.
        try {
            Mall_Prt_Info prt = findPrinter(printerId);
            if (prt == null) {
                printError(callback, printType, context.getString(R.string.打印机信息未配置));
                return;
            }
            byte[] data;
            // Opening the drawer sends only the init and drawer commands; no template, data or cut
            // is involved.
            if ("sipKqx".equals(printType)) {
                // 钱箱接在小票打印机上, 由打印机发出开钱箱脉冲
                data = concat(cmd(PrinterStyle.INIT_PRINTER), cmd(PrinterStyle.OPEN_CASH_DRAWER));
            } else {
                String json = jsonData;
                String tplId;
                // The test page always uses checkout template p001 with bundled sample data,
                // ignores jsonData, and prints the printer name on top.
                if ("sipTest".equals(printType)) {
                    tplId = "p001";
                    json = JsonInput.loadStringList(context, R.raw.test_jzd);
                } else {
                    tplId = ticketTplId(printType, json);
                }
                // Empty data gives an empty object, so value rows print their label with an empty
                // value and list rows are skipped; JSON that is not an object throws and is
                // reported as an error.
                JsonObject root = TextUtils.isEmpty(json) ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                Mall_Out_Tkt_Tpl_Info tpl = findTicketTpl(tplId, billWidth(prt));
                List<MbEditBean> rows = ticketRows(tpl, tplId);
                // A missing template, or a copy count below 1, still prints one copy.
                int copies = tpl == null ? 1 : Math.max(1, NumberUtil.parseInt(tpl.getPrt_num()));
                String header = "sipTest".equals(printType) ? prt.getPrt_name() : null;
                data = buildTicket(prt, rows, root, copies, header);
            }
            PrintHelper.print(context, prt, data, callback);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("创建小票打印任务异常：" + e.getMessage());
            printError(callback, printType, "" + e.getMessage());
        }
    }

    /** 打印类型对应的小票模版 id; 结账单据是退货单(出库)时打退货小票 */
    static String ticketTplId(String printType, String json) {
        // A receipt whose master has t_type_id 20002 or io_mark -1 uses return template p002; for
        // example sipJzd with master io_mark -1 gives p002, and any other or unknown type gives
        // p001.
        switch (printType) {
            case "sipTkd":
                return "p002";
            case "sipVipCz":
                return "p003";
            case "sipVipCzTk":
                return "p004";
            case "sipVipJf":
            case "sipVipJfTk":
                return "p005";
            case "sipVipJfDh":
                return "p006";
            case "sipJbd":
                return "p007";
            default:
                if (!TextUtils.isEmpty(json)) {
                    JsonObject master = obj(JsonParser.parseString(json).getAsJsonObject(), "master");
                    if (master != null && ("20002".equals(str(master, "t_type_id")) || "-1".equals(str(master, "io_mark")))) {
                        return "p002";
                    }
                }
                return "p001";
        }
    }

    private Mall_Out_Tkt_Tpl_Info findTicketTpl(String tplId, String width) {
        Mall_Out_Tkt_Tpl_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
        // detachAll clears greenDAO's cached entities, so the query returns stored rows rather
        // than objects cached earlier.
        dao.detachAll();
        // Rows are sorted by tpl_code_id; the first enabled template wins, and if none is enabled
        // the first row is used anyway.
        List<Mall_Out_Tkt_Tpl_Info> list = dao.queryBuilder()
                .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq(tplId))
                .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("ticket"))
                .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq(width))
                .orderAsc(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id).list();
        for (Mall_Out_Tkt_Tpl_Info info : list) {
            if (info.getIs_startUsing()) {
                return info;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** 模版行: 模版里保存的, 没有时用默认模版 */
    private List<MbEditBean> ticketRows(Mall_Out_Tkt_Tpl_Info tpl, String tplId) {
        // A template whose Tpl_jn is empty, or holds an empty list, falls back to the bundled
        // layout for its id; unknown ids use the checkout layout.
        if (tpl != null && !TextUtils.isEmpty(tpl.getTpl_jn())) {
            List<MbEditBean> rows = new Gson().fromJson(tpl.getTpl_jn(), new TypeToken<List<MbEditBean>>() {
            }.getType());
            if (rows != null && !rows.isEmpty()) {
                return rows;
            }
        }
        int rawId;
        switch (tplId) {
            case "p002":
                rawId = R.raw.qt_tkd;
                break;
            case "p003":
                rawId = R.raw.qt_vip_czd;
                break;
            case "p004":
                rawId = R.raw.qt_vip_tkd;
                break;
            case "p005":
                rawId = R.raw.qt_vip_jfd;
                break;
            case "p006":
                rawId = R.raw.qt_vip_jfdhd;
                break;
            case "p007":
                rawId = R.raw.qt_jbd;
                break;
            default:
                rawId = R.raw.qt_jzd;
                break;
        }
        return JsonInput.loadMbEditList(context, rawId);
    }

    /** 打印机纸宽对应的模版宽度: 58mm 用 58 的模版, 76/80mm 用 80 的模版 */
    private static String billWidth(Mall_Prt_Info prt) {
        // The width is tested as a string, so a null width becomes null and, like 76 or 80,
        // selects the 80 templates; only widths starting with 58 select 58.
        return ("" + prt.getPaper_width()).startsWith("58") ? "58" : "80";
    }

    private byte[] buildTicket(Mall_Prt_Info prt, List<MbEditBean> rows, JsonObject root, int copies, String header) throws IOException {
        String paper = "" + prt.getPaper_width();
        ByteArrayOutputStream ticket = new ByteArrayOutputStream();
        ticket.write(cmd(PrinterStyle.INIT_PRINTER));
        if (!TextUtils.isEmpty(header)) {
            ticket.write(cmd(PrinterStyle.ALIGN_CENTER));
            ticket.write(text(header + "\n"));
            ticket.write(cmd(PrinterStyle.ALIGN_LEFT));
        }
        for (MbEditBean row : rows) {
            if (!row.isShow()) {
                continue;
            }
            // The same font size code goes to the PrintString layout calls in rowText and to the
            // size command below.
            int dw = NumberUtil.parseInt(row.getXpFoutSize());
            String body = rowText(row, root, paper, dw);
            // A row with nothing to print is dropped together with its blank lines and bottom
            // rule, e.g. the payment list row when the data has no pay array.
            if (body == null) {
                continue;
            }
            for (int i = 0; i < NumberUtil.parseInt(row.getXpTopBlankLine()); i++) {
                ticket.write('\n');
            }
            ticket.write(cmd(align(row.getXpLocation())));
            ticket.write(cmd(size(row.getXpFoutSize())));
            ticket.write(text(body + "\n"));
            // Size and alignment are reset after every row so the rule line, the next row and the
            // trailer start as normal left-aligned text.
            ticket.write(cmd(PrinterStyle.NORMAL_SIZE));
            ticket.write(cmd(PrinterStyle.ALIGN_LEFT));
            if (row.isXpBtLine()) {
                ticket.write(text(PrintString.printXpLines(paper) + "\n"));
            }
        }
        // 走纸, 再按设置切纸 (qz_zl 0 开 1 关)
        for (int i = 0; i < Math.max(1, prt.getZz_hs()); i++) {
            ticket.write('\n');
        }
        if (prt.getQz_zl() == 0) {
            ticket.write(cmd(PrinterStyle.FEED_AND_CUT));
        }
        // The finished ticket, including its init, feed and cut, is repeated whole, so two copies
        // send two complete tickets, each cut separately when cutting is on.
        byte[] one = ticket.toByteArray();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int i = 0; i < copies; i++) {
            all.write(one);
        }
        return all.toByteArray();
    }

    /** 一行模版的打印文本; null 表示这行没有内容可打 */
    private String rowText(MbEditBean row, JsonObject root, String paper, int dw) {
        // Concatenation turns a null id into null, which matches no case and no VALUE_KEYS entry,
        // so such a row prints its xpCount text.
        String id = "" + row.getXpCountId();
        switch (id) {
            case "xpMdMc":
            case "xpBt":
            case "xpPw":
                return row.getXpCount();
            case "xpSpBt":
                return PrintString.printXpTitlePm(paper, context, dw);
            case "xpJbBt":
                return PrintString.printXpTitleJbd(paper, context, dw);
            case "xpDySj":
                // The right side is the current time at printing, not a time taken from the data.
                return PrintString.createLeftRightAlignedText(paper, "" + row.getXpCountName(), DateUtils.getCurrentDataYmdHsm(), dw);
            case "xpSpMx": {
                // 商品: 品名一行, 下一行 单价 数量 小计
                StringBuilder sb = new StringBuilder();
                // Products come from the top-level pro array, and entries that are not objects are
                // skipped; the id column of the second line is given an empty string, so it stays
                // blank.
                for (JsonObject pro : list(root, "pro")) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(str(pro, "pro_name")).append('\n');
                    sb.append(PrintString.printXpProId(paper, dw, ""));
                    sb.append(PrintString.printXpProPrice(paper, dw, " " + NumberUtil.bolTwo(str(pro, "pro_price"))));
                    sb.append(PrintString.printXpProNum(paper, dw, " " + str(pro, "pro_num")));
                    sb.append(PrintString.printXpProTotalPrice(paper, dw, " " + NumberUtil.bolTwo(str(pro, "pro_price_total"))));
                }
                return sb.length() == 0 ? null : sb.toString();
            }
            case "xpZfMx": {
                StringBuilder sb = new StringBuilder();
                for (JsonObject pay : list(root, "pay")) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(PrintString.createLeftRightAlignedText(paper, str(pay, "pay_acct_lng"), NumberUtil.bolTwo(str(pay, "pay_amt")), dw));
                }
                return sb.length() == 0 ? null : sb.toString();
            }
            case "xpJbMx": {
                // 交班款项: 款项 笔数 收款金额 应交金额
                StringBuilder sb = new StringBuilder();
                JsonObject data = obj(root, "data");
                // Shift totals come from data.acct_total when the reply has a data object,
                // otherwise from the root.
                for (JsonObject acct : list(data == null ? root : data, "acct_total")) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(PrintString.printXpProId(paper, dw, str(acct, "acct_name")));
                    sb.append(PrintString.printXpProPrice(paper, dw, " " + str(acct, "t_count")));
                    sb.append(PrintString.printXpProNum(paper, dw, " " + str(acct, "t_amt")));
                    sb.append(PrintString.printXpProTotalPrice(paper, dw, " " + str(acct, "t_jb_amt")));
                }
                return sb.length() == 0 ? null : sb.toString();
            }
            default: {
                // Ids without a data mapping print their own xpCount text; mapped ids print the
                // label on the left and the first value found on the right, which is empty when
                // none is found.
                String[] keys = VALUE_KEYS.get(id);
                if (keys == null) {
                    return row.getXpCount();
                }
                String value = value(root, keys);
                return PrintString.createLeftRightAlignedText(paper, "" + row.getXpCountName(), value, dw);
            }
        }
    }

    private static String align(String location) {
        // Location 1 is centre and 2 is right; anything else, including null, is left.
        if ("1".equals(location)) return PrinterStyle.ALIGN_CENTER;
        if ("2".equals(location)) return PrinterStyle.ALIGN_RIGHT;
        return PrinterStyle.ALIGN_LEFT;
    }

    /** 字体: 0 默认 1 大字 2 加高 3 加宽 */
    private static String size(String foutSize) {
        switch ("" + foutSize) {
            case "1":
                return PrinterStyle.DOUBLE_SIZE;
            case "2":
                return PrinterStyle.DOUBLE_HEIGHT;
            case "3":
                return PrinterStyle.DOUBLE_WIDTH;
            default:
                return PrinterStyle.NORMAL_SIZE;
        }
    }

    // ==================== 标签 ====================

    /**
     * 标签打印任务(一张标签, 份数取模版的打印份数)
     *
     * @param labelType 标签模版 id (b001 货架 b002 商品 b003 预包装); sipTestBq 为打印机测试, 用启用的模版和它的示例内容
     */
    public void createPrintBqTask(String printerId, String labelType, Mall_Out_Tkt_Tpl_Info tpl, List<FieldInfo> fields, QueuePrintManager.PrintCallback callback) {
        try {
            Mall_Prt_Info prt = findPrinter(printerId);
            if (prt == null) {
                printError(callback, labelType, context.getString(R.string.打印机信息未配置));
                return;
            }
            if ("sipTestBq".equals(labelType)) {
                // The test label uses template b003 on printers of type dyj8003 and b001
                // otherwise, with that template's stored fields, replacing any tpl and fields
                // passed in.
                tpl = findLabelTpl("dyj8003".equals(prt.getPrt_type_id()) ? "b003" : "b001");
                fields = tpl == null ? null : parseFields(tpl.getTpl_jn());
            }
            // copies comes from the template's print count, at least 1, and is 1 when there is no
            // template.
            int copies = tpl == null ? 1 : Math.max(1, NumberUtil.parseInt(tpl.getPrt_num()));
            PrintHelper.print(context, prt, buildLabel(prt, tpl, fields, copies), callback);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("创建标签打印任务异常：" + e.getMessage());
            printError(callback, labelType, "" + e.getMessage());
        }
    }

    /**
     * 货架/商品标签批量打印: 每个商品一张标签
     *
     * @param rowsByQtyAndSku 键为 "份数_sku", 值为填好内容的字段
     */
    public void createPrintHjSpBqTask(String printerId, String labelType, Mall_Out_Tkt_Tpl_Info tpl, HashMap<String, List<FieldInfo>> rowsByQtyAndSku, QueuePrintManager.PrintCallback callback) {
        try {
            Mall_Prt_Info prt = findPrinter(printerId);
            if (prt == null) {
                printError(callback, labelType, context.getString(R.string.打印机信息未配置));
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Map.Entry<String, List<FieldInfo>> entry : rowsByQtyAndSku.entrySet()) {
                // The part before the first underscore is the copy count, e.g. 3_6901234 gives
                // three copies, and a count below 1 becomes 1. All labels go out as one job in
                // HashMap iteration order, which need not match the order entries were put in.
                int copies = Math.max(1, NumberUtil.parseInt(entry.getKey().split("_")[0]));
                out.write(buildLabel(prt, tpl, entry.getValue(), copies));
            }
            PrintHelper.print(context, prt, out.toByteArray(), callback);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("创建标签打印任务异常：" + e.getMessage());
            printError(callback, labelType, "" + e.getMessage());
        }
    }

    private Mall_Out_Tkt_Tpl_Info findLabelTpl(String tplId) {
        Mall_Out_Tkt_Tpl_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
        List<Mall_Out_Tkt_Tpl_Info> list = dao.queryBuilder()
                .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq(tplId))
                .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("label"))
                .orderAsc(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id).list();
        for (Mall_Out_Tkt_Tpl_Info info : list) {
            if (info.getIs_startUsing()) {
                return info;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<FieldInfo> parseFields(String json) {
        // Empty JSON gives null, which buildLabel treats as no fields.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<FieldInfo>>() {
        }.getType());
    }

    private byte[] buildLabel(Mall_Prt_Info prt, Mall_Out_Tkt_Tpl_Info tpl, List<FieldInfo> fields, int copies) {
        // A 40 x 30 mm label becomes 320 x 240 dots at 8 dots per millimetre.
        int[] mm = labelSize(prt, tpl);
        LabelPrintBuilder builder = new LabelPrintBuilder(mm[0] * DOTS_PER_MM, mm[1] * DOTS_PER_MM)
                .setDirection(prt.getPaper_direction())
                .setCopies(copies);
        if (fields == null || fields.isEmpty()) {
            // With no fields, e.g. a test label whose template is missing, the label shows just
            // the printer name 1 mm (8 dots) from the top-left corner.
            builder.addText("" + prt.getPrt_name(), DOTS_PER_MM, DOTS_PER_MM, 1, 0);
        } else {
            for (FieldInfo field : fields) {
                // Fields with no content are left off the label.
                if (field.getCount() == null) {
                    continue;
                }
                int x = field.getX() * DOTS_PER_MM;
                if (field.getId() == 2) {
                    // Field id 2 is drawn as a barcode 5 mm (40 dots) tall at its position
                    // converted to dots.
                    builder.addBarcode(field.getCount(), x, field.getY() * DOTS_PER_MM, 0, 5 * DOTS_PER_MM);
                } else {
                    // 编辑器里 y 是文字基线, 标签指令的 y 是文字顶端
                    int y = Math.max(0, field.getY() * DOTS_PER_MM - 3 * DOTS_PER_MM);
                    // The y above is moved up 3 mm (24 dots): a field at 10 mm lands at 56 dots,
                    // and one within 3 mm of the top is clamped to 0. The text size is at least 1.
                    builder.addText(field.getCount(), x, y, Math.max(1, field.getCountSize()), field.getAngle());
                }
            }
        }
        // label_instruction: 0 TSPL 1 ESC
        return prt.getLabel_instruction() == 1 ? builder.buildESCPOSCommand() : builder.buildTSPLCommand();
    }

    /** 标签尺寸(毫米): 模版的宽高, 没有时取打印机纸张 "40x30" */
    private static int[] labelSize(Mall_Prt_Info prt, Mall_Out_Tkt_Tpl_Info tpl) {
        // Template width and height are used only when both are positive. Otherwise both come from
        // the paper setting, e.g. 50x25 gives 50 by 25. A width like 58 without an x gives 40 by
        // 30, since each side still not positive falls back to 40 or 30.
        int w = tpl == null ? 0 : NumberUtil.parseInt(tpl.getBill_width());
        int h = tpl == null ? 0 : NumberUtil.parseInt(tpl.getBill_height());
        if (w <= 0 || h <= 0) {
            String[] wh = ("" + prt.getPaper_width()).split("x");
            w = wh.length == 2 ? NumberUtil.parseInt(wh[0]) : 0;
            h = wh.length == 2 ? NumberUtil.parseInt(wh[1]) : 0;
        }
        return new int[]{w > 0 ? w : 40, h > 0 ? h : 30};
    }

    // ==================== 公共 ====================

    private Mall_Prt_Info findPrinter(String printerId) {
        Mall_Prt_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao();
        // Cached printer entities are dropped so settings changed elsewhere are read fresh; if
        // several rows share the id, the first one returned is used.
        dao.detachAll();
        List<Mall_Prt_Info> list = dao.queryBuilder().where(Mall_Prt_InfoDao.Properties.Prt_id.eq("" + printerId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    private static void printError(QueuePrintManager.PrintCallback callback, String taskName, String msg) {
        // With a null callback nothing is reported.
        if (callback != null) {
            callback.onPrintError(taskName, msg);
        }
    }

    /** 指令按单字节写出 */
    private static byte[] cmd(String command) {
        // ISO-8859-1 maps each char from 0 to 255 to one byte of the same value, so the control
        // codes in the command strings reach the printer unchanged.
        return command.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] text(String s) {
        // Printed text uses the GBK charset set above, so Chinese characters are encoded as the
        // printer expects.
        return s.getBytes(PRINT_CHARSET);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    private static String value(JsonObject root, String[] keys) {
        // Scope order comes before key order, so a later key in master beats the first key in
        // data. For xpSj, if master has an empty bus_time but a set crt_time, crt_time is printed.
        JsonObject[] scopes = {obj(root, "master"), obj(root, "data"), root};
        for (JsonObject scope : scopes) {
            if (scope == null) continue;
            for (String key : keys) {
                String v = str(scope, key);
                if (!TextUtils.isEmpty(v)) {
                    return v;
                }
            }
        }
        return "";
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (JsonElement item : a) {
                if (item.isJsonObject()) out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Numbers come back as their text; a missing key, JSON null, an object or an array gives
        // an empty string.
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
