/*
 * Shows a read-only card of the saved store, merchant, operator and device values, with a QR code
 * of the device id and a button that copies that id to the clipboard. getLayoutResId inflates the
 * layout into view, and initViews then looks up its widgets in that same view, so it must run
 * after getLayoutResId. All displayed values are read from SPUtils once, in initViews, and nothing
 * here writes them back. Both the close icon and the confirm button go through onFinishDloag,
 * which also drops the view and activity references.
 */
package com.evvodor.djsLs.activity.dloag.mall;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseDialog;
import com.evvodor.djsLs.util.DeviceIdUtil;
import com.evvodor.djsLs.util.SPUtils;

public class MallDetialDialog extends BaseDialog implements View.OnClickListener {
    public TextView txProName;
    public ImageView imgGb;
    public TextView txMallName;
    public TextView txMdBm;
    public TextView txMerchantId;
    public TextView txUserId;
    public TextView txChangePwd;
    public TextView txRole;
    public TextView txValidDate;
    public TextView txDeviceNo;
    public TextView txDeviceCode;
    public TextView txCopy;
    public ImageView imgQrCode;
    public LinearLayout linZfJp;
    public TextView txConfirm;
    public LinearLayout constraintLayout6;
    /**
     * Root of the inflated layout; set by getLayoutResId, read by initViews and nulled by
     * onFinishDloag.
     */
    private View view;
    private Activity activity;

    public MallDetialDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Despite its name this returns the inflated root View, not a resource id, and keeps it in
     * view for the findViewById calls in initViews.
     */
    @Override
    protected View getLayoutResId() {
        view = View.inflate(activity, R.layout.dialog_mall_detial, null);
        return view;
    }

    /**
     * If any step throws, for example a null widget when an id is absent from the layout, the
     * exception is printed and every widget after that point keeps its layout default.
     */
    @Override
    protected void initViews() {
        try {
            txProName = view.findViewById(R.id.txProName);
            imgGb = view.findViewById(R.id.imgGb);
            txMallName = view.findViewById(R.id.txMallName);
            txMdBm = view.findViewById(R.id.txMdBm);
            txMerchantId = view.findViewById(R.id.txMerchantId);
            txUserId = view.findViewById(R.id.txUserId);
            txChangePwd = view.findViewById(R.id.txChangePwd);
            txRole = view.findViewById(R.id.txRole);
            txValidDate = view.findViewById(R.id.txValidDate);
            txDeviceNo = view.findViewById(R.id.txDeviceNo);
            txDeviceCode = view.findViewById(R.id.txDeviceCode);
            txCopy = view.findViewById(R.id.txCopy);
            imgQrCode = view.findViewById(R.id.imgQrCode);
            linZfJp = view.findViewById(R.id.linZfJp);
            txConfirm = view.findViewById(R.id.txConfirm);
            constraintLayout6 = view.findViewById(R.id.constraintLayout6);

            imgGb.setOnClickListener(this);
            txCopy.setOnClickListener(this);
            txConfirm.setOnClickListener(this);

            //商户号
            String mall_id = SPUtils.getString("mall_id", "");
            String mch_id = SPUtils.getString("mch_id", "");
            String mch_name = SPUtils.getString("mch_name", "");
            String mall_name = SPUtils.getString("mall_name", "");

            //用户id
            String user_id = SPUtils.getString("user_id", "");//操作员ID
            String user_name = SPUtils.getString("user_name", "");//操作员名
            //设备
            String exp_soft_time = SPUtils.getString("exp_soft_time", "");//有效期至
            String pos_id = SPUtils.getString("pos_id", "");//设备编号
            // The DeviceIdUtil default applies only when no device_id is saved; the string built
            // here is shown in txDeviceCode, copied by txCopy and encoded in the QR code.
            String device_id = SPUtils.getString("device_id", "" + DeviceIdUtil.getDeviceId(getContext()));//设备地址

            txMallName.setText("" + mall_name);
            txMerchantId.setText("" + mch_id);
            txMdBm.setText("" + mall_id);

            txUserId.setText("" + user_id);//操作员ID
            txRole.setText("" + user_name);//操作员名

            txValidDate.setText("" + exp_soft_time);//有效期至
            txDeviceNo.setText("" + pos_id);//设备编号
            txDeviceCode.setText("" + device_id);//设备地址

            //生成二维码
            generateQRCode(device_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes device_id into a 300 by 300 pixel bitmap; an empty id returns early and a null
     * bitmap is skipped, so in both cases imgQrCode keeps its layout image.
     */
    private void generateQRCode(String device_id) {
        try {
            if (TextUtils.isEmpty(device_id)) return;
            int qrSize = 300;
            //生成二维码
            Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(device_id, qrSize);
            if (qrCodeBitmap != null) {
                imgQrCode.setImageBitmap(qrCodeBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // imgGb falls through to the txConfirm case, so the close icon and the confirm button both
        // just close the dialog.
        switch (v.getId()) {
            case R.id.imgGb://关闭
            case R.id.txConfirm:
                onFinishDloag();
                break;
            case R.id.txCopy:
                // Copies the text currently shown in txDeviceCode rather than reading SPUtils
                // again, so the clipboard matches what is on screen.
                copyToDevice(txDeviceCode.getText().toString());
                break;
        }
    }

    //复制到剪贴板
    private void copyToDevice(String key) {
        // Puts key on the system clipboard as plain text with an empty label, then shows a toast;
        // the toast text is read through activity, which is null after onFinishDloag.
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", key);
            clipboard.setPrimaryClip(clip);
            showTostView(activity.getString(R.string.已复制到剪贴板));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Cancels only while showing, so a second call skips the cancel, then clears view and
     * activity; later reads of either, as in copyToDevice or getLayoutResId, meet null.
     */
    public void onFinishDloag() {
        try {
            if (isShowing()) {
                cancel();
            }
            // 最后释放引用
            view = null;
            activity = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // Skips super.show() when already visible; any exception thrown while showing is
        // swallowed.
        try {
            if (!isShowing()) super.show();
        } catch (Exception e) {
        }
    }

}
