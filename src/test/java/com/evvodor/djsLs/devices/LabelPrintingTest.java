package com.evvodor.djsLs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.fragment.gd.BqDyFragment;
import com.evvodor.djsLs.activity.fragment.gd.PrinterSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.cloud.CloudServer;
import stubs.devices.NetPrinterStandIn;

/** Job 36: 标签打印 - shelf labels for the listed products, on the printer stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class LabelPrintingTest {

    private NetPrinterStandIn printer;
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        printer = new NetPrinterStandIn(0);
        cloud = Devices.cloudWithSession();
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
        cloud.stop();
    }

    @Test
    public void labelPrintingOfTwoProductsSendsTwoLabels() throws Exception {
        Devices.screen(cloud, "yjDyj");   // the label printer and its templates exist once the printer screen was opened
        Devices.useNetPrinter("dyj1002", printer);
        BqDyFragment screen = Devices.screen(cloud, "ywBqDy");
        EditText search = screen.getView().findViewById(R.id.edTsDdCx);
        RecyclerView rows = screen.getView().findViewById(R.id.recSelSpList);
        // look each product up by its barcode (GET_MALL_PRO_INFO); each found one joins the list
        for (String sku : Arrays.asList("6901234567892", "6909876543210")) {
            int before = rows.getAdapter().getItemCount();
            search.setText(sku);
            Devices.tap(screen.getView().findViewById(R.id.txChaCun));
            Devices.waitFor(() -> rows.getAdapter().getItemCount() > before, 5_000);
        }
        assertEquals(2, rows.getAdapter().getItemCount());
        Devices.tap(screen.getView().findViewById(R.id.tvPrintHjLabel));
        Devices.click(ShadowDialog.getLatestDialog(), R.id.txQueDing);   // 是否打印货架标签? yes

        List<byte[]> jobs = printer.awaitJobs(1, 15_000);
        assertEquals(1, jobs.size());
        String job = NetPrinterStandIn.text(jobs.get(0));
        assertEquals(job, 2, job.split("PRINT 1,1\r\n", -1).length - 1);
        assertTrue(job, job.contains("\"矿泉水550ml\"") && job.contains("\"可乐330ml\"") && job.contains("\"6909876543210\""));
    }

}
