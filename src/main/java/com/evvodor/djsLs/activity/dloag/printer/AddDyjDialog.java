/*
 * Shows and saves one printer's settings record (Mall_Prt_Info) in a dialog, and can send a test
 * print with those settings. The record is copied into the form once, when the dialog is built.
 * The user picks a connection type, USB port or IP address, brand and print options, and baoCunPrt
 * then checks the form, copies it back into the same record, writes it through greenDao and calls
 * the listener's onSuccess. The test button saves first and then queues a receipt job or a label
 * job. The callback of that job closes the progress dialog that the test button opened.
 */
package com.evvodor.djsLs.activity.dloag.printer;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.greenDao.Mall_Prt_Info;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.CustomProgressDialog;
import com.evvodor.djsLs.uView.CustomRadioButton;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SelListDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDyjDialog extends BaseDialog {

    /**
     * Inflated layout root. getLayoutResId sets it, initView looks up every widget in it, and
     * finishDialog clears it.
     */
    private View view;
    /**
     * Host activity, used for strings, the USB system service and the progress dialog.
     * finishDialog sets it to null, so the dialog is not reused after closing.
     */
    private Activity activity;
    /**
     * Connection type buttons: USB, network and the third dcNz mode. onClick and initdata switch
     * the USB and IP panels for the first two.
     */
    public CustomRadioButton rbUsb, rbWk, rbNz;
    public CustomRadioButton rb58mm, rb76mm, rb80mm, rbFmqGb, rbFmqKq, rbQzzlGb, rbQzzlKq,
            rbDyFxFx, rbDyFxZx, rbTspl, rbEsc;
    public RadioGroup rgLjdk, rgZzKd, rgFmqX, rgQzzlX, rgDyFxlX;
    public TextView txSelUsbDk, txSelUsbDkArs, txSbpp, txSbppId, txDyjIpTx, txFmqXTx, txZzHsTx, txQzzlTx, txDyFxTx, txZzHs, txJianHao, txJiaHao,
            txJbxxDycs, txJbxxQueren, txDyZlTx, txDyjLjdk, txDyjZzkd, txTitle;
    public EditText edDyjIP1, edDyjIP2, edDyjIP3, edDyjIP4;
    public LinearLayout linJbxxUsbDk, linJbxxWkIp, linZzKd, linFmqX, linQzzl, linZzHs, linDyFx, linDyZl;
    public ConstraintLayout conJbxx;
    public ImageView imgGb;
    /**
     * Optional listener. In this class only onSuccess is called, by baoCunPrt after a successful
     * write.
     */
    private OnDialogClickLiner onDialogClickLiner;

    //注册回调
    public interface OnDialogClickLiner {
        void onSuccess(Mall_Prt_Info mall_prt_info);

        void onError(String er);

        void onTest(Mall_Prt_Info mall_prt_info);

        void onDel(Mall_Prt_Info prt_info);
    }

    private String addOrEdit = "ADD";
    private CustomProgressDialog customProgressDialog;

    //dyjType 0 网口 1 usb
    private int dyjType = 0;

    /**
     * mallPrtInfo may be null. The form then keeps the layout's defaults, and every save returns 0
     * because there is no record to fill.
     */
    public AddDyjDialog(Activity mcontext, Mall_Prt_Info mallPrtInfo) {
        super(mcontext);
        this.activity = mcontext;
        this.mallPrtInfo = mallPrtInfo;
    }

    /**
     * Record edited in place. baoCunPrt writes this same object to the database and passes it to
     * onSuccess, so the caller sees the changes on its own instance.
     */
    private Mall_Prt_Info mallPrtInfo;

    @Override
    protected View getLayoutResId() {
        // Inflated with no parent. The dialog base class is handed the root view that this
        // returns.
        view = View.inflate(activity, R.layout.dialog_new_dyj, null);
        return view;
    }

    @Override
    protected void initViews() {
        try {
            // Order matters: initView must find the widgets before initdata fills them, and
            // initdata runs before the IP watchers are attached. Filling a saved address therefore
            // does not move focus. An exception is only printed, so the dialog still opens partly
            // set up.
            initView();
            initdata();
            setupIpInputAutoJump();// 初始化IP自动跳转功能
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * IP输入自动跳转功能
     */
    private void setupIpInputAutoJump() {
        // IP段1输入监听
        edDyjIP1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on any edit that leaves 3 or more characters. For example, typing "192"
                // jumps to box 2, but "10" stays put until the user moves on. The cursor goes to
                // the end of the next box's existing text.
                if (s.length() >= 3) {  // 输入满3位自动跳下一框
                    edDyjIP2.requestFocus();
                    edDyjIP2.setSelection(edDyjIP2.getText().length());
                }
            }
        });
        // IP段2输入监听
        edDyjIP2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 3) {  // 输入满3位自动跳下一框
                    edDyjIP3.requestFocus();
                    edDyjIP3.setSelection(edDyjIP3.getText().length());
                }
            }
        });
        // IP段3输入监听
        edDyjIP3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 3) {  // 输入满3位自动跳下一框
                    edDyjIP4.requestFocus();
                    edDyjIP4.setSelection(edDyjIP4.getText().length());
                }
            }
        });
    }


    /**
     * Copies the record into the widgets. Choices whose stored value matches no case leave the
     * buttons as the layout set them.
     */
    private void initdata() {
        try {
            if (mallPrtInfo != null) {
                //标题
                txTitle.setText("" + mallPrtInfo.getPrt_name());
                //设备拼牌
                txSbpp.setText("" + mallPrtInfo.getPrt_pp_lng());
                //连接打开
                txSelUsbDk.setText("" + mallPrtInfo.getUsb_adr());
                //打印机IP地址
                if (!TextUtils.isEmpty(mallPrtInfo.getIp_adr())) {
                    String[] dyjIpss = mallPrtInfo.getIp_adr().split("\\.");
                    if (dyjIpss.length == 4) {
                        edDyjIP1.setText(dyjIpss[0]);
                        edDyjIP2.setText(dyjIpss[1]);
                        edDyjIP3.setText(dyjIpss[2]);
                        edDyjIP4.setText(dyjIpss[3]);
                    }
                }

                // Type "dyj8001" shows paper width, roll count and cut sections and hides
                // direction and instruction. Every other type shows the reverse. The buzzer
                // section is not toggled here.
                switch (mallPrtInfo.getPrt_type_id()) {
                    case "dyj8001":
                        linZzKd.setVisibility(View.VISIBLE);
                        linZzHs.setVisibility(View.VISIBLE);
                        linDyFx.setVisibility(View.GONE);
                        linDyZl.setVisibility(View.GONE);
                        linQzzl.setVisibility(View.VISIBLE);
                        break;
                    default: //其他打印机
                        linZzKd.setVisibility(View.GONE);
                        linZzHs.setVisibility(View.GONE);
                        linDyFx.setVisibility(View.VISIBLE);
                        linDyZl.setVisibility(View.VISIBLE);
                        linQzzl.setVisibility(View.GONE);
                        break;
                }


                //连接打开
                switch (mallPrtInfo.getPrt_lj_dk()) {
                    // Network mode shows the IP panel and hides the USB one. It sets dyjType to
                    // match, as the rbWk click does.
                    case "dcWk":
                        rbWk.setChecked(true);
                        linJbxxWkIp.setVisibility(View.VISIBLE);
                        linJbxxUsbDk.setVisibility(View.GONE);
                        dyjType = 0;
                        break;
                    case "dcUsb":
                        rbUsb.setChecked(true);
                        linJbxxWkIp.setVisibility(View.GONE);
                        linJbxxUsbDk.setVisibility(View.VISIBLE);
                        dyjType = 1;
                        break;
                    // dcNz only checks its button. Both address panels keep their layout
                    // visibility, and dyjType stays 0.
                    case "dcNz":
                        rbNz.setChecked(true);
                        break;
                }
                //打印机走纸宽度
                if ("58mm".equals(mallPrtInfo.getPaper_width())) {
                    rb58mm.setChecked(true);
                } else if ("80mm".equals(mallPrtInfo.getPaper_width())) {
                    rb80mm.setChecked(true);
                } else if ("76mm".equals(mallPrtInfo.getPaper_width())) {
                    rb76mm.setChecked(true);
                }
                //蜂鸣器指令
                if (mallPrtInfo.getFmq_zl() == 0) {
                    rbFmqKq.setChecked(true);
                } else {
                    rbFmqGb.setChecked(true);
                }
                //切纸指令
                if (mallPrtInfo.getQz_zl() == 0) {
                    rbQzzlKq.setChecked(true);
                } else {
                    rbQzzlGb.setChecked(true);
                }
                //重置滚轴
                txZzHs.setText(String.valueOf(mallPrtInfo.getZz_hs()));
                //打印方向
                if (mallPrtInfo.getPaper_direction() == 0) {
                    rbDyFxZx.setChecked(true);
                } else {
                    rbDyFxFx.setChecked(true);
                }
                //打印机指令
                switch (mallPrtInfo.getLabel_instruction()) {
                    case 0:
                        rbTspl.setChecked(true);
                        break;
                    case 1:
                        rbEsc.setChecked(true);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DyjSlSelDialog dyjSlSelDialog;

    /**
     * Returns early if a picker is already showing, so repeated taps do not stack dialogs. The
     * picker is given the current dyjType.
     */
    private void selDyjSl() {
        try {
            if (dyjSlSelDialog != null && dyjSlSelDialog.isShowing()) return;
            dyjSlSelDialog = new DyjSlSelDialog(getContext(), dyjType);
            dyjSlSelDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置回调监听
    public void setOnDialogClickListener(OnDialogClickLiner onDialogClickLiner) {
        this.onDialogClickLiner = onDialogClickLiner;
    }

    /**
     * Looks up every widget by id and routes their clicks to onClick. Radio choices that need no
     * panel change are only read back at save time.
     */
    private void initView() {
        //标题
        imgGb = view.findViewById(R.id.imgGb);
        txTitle = view.findViewById(R.id.txTitle);
        //连接打开
        txDyjLjdk = view.findViewById(R.id.txDyjLjdk);
        rbUsb = view.findViewById(R.id.rbUsb);
        rbWk = view.findViewById(R.id.rbWk);
        rbNz = view.findViewById(R.id.rbNz);
        rgLjdk = view.findViewById(R.id.rgLjdk);
        txSelUsbDk = view.findViewById(R.id.txSelUsbDk);
        txSelUsbDkArs = view.findViewById(R.id.txSelUsbDkArs);
        linJbxxUsbDk = view.findViewById(R.id.linJbxxUsbDk);
        //设备品牌
        txSbpp = view.findViewById(R.id.txSbpp);
        txSbppId = view.findViewById(R.id.txSbppId);
        //地址配置
        txDyjIpTx = view.findViewById(R.id.txDyjIpTx);
        //IP区域
        edDyjIP1 = view.findViewById(R.id.edDyjIP1);
        edDyjIP2 = view.findViewById(R.id.edDyjIP2);
        edDyjIP3 = view.findViewById(R.id.edDyjIP3);
        edDyjIP4 = view.findViewById(R.id.edDyjIP4);
        //网口IP区域
        linJbxxWkIp = view.findViewById(R.id.linJbxxWkIp);
        //走纸宽度
        txDyjZzkd = view.findViewById(R.id.txDyjZzkd); //标题
        rb58mm = view.findViewById(R.id.rb58mm);
        rb76mm = view.findViewById(R.id.rb76mm);
        rb80mm = view.findViewById(R.id.rb80mm);
        rgZzKd = view.findViewById(R.id.rgZzKd);
        linZzKd = view.findViewById(R.id.linZzKd);
        //蜂鸣器选择
        txFmqXTx = view.findViewById(R.id.txFmqXTx); //标题
        rbFmqGb = view.findViewById(R.id.rbFmqGb);
        rbFmqKq = view.findViewById(R.id.rbFmqKq);
        rgFmqX = view.findViewById(R.id.rgFmqX);
        linFmqX = view.findViewById(R.id.linFmqX);
        //切纸模式
        txQzzlTx = view.findViewById(R.id.txQzzlTx); //标题
        rbQzzlGb = view.findViewById(R.id.rbQzzlGb);
        rbQzzlKq = view.findViewById(R.id.rbQzzlKq);
        rgQzzlX = view.findViewById(R.id.rgQzzlX);
        linQzzl = view.findViewById(R.id.linQzzl);
        //重置滚轴
        txZzHsTx = view.findViewById(R.id.txZzHsTx); //标题
        txJianHao = view.findViewById(R.id.txJianHao);
        txZzHs = view.findViewById(R.id.txZzHs);
        txJiaHao = view.findViewById(R.id.txJiaHao);
        linZzHs = view.findViewById(R.id.linZzHs);
        //打印方向
        txDyFxTx = view.findViewById(R.id.txDyFxTx); //标题
        rbDyFxFx = view.findViewById(R.id.rbDyFxFx);
        rbDyFxZx = view.findViewById(R.id.rbDyFxZx);
        rgDyFxlX = view.findViewById(R.id.rgDyFxlX);
        linDyFx = view.findViewById(R.id.linDyFx);

        //打印测试确认区域
        txJbxxDycs = view.findViewById(R.id.txJbxxDycs);
        txJbxxQueren = view.findViewById(R.id.txJbxxQueren);
        conJbxx = view.findViewById(R.id.conJbxx);

        //打印指令区域
        txDyZlTx = view.findViewById(R.id.txDyZlTx);
        rbTspl = view.findViewById(R.id.rbTspl);
        rbEsc = view.findViewById(R.id.rbEsc);
        linDyZl = view.findViewById(R.id.linDyZl);

        //添加监听
        txJianHao.setOnClickListener(this);
        txJiaHao.setOnClickListener(this);
        imgGb.setOnClickListener(this);
        rbUsb.setOnClickListener(this);
        rbWk.setOnClickListener(this);
        rbNz.setOnClickListener(this);
        txSbpp.setOnClickListener(this);
        txSelUsbDk.setOnClickListener(this);
        txJbxxDycs.setOnClickListener(this);
        txJbxxQueren.setOnClickListener(this);
        rbFmqGb.setOnClickListener(this);
        rbFmqKq.setOnClickListener(this);
        rb58mm.setOnClickListener(this);
        rb76mm.setOnClickListener(this);
        rb80mm.setOnClickListener(this);
        rbQzzlGb.setOnClickListener(this);
        rbQzzlKq.setOnClickListener(this);
        rbDyFxFx.setOnClickListener(this);
        rbDyFxZx.setOnClickListener(this);
        rbTspl.setOnClickListener(this);
        rbEsc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Clicks on other radio buttons and on rbNz match no
        // branch and only change the checked state.
        int i = view.getId();
        if (i == R.id.imgGb) {
            finishDialog();
        } else if (i == R.id.rbUsb) {  //打印机连接USB方式
            linJbxxWkIp.setVisibility(View.GONE);
            linJbxxUsbDk.setVisibility(View.VISIBLE);
            dyjType = 1;
        } else if (i == R.id.rbWk) {  //打印机连接网卡方式
            linJbxxWkIp.setVisibility(View.VISIBLE);
            linJbxxUsbDk.setVisibility(View.GONE);
            dyjType = 0;
        } else if (i == R.id.txJbxxDycs) {  //打印测试
            // baoCunPrt copies the form into mallPrtInfo, stores it and fires onSuccess before the
            // test job is queued, so the test print uses the settings now on screen. No test job
            // is queued when the save fails.
            if (baoCunPrt() != 1) return; //保存并校验
            // Always true here, because baoCunPrt returns 1 only with a non-null record.
            if (mallPrtInfo != null) {  //开始测试打印
                //显示阻断框
                showProgressDialog(getContext().getString(R.string.发送打印指令中_));
                //发送打印小票测试
                if (mallPrtInfo.getPrt_type_id().equals("dyj8001")) {
                    PrintTaskCreatManager.getInstance(getContext()).createPrintXpTask(mallPrtInfo.getPrt_id(), "sipTest", "", new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String printerName) {
                            hideProgressDialog();
                            showTostView(getContext().getString(R.string.打印指令已发送_请检查是否打印成功));
                        }

                        @Override
                        public void onPrintError(String printerName, String error) {
                            hideProgressDialog();
                            showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                        }
                    });
                } else {
                    PrintTaskCreatManager.getInstance(getContext()).createPrintBqTask(mallPrtInfo.getPrt_id(), "sipTestBq", null, null, new QueuePrintManager.PrintCallback() {
                        @Override
                        public void onPrintSuccess(String printerName) {
                            hideProgressDialog();
                            showTostView(getContext().getString(R.string.打印指令已发送_请检查是否打印成功));
                        }

                        @Override
                        public void onPrintError(String printerName, String error) {
                            hideProgressDialog();
                            showTostView(getContext().getString(R.string.打印失败) + ":" + error);
                        }
                    });
                }

            }
        } else if (i == R.id.txJbxxQueren) {
            //保存
            int yz = baoCunPrt();
            // The dialog closes only after a successful save. On a failed check it stays open with
            // the form intact so the user can correct it.
            if (yz == 1) {
                finishDialog();
            }
        } else if (i == R.id.txJiaHao) {
            try {
                //增加滚轴号数
                int num = Integer.parseInt(txZzHs.getText().toString());
                txZzHs.setText(String.valueOf(num + 1));
            } catch (NumberFormatException e) {
                txZzHs.setText("1");
            }
        } else if (i == R.id.txJianHao) {
            try {
                //减少滚轴号数
                int num = Integer.parseInt(txZzHs.getText().toString());
                // Never goes below 1: "2" becomes "1", and "1" stays "1".
                if (num > 1) txZzHs.setText(String.valueOf(num - 1));
            } catch (NumberFormatException e) {
                txZzHs.setText("1");
            }
        } else if (i == R.id.txSbpp) { //设备品牌
            // The picker receives both the display text view and the id view. baoCunPrt later
            // reads both back into the record.
            popSelSetting(txSbpp, txSbppId, SelListDown.getSelListSbPp(getContext()), 1);
        } else if (i == R.id.txSelUsbDk) { //usb打开地址
            // null means listing the devices threw, and getUsbPathsAll has already shown its own
            // message. An empty array means no printer-class device is attached. Both cases report
            // that no USB printer was found.
            String[] usbPTh = getUsbPathsAll();
            if (usbPTh == null) {
                showTostView(getContext().getString(R.string.未检测到USB打印机));
                return;
            }
            if (usbPTh.length <= 0) {
                showTostView(getContext().getString(R.string.未检测到USB打印机));
                return;
            }
            // The chosen entry is the manufacturer_vid_pid string built by getUsbPathsAll, and
            // baoCunPrt saves it as the USB address.
            popSelSetting(txSelUsbDk, usbPTh, 1);
        }
    }

    /**
     * 保存打印机设置
     */
    private int baoCunPrt() {
        // Returns 1 only when mallPrtInfo is non-null and the record was written. It returns 0 for
        // an empty USB port, an empty IP box, a null mallPrtInfo, or any exception.
        try {
            // Checks apply only to the checked mode, so dcNz saves with no address check at all.
            if (rbUsb.isChecked()) { //usb
                String usbdk0 = txSelUsbDk.getText().toString();
                if (TextUtils.isEmpty(usbdk0)) {
                    showTostView(activity.getString(R.string.USB端口不能为空));
                    return 0;
                }
            }
            // All four IP boxes must be filled for a network printer.
            if (rbWk.isChecked()) {  //网卡
                String ip = edDyjIP1.getText().toString();
                if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(edDyjIP2.getText())
                        || TextUtils.isEmpty(edDyjIP3.getText()) || TextUtils.isEmpty(edDyjIP4.getText())) {
                    showTostView(activity.getString(R.string.打印机Ip不能为空));
                    return 0;
                }
            }
            if (mallPrtInfo != null) {
                //设备品牌
                mallPrtInfo.setPrt_pp_id(txSbppId.getText().toString());
                mallPrtInfo.setPrt_pp_lng(txSbpp.getText().toString());
                if (rbUsb.isChecked()) {
                    mallPrtInfo.setPrt_lj_dk("dcUsb");
                    mallPrtInfo.setPrt_lj_dk_lng(rbUsb.getText().toString());
                } else if (rbWk.isChecked()) {
                    mallPrtInfo.setPrt_lj_dk("dcWk");
                    mallPrtInfo.setPrt_lj_dk_lng(rbWk.getText().toString());
                } else if (rbNz.isChecked()) {
                    mallPrtInfo.setPrt_lj_dk("dcNz");
                    mallPrtInfo.setPrt_lj_dk_lng(rbNz.getText().toString());
                }

                // The USB address and the IP are saved whatever the mode, so switching modes keeps
                // the other mode's last value.
                mallPrtInfo.setUsb_adr("" + txSelUsbDk.getText().toString());

                String ip = edDyjIP1.getText().toString() + "." + edDyjIP2.getText().toString() + "." +
                        edDyjIP3.getText().toString() + "." + edDyjIP4.getText().toString();
                mallPrtInfo.setIp_adr(ip);
                //打印机走纸宽度
                if (rb58mm.isChecked()) {
                    mallPrtInfo.setPaper_width("58mm");
                } else if (rb76mm.isChecked()) {
                    mallPrtInfo.setPaper_width("76mm");
                } else if (rb80mm.isChecked()) {
                    mallPrtInfo.setPaper_width("80mm");
                }
                //蜂鸣器指令
                if (rbFmqKq.isChecked()) {
                    mallPrtInfo.setFmq_zl(0);
                } else if (rbFmqGb.isChecked()) {
                    mallPrtInfo.setFmq_zl(1);
                }
                //切纸指令
                if (rbQzzlKq.isChecked()) {
                    mallPrtInfo.setQz_zl(0);
                } else if (rbQzzlGb.isChecked()) {
                    mallPrtInfo.setQz_zl(1);
                }

                //重置滚轴
                try {
                    // Text that does not parse is saved as 1, the same fallback the plus and minus
                    // buttons use.
                    int num = Integer.parseInt(txZzHs.getText().toString());
                    mallPrtInfo.setZz_hs(num);
                } catch (NumberFormatException e) {
                    mallPrtInfo.setZz_hs(1);
                }
                //打印方向
                if (rbDyFxZx.isChecked()) {
                    mallPrtInfo.setPaper_direction(0);
                } else if (rbDyFxFx.isChecked()) {
                    mallPrtInfo.setPaper_direction(1);
                }
                //获取打印机指令
                if (rbTspl.isChecked()) {
                    mallPrtInfo.setLabel_instruction(0);
                } else {
                    mallPrtInfo.setLabel_instruction(1);
                }

                // Set on every successful save.
                mallPrtInfo.setIsDyjPzSz(true);

                //更新设备配置
                BaseApp.getInstance().getOrderDaoSession().getMall_Prt_InfoDao().insertOrReplace(mallPrtInfo);
                if (onDialogClickLiner != null) {
                    onDialogClickLiner.onSuccess(mallPrtInfo);
                }
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Errors while dismissing are ignored. After this the view and activity fields are null, so
     * this instance should not be shown again.
     */
    public void finishDialog() {
        try {
            this.dismiss();
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 获取所有连接的 USB 打印机设备
     *
     * @return 设备标识数组（厂商_VID_PID）
     */
    private String[] getUsbPathsAll() {
        try {
            // Goes through the activity, so the list is read while the dialog is open. Any
            // exception returns null, which onClick handles separately from an empty result.
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            List<String> printerDevices = new ArrayList<>();

            // Iteration follows HashMap order, so the order of the list can vary between calls.
            for (String key : deviceList.keySet()) {
                UsbDevice device = deviceList.get(key);
                if (device != null && isPrinterDevice(device)) {
                    String manufacturerName = device.getManufacturerName();
                    String vid = device.getVendorId() + "";
                    String pid = device.getProductId() + "";
                    // The vendor and product ids are written in decimal. For example, manufacturer
                    // "Acme" with vid 1155 and pid 22304 gives "Acme_1155_22304".
                    String fullRecord = manufacturerName + "_" + vid + "_" + pid;
                    printerDevices.add(fullRecord);
                    LogUtil.e("找到打印机设备：" + fullRecord);
                }
            }

            if (printerDevices.isEmpty()) {
                LogUtil.e("未找到打印机类型的 USB 设备");
            }

            // Returns an empty array, not null, when no printer is found.
            return printerDevices.toArray(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
            showTostView("获取 USB 设备失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 判断 USB 设备是否为打印机类型
     *
     * @param device USB 设备对象
     * @return 如果是打印机设备返回 true，否则返回 false
     */
    private boolean isPrinterDevice(UsbDevice device) {
        // 检查设备类
        if (device.getDeviceClass() == UsbConstants.USB_CLASS_PRINTER) {
            return true;
        }
        // 检查接口类
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }

    //显示加载框
    private void showProgressDialog(String title) {
        try {
            // Reuses the dialog while it is showing, so repeated calls do not stack windows.
            // Otherwise it builds a new one with the given title.
            if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                customProgressDialog = new CustomProgressDialog(activity, title);
                customProgressDialog.setCancelable(false);
            }
            customProgressDialog.show();
        } catch (Exception ex) {
        }
    }

    //关闭加载框
    private void hideProgressDialog() {
        try {
            // Does nothing when no progress dialog exists or none is showing, so both print
            // callbacks can call it freely.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }

}
