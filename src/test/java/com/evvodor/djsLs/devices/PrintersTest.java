package com.evvodor.djsLs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.EditBqMbActivity;
import com.evvodor.djsLs.activity.EditMbActivity;
import com.evvodor.djsLs.activity.fragment.gd.BqDyFragment;
import com.evvodor.djsLs.activity.fragment.gd.PrinterSettingFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.bean.body.JzBdBodyBean;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.Label_Data_Info;
import com.evvodor.djsLs.greenDao.Label_Data_InfoDao;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.greenDao.T_Pos_Detail;
import com.evvodor.djsLs.greenDao.T_Pos_DetailDao;
import com.evvodor.djsLs.greenDao.T_Pos_Master;
import com.evvodor.djsLs.greenDao.T_Pos_MasterDao;
import com.evvodor.djsLs.greenDao.T_Pos_Pay;
import com.evvodor.djsLs.greenDao.T_Pos_PayDao;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.cloud.CloudServer;
import stubs.devices.NetPrinterStandIn;

/** Printers, templates, label printing, reprint and the cash drawer, on the printer stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PrintersTest {

    private NetPrinterStandIn printer;
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        printer = new NetPrinterStandIn(0);
        cloud = AppSession.startLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
        cloud.stop();
    }

    /** 管理 → 打印机: seeds the three printers and the default templates; returns the screen. */
    private PrinterSettingFragment printerScreen() {
        return Screens.managementPage(cloud, "yjDyj");
    }

    private Dialog editPrinter(PrinterSettingFragment screen, int row) {
        RecyclerView printers = screen.getView().findViewById(R.id.recDyjList);
        Screens.click(Screens.row(printers, row).findViewById(R.id.txPtSetting));
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private String job(int n) throws InterruptedException {
        List<byte[]> jobs = printer.awaitJobs(n, 15_000);
        assertTrue("print jobs: " + jobs.size(), jobs.size() >= n);
        return NetPrinterStandIn.text(jobs.get(n - 1));
    }

    @Test
    public void networkPrinterIsAddedAndItsTestPageArrives() throws Exception {
        Dialog d = editPrinter(printerScreen(), 0);
        Screens.click(d.findViewById(R.id.rbWk));
        Screens.type(d, R.id.edDyjIP1, "127");
        Screens.type(d, R.id.edDyjIP2, "0");
        Screens.type(d, R.id.edDyjIP3, "0");
        Screens.type(d, R.id.edDyjIP4, "1:" + printer.port());
        Screens.click(d.findViewById(R.id.txJbxxDycs));

        String page = job(1);
        assertTrue(page, page.contains(RuntimeEnvironment.getApplication().getString(R.string.小票打印机)));
        assertTrue(page, page.contains("测试商品A") && page.contains("XS202401010001"));
        assertEquals("dcWk", Devices.printer("dyj1001").getPrt_lj_dk());
        assertEquals(printer.address(), Devices.printer("dyj1001").getIp_adr());
        AppSession.await(() -> Screens.lastToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.打印指令已发送_请检查是否打印成功), Screens.lastToast());
    }

    @Test
    public void printerWithAnEmptyAddressIsRefused() {
        Dialog d = editPrinter(printerScreen(), 0);
        Screens.click(d.findViewById(R.id.rbWk));
        Screens.click(d.findViewById(R.id.txJbxxQueren));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.打印机Ip不能为空), Screens.lastToast());
        assertTrue(d.isShowing());
        assertEquals("", Devices.printer("dyj1001").getPrt_lj_dk());
    }

    /** Opens the editor of the first template card the screen shows, as its 编辑 button does. */
    private <A extends Activity> A editFirstTemplate(PrinterSettingFragment screen, Class<A> editor) {
        RecyclerView templates = screen.getView().findViewById(R.id.recMbList);
        Screens.click(Screens.row(templates, 0).findViewById(R.id.txBianJi));
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(editor, started).setup().get();
    }

    @Test
    public void editedReceiptTemplateIsSavedAndItsTestPrintArrives() throws Exception {
        PrinterSettingFragment screen = printerScreen();
        Devices.useNetPrinter("dyj1001", printer);
        EditMbActivity editor = editFirstTemplate(screen, EditMbActivity.class);

        // tap the footer line in the preview, change its text, close the panel, print a test
        RecyclerView preview = editor.findViewById(R.id.recMbCount);
        int footer = preview.getAdapter().getItemCount() - 1;
        Screens.click(Screens.row(preview, footer).findViewById(R.id.txMbNr));
        ((EditText) editor.findViewById(R.id.edBjWb)).setText("欢迎再来本店");
        Screens.click(editor.findViewById(R.id.txPjMbSzBc));
        Screens.click(editor.findViewById(R.id.txPjDyCs));

        String page = job(1);
        assertTrue(page, page.contains("欢迎再来本店"));
        Mall_Out_Tkt_Tpl_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
        dao.detachAll();
        Mall_Out_Tkt_Tpl_Info saved = dao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("p001"),
                Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("58")).list().get(0);
        assertTrue(saved.getTpl_jn(), saved.getTpl_jn().contains("欢迎再来本店"));
    }

    @Test
    public void editedLabelTemplateIsPrinted() throws Exception {
        PrinterSettingFragment screen = printerScreen();
        Devices.useNetPrinter("dyj1002", printer);
        RecyclerView printers = screen.getView().findViewById(R.id.recDyjList);
        Screens.click(Screens.row(printers, 1));   // 标签打印机: its label templates
        EditBqMbActivity editor = editFirstTemplate(screen, EditBqMbActivity.class);

        // hide the unit field (id 7) in the field palette, then save and test
        RecyclerView fields = editor.findViewById(R.id.gridFields);
        Screens.click(Screens.row(fields, 6).findViewById(R.id.tvFieldName));
        Screens.click(editor.findViewById(R.id.tvSaveAndTest));

        String label = job(1);
        assertTrue(label, label.startsWith("SIZE 40 mm,30 mm\r\n"));
        assertTrue(label, label.contains("\"商品名称\"") && label.contains("BARCODE "));
        assertFalse(label, label.contains("\"个\""));
        assertTrue(label, label.endsWith("PRINT 1,1\r\n"));
    }

    @Test
    public void labelTemplateSavedTwiceInANewSizeIsStoredOnce() throws Exception {
        PrinterSettingFragment screen = printerScreen();
        RecyclerView printers = screen.getView().findViewById(R.id.recDyjList);
        Screens.click(Screens.row(printers, 1));   // 标签打印机: its label templates
        EditBqMbActivity editor = editFirstTemplate(screen, EditBqMbActivity.class);

        // 60 x 40 instead of 40 x 30 through the size fields' keypad, then 保存 twice
        for (int[] field : new int[][] {{R.id.tvSpecWidth, 60}, {R.id.tvSpecHeight, 40}}) {
            Screens.click(editor.findViewById(field[0]));
            Dialog keypad = ShadowDialog.getLatestDialog();
            Screens.type(keypad, R.id.edSrk, "" + field[1]);
            Screens.click(keypad.findViewById(R.id.key_right_buttom));
        }
        Screens.click(editor.findViewById(R.id.tvSave));
        Screens.click(editor.findViewById(R.id.tvSave));

        assertEquals(editor.getString(R.string.保存成功), Screens.lastToast());
        Mall_Out_Tkt_Tpl_InfoDao dao = BaseApp.getInstance().getOrderDaoSession().getMall_Out_Tkt_Tpl_InfoDao();
        dao.detachAll();
        assertEquals(1, dao.queryBuilder().where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("label"),
                Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("60"), Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_height.eq("40")).count());
    }

    /** 标签打印 - shelf labels for the listed products. */
    @Test
    public void labelPrintingOfTwoProductsSendsTwoLabels() throws Exception {
        Screens.managementPage(cloud, "yjDyj");   // the label printer and its templates exist once the printer screen was opened
        Devices.useNetPrinter("dyj1002", printer);
        BqDyFragment screen = Screens.managementPage(cloud, "ywBqDy");
        EditText search = screen.getView().findViewById(R.id.edTsDdCx);
        RecyclerView rows = screen.getView().findViewById(R.id.recSelSpList);
        // look each product up by its barcode (GET_MALL_PRO_INFO); each found one joins the list
        for (String sku : Arrays.asList("6901234567892", "6909876543210")) {
            int before = rows.getAdapter().getItemCount();
            search.setText(sku);
            Screens.click(screen.getView().findViewById(R.id.txChaCun));
            AppSession.await(() -> rows.getAdapter().getItemCount() > before);
        }
        assertEquals(2, rows.getAdapter().getItemCount());
        Screens.click(screen.getView().findViewById(R.id.tvPrintHjLabel));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.txQueDing));   // 是否打印货架标签? yes

        List<byte[]> jobs = printer.awaitJobs(1, 15_000);
        assertEquals(1, jobs.size());
        String job = NetPrinterStandIn.text(jobs.get(0));
        assertEquals(job, 2, job.split("PRINT 1,1\r\n", -1).length - 1);
        assertTrue(job, job.contains("\"矿泉水550ml\"") && job.contains("\"可乐330ml\"") && job.contains("\"6909876543210\""));
    }

    /** 标签打印 → 批量删除: only the checked one of two saved rows leaves the table. */
    @Test
    public void batchDeleteRemovesOnlyTheCheckedLabelRows() {
        Label_Data_InfoDao dao = BaseApp.getInstance().getDaoSession().getLabel_Data_InfoDao();
        for (String sku : Arrays.asList("6901234567892", "6909876543210")) {
            Label_Data_Info row = new Label_Data_Info();
            row.setSku_id(sku);
            row.setPrt_num("1");
            dao.insert(row);
        }
        BqDyFragment screen = Screens.managementPage(cloud, "ywBqDy");
        RecyclerView rows = screen.getView().findViewById(R.id.recSelSpList);
        assertEquals(2, rows.getAdapter().getItemCount());
        Screens.click(Screens.row(rows, 0).findViewById(R.id.cbSelect));
        Screens.click(screen.getView().findViewById(R.id.tvBatchDelete));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.txQueDing));   // 确定删除吗? yes

        assertEquals(1, rows.getAdapter().getItemCount());
        dao.detachAll();
        List<Label_Data_Info> kept = dao.loadAll();
        assertEquals(1, kept.size());
        assertEquals("6909876543210", kept.get(0).getSku_id());
    }

    @Test
    public void cashCheckoutReceiptReprintsAndTheDrawerOpens() throws Exception {
        printerScreen();
        Devices.useNetPrinter("dyj1001", printer);
        // a cash checkout as the cashier stores it
        DaoSession order = BaseApp.getInstance().getOrderDaoSession();
        T_Pos_Master master = new T_Pos_Master();
        master.setReq_id("REQ-PRT-1");
        master.setPos_ord_id("XS20240301000007");
        master.setOrd_amt("5.50");
        master.setOrd_must_amt("5.50");
        master.setOrd_pay_amt("10.00");
        master.setOrd_gchg_amt("4.50");
        master.setT_type_id("20001");
        order.getT_Pos_MasterDao().insert(master);
        T_Pos_Detail d = new T_Pos_Detail();
        d.setReq_id("REQ-PRT-1");
        d.setPro_name("可乐330ml");
        d.setPro_price("3.50");
        d.setPro_num("1");
        d.setPro_price_total("3.50");
        order.getT_Pos_DetailDao().insert(d);
        T_Pos_Pay pay = new T_Pos_Pay();
        pay.setReq_id("REQ-PRT-1");
        pay.setPay_acct_lng("现金");
        pay.setPay_amt("10.00");
        order.getT_Pos_PayDao().insert(pay);

        // 冲打小票 then 钱箱, as the cashier's buttons call the print manager
        JzBdBodyBean receipt = new JzBdBodyBean();
        receipt.setMaster(order.getT_Pos_MasterDao().queryBuilder().where(T_Pos_MasterDao.Properties.Req_id.eq("REQ-PRT-1")).unique());
        receipt.setPro(order.getT_Pos_DetailDao().queryBuilder().where(T_Pos_DetailDao.Properties.Req_id.eq("REQ-PRT-1")).list());
        receipt.setPay(order.getT_Pos_PayDao().queryBuilder().where(T_Pos_PayDao.Properties.Req_id.eq("REQ-PRT-1")).list());
        String[] results = new String[2];
        PrintTaskCreatManager.getInstance(RuntimeEnvironment.getApplication()).createPrintXpTask("dyj1001", "sipJzd",
                new Gson().toJson(receipt), callback(results, 0));
        job(1);
        AppSession.await(() -> results[0] != null);
        PrintTaskCreatManager.getInstance(RuntimeEnvironment.getApplication()).createPrintXpTask("dyj1001", "sipKqx", "",
                callback(results, 1));

        String reprint = job(1);
        assertTrue(reprint, reprint.contains("XS20240301000007") && reprint.contains("可乐330ml") && reprint.contains("现金"));
        byte[] drawer = printer.awaitJobs(2, 15_000).get(1);
        assertTrue(new String(drawer, "ISO-8859-1").contains("\u001bp\u0000\u0019\u00fa"));
        AppSession.await(() -> results[1] != null);
        assertEquals("ok", results[0]);
        assertEquals("ok", results[1]);
    }

    private static QueuePrintManager.PrintCallback callback(String[] results, int i) {
        return new QueuePrintManager.PrintCallback() {
            @Override
            public void onPrintSuccess(String taskName) {
                results[i] = "ok";
            }

            @Override
            public void onPrintError(String taskName, String error) {
                results[i] = error;
            }
        };
    }
}
