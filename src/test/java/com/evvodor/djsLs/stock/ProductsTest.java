/*
 * Covers the product archive page reached through Screens.managementPage with key ywSpDan. One
 * test adds a product in AddOrUpDataProDialog by picking class, unit and vendor, uploads a
 * picture, then edits the price. Others add a class and a vendor from inside that dialog, run an
 * empty barcode search and an empty cloud-picture search, and try invalid input. After each tap
 * the test settles, then compares the CloudServer store, the local greenDAO tables and the dialog
 * fields.
 */
package com.evvodor.djsLs.stock;

import static com.evvodor.djsLs.stock.StockTesting.dialog;
import static com.evvodor.djsLs.stock.StockTesting.pick;
import static com.evvodor.djsLs.stock.StockTesting.row;
import static com.evvodor.djsLs.stock.StockTesting.rowWith;
import static com.evvodor.djsLs.stock.StockTesting.tap;
import static com.evvodor.djsLs.stock.StockTesting.text;
import static com.evvodor.djsLs.support.AppSession.settle;
import static com.evvodor.djsLs.support.Screens.shown;
import static com.evvodor.djsLs.support.Screens.text;
import static com.evvodor.djsLs.support.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDatVenDialog;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDataClsDialog;
import com.evvodor.djsLs.activity.dloag.pro.AddOrUpDataProDialog;
import com.evvodor.djsLs.activity.dloag.pro.SelYunImgDialog;
import com.evvodor.djsLs.activity.fragment.gd.ProArchiveFragment;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Pro_Cls_InfoDao;
import com.evvodor.djsLs.greenDao.Pro_InfoDao;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.evvodor.djsLs.support.AppSession;
import com.evvodor.djsLs.support.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import stubs.cloud.CloudServer;
import stubs.cloud.CloudStore;

/** 管理 → 商品档案: a product added with its class, unit, vendor and picture, then edited; a class and a vendor added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ProductsTest {

    private CloudServer cloud;
    /**
     * Opened fresh in setUp, so each test starts on the archive list; the seeded data gives it
     * three rows.
     */
    private ProArchiveFragment archive;

    @Before
    public void setUp() throws Exception {
        cloud = AppSession.startLoggedIn();
        archive = Screens.managementPage(cloud, "ywSpDan");   // 商品档案
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /**
     * Settles after the tap so the dialog is already shown when dialog() looks it up.
     */
    private AddOrUpDataProDialog newProduct() {
        tap(archive.getView(), R.id.txXzSp);
        settle(cloud);
        return dialog(AddOrUpDataProDialog.class);
    }

    private static String s(JsonObject o, String k) {
        return CloudStore.str(o, k);
    }

    @Test
    public void productAddedWithClassUnitVendorAndPictureThenEdited() throws Exception {
        assertEquals(3, Screens.rows(archive.getView(), R.id.rec_table_count));
        // shown joins the header cells with "|", so startsWith checks the first eleven columns in
        // order.
        assertTrue(shown(archive.getView().findViewById(R.id.lin_table_top)).startsWith("序号|编码|名称|分类|计价方式|单位|零售价|会员价|批发价|进价|供应商|"));
        AddOrUpDataProDialog d = newProduct();
        type(d, R.id.edSpMc, "红牛250ml");
        type(d, R.id.edLsJg, "6.00");
        type(d, R.id.edJhJg, "4.00");
        type(d, R.id.edHyJg, "5.50");
        type(d, R.id.edDqkc, "24");
        tap(d, R.id.txXzSsfl);
        settle(cloud);
        pick("饮料");
        tap(d, R.id.imgXzDw);
        settle(cloud);
        pick("罐");
        tap(d, R.id.txXzZgys);
        settle(cloud);
        pick("默认供应商");
        // Each picker fills both the visible name and a hidden id: class 饮料 is 1002 and vendor
        // 默认供应商 is 1001, while the unit lands in edJbDw.
        assertEquals("1002", text(d, R.id.txXzSsflId));
        assertEquals("罐", text(d, R.id.edJbDw));
        assertEquals("1001", text(d, R.id.txXzZgysId));

        // 本地上传: the picker's answer, then the upload through OssImgUploadUtil on confirm
        tap(d, R.id.txBdSc);
        ShadowActivity host = shadowOf(archive.getActivity());
        // txBdSc starts a picker for a result. The test answers that same intent with RESULT_OK
        // and the file URI of an 8×8 PNG written to the cache dir.
        Intent asked = host.getNextStartedActivityForResult().intent;
        File png = new File(archive.getContext().getCacheDir(), "hn.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        tap(d, R.id.txQrXz);
        settle(cloud);

        JsonObject p = cloud.store.find("MALL_PRO_SPEC_INFO", "pro_name", "红牛250ml");
        assertNotNull(p);
        assertEquals("2000002", s(p, "sku_id")); // the next free in-store code (苹果 has 2000001)
        assertEquals("1002", s(p, "cls_id"));
        assertEquals("罐", s(p, "unit_name"));
        assertEquals("1001", s(p, "ven_id"));
        assertEquals("6.00", s(p, "sale_price"));
        assertEquals("24", s(p, "stock_num"));
        // img_url must sit under /files/oss/pro/ on the server, and the part after /files/ must be
        // a key in the store's uploads, tying the saved URL to the uploaded bytes.
        assertTrue(s(p, "img_url"), s(p, "img_url").startsWith(cloud.getBaseUrl() + "/files/oss/pro/"));
        assertTrue(cloud.store.uploads.containsKey(s(p, "img_url").substring((cloud.getBaseUrl() + "/files/").length())));
        // The saved product is also written to the local Pro_Info table, and the dialog closes on
        // success.
        assertEquals(1, BaseApp.getInstance().getDaoSession().getPro_InfoDao().queryBuilder()
                .where(Pro_InfoDao.Properties.Sku_id.eq("2000002")).count());
        assertFalse(d.isShowing());
        View list = archive.getView();
        int at = rowWith(list, R.id.rec_table_count, "红牛250ml");

        // 编辑: a new price, which is what the next download brings
        String before = s(p, "chg_time");
        row(list, R.id.rec_table_count, at, R.id.txBianJi).performClick();
        settle(cloud);
        AddOrUpDataProDialog edit = dialog(AddOrUpDataProDialog.class);
        assertEquals("2000002", text(edit, R.id.edSpTm));
        type(edit, R.id.edLsJg, "6.50");
        tap(edit, R.id.txQrXz);
        settle(cloud);
        assertEquals("6.50", s(p, "sale_price"));
        // A one-slot array lets the anonymous callback hand out its text. Every branch fills it,
        // so await ends on success or on any error, and the assertion message shows the reply.
        String[] download = new String[1];
        RetrofitUtils.setPostDownloadData("GET_BASE_DATA", "{\"OPER\":\"MALL_PRO_SPEC_INFO\",\"CHG_TIME\":\"" + before + "\"}",
                BaseApp.getInstance(), new RetrofitUtils.OnSuccessOrError() {
                    public void Success(String s) { download[0] = s; }
                    public void Error(String s) { download[0] = s; }
                    public void ErrorNoNetWork(String s) { download[0] = s; }
                    public void ErrorTokenFail(String s) { download[0] = s; }
                });
        AppSession.await(() -> download[0] != null);
        assertTrue(download[0], download[0].contains("红牛250ml") && download[0].contains("6.50") && !download[0].contains("矿泉水"));
    }

    @Test
    public void classAndVendorAddedFromTheProductDialog() {
        AddOrUpDataProDialog d = newProduct();
        tap(d, R.id.txXzFl);
        settle(cloud);
        AddOrUpDataClsDialog cls = dialog(AddOrUpDataClsDialog.class);
        View tree = cls.getWindow().getDecorView();
        // The 饮料 node becomes the parent (txPclsId 1002). The saved class then gets p_cls_id 1002
        // and a cls_id_ex built as 1001_1002_ followed by its own cls_id.
        row(tree, R.id.recTreeView, rowWith(tree, R.id.recTreeView, "饮料"), 0).performClick();
        assertEquals("1002", text(cls, R.id.txPclsId));
        type(cls, R.id.etXJmc, "功能饮料");
        type(cls, R.id.etXsPx, "3");
        tap(cls, R.id.txBcSz);
        settle(cloud);
        JsonObject c = cloud.store.find("PRO_CLS_INFO", "cls_name", "功能饮料");
        assertNotNull(c);
        assertEquals("1002", s(c, "p_cls_id"));
        assertEquals("1001_1002_" + s(c, "cls_id"), s(c, "cls_id_ex"));
        assertEquals(1, BaseApp.getInstance().getDaoSession().getPro_Cls_InfoDao().queryBuilder()
                .where(Pro_Cls_InfoDao.Properties.Cls_name.eq("功能饮料")).count());
        // After saving, the new class is handed back to the product dialog as both name and id.
        assertEquals("功能饮料", text(d, R.id.txXzSsfl));
        assertEquals(s(c, "cls_id"), text(d, R.id.txXzSsflId));

        tap(d, R.id.txXzGys);
        AddOrUpDatVenDialog ven = dialog(AddOrUpDatVenDialog.class);
        type(ven, R.id.edHsmc, "红牛饮料公司");
        type(ven, R.id.edLxrm, "王经理");
        type(ven, R.id.edLxdh, "13500135000");
        tap(ven, R.id.txQrXz);
        settle(cloud);
        JsonObject v = cloud.store.find("VEN_INFO", "ven_name", "红牛饮料公司");
        assertNotNull(v);
        assertEquals("13500135000", s(v, "link_phone"));
        // The new vendor is likewise put back into the product dialog, name and id.
        assertEquals("红牛饮料公司", text(d, R.id.txXzZgys));
        assertEquals(s(v, "ven_id"), text(d, R.id.txXzZgysId));
        tap(d, R.id.txXzZgys); // the new vendor is offered for the product
        settle(cloud);
        pick("红牛饮料公司");
        tap(d, R.id.txJiZong); // a weighed product asks for a 5-digit code
        settle(cloud);
        assertEquals(5, text(d, R.id.edSpTm).length());
    }

    @Test
    public void aSearchThatFindsNoProductOpensTheNewProductDialogWithTheCode() {
        ((android.widget.EditText) archive.getView().findViewById(R.id.edTsDdCx)).setText("6920000000017");
        tap(archive.getView(), R.id.txChaCun);
        settle(cloud);
        assertEquals(0, Screens.rows(archive.getView(), R.id.rec_table_count));
        AddOrUpDataProDialog d = dialog(AddOrUpDataProDialog.class);
        assertTrue(d.isShowing());
        assertEquals("6920000000017", text(d, R.id.edSpTm));
    }

    @Test
    public void aCloudPictureSearchThatFindsNothingEmptiesThePictures() {
        AddOrUpDataProDialog d = newProduct();
        type(d, R.id.edSpMc, "红牛");
        tap(d, R.id.txYkXz);
        settle(cloud);
        SelYunImgDialog lib = dialog(SelYunImgDialog.class);
        View pictures = lib.getWindow().getDecorView();
        // Searching with the name 红牛 shows one picture. A 咖啡 search finds none, and the list must
        // drop to zero instead of keeping the earlier result.
        assertEquals(1, Screens.rows(pictures, R.id.rec_table_img_yun_count));
        type(lib, R.id.edTsDdCx, "咖啡");
        tap(lib, R.id.txChaCun);
        settle(cloud);
        assertEquals(0, Screens.rows(pictures, R.id.rec_table_img_yun_count));
    }

    @Test
    public void productWithoutNameOrPriceIsRefused() {
        AddOrUpDataProDialog d = newProduct();
        // A price but no name: the first refusal is the missing name.
        type(d, R.id.edLsJg, "5.00");
        tap(d, R.id.txQrXz);
        settle(cloud);
        assertEquals(d.getContext().getString(R.string.请输入商品名称), Screens.lastToast());

        type(d, R.id.edSpMc, "无价商品");
        // Then a name, a cleared retail price and a purchase price of 3.00. The refusal compares
        // retail with purchase price, and the blank retail field is shown as 0.00 afterwards.
        type(d, R.id.edLsJg, "");
        type(d, R.id.edJhJg, "3.00");
        tap(d, R.id.txQrXz);
        settle(cloud);
        assertEquals(d.getContext().getString(R.string.零售价不能小于进价), Screens.lastToast());
        assertEquals("0.00", text(d, R.id.edLsJg));
        assertTrue(d.isShowing());
        // Neither attempt reaches the server: no MALL_PRO_INFO call, no stored row, and the
        // archive still lists the seeded water.
        assertFalse(cloud.calls().contains("MALL_PRO_INFO"));
        assertEquals(null, cloud.store.find("MALL_PRO_SPEC_INFO", "pro_name", "无价商品"));
        assertTrue(shown(archive.getView()).contains("矿泉水550ml"));
    }
}
