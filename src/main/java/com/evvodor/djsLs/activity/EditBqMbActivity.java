/*
 * Edits one label print template on a draggable preview. On start the DAOs are fetched, the 20
 * default field rows are written to the FieldInfo table and read back, and the first saved "label"
 * row that matches the intent's size and ids overlays its JSON layout. The result is shown in a
 * grid and on the preview. Tapping a grid cell adds or removes that field's element. Tapping an
 * element selects it for the text, font, angle and position controls. Saving turns the preview
 * elements back into FieldInfo JSON in a Mall_Out_Tkt_Tpl_Info row, which save-and-test then sends
 * to the print task manager. fieldList, the two selection fields, and tplId/tplCodeId are shared
 * by these steps, and getData must run its steps in the order shown.
 */
package com.evvodor.djsLs.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.FieldGridAdapter;
import com.evvodor.djsLs.activity.dloag.printer.WbSrDialog;
import com.evvodor.djsLs.base.BaseActivity;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.DaoSession;
import com.evvodor.djsLs.greenDao.FieldInfo;
import com.evvodor.djsLs.greenDao.FieldInfoDao;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_Info;
import com.evvodor.djsLs.greenDao.Mall_Out_Tkt_Tpl_InfoDao;
import com.evvodor.djsLs.print.PrintTaskCreatManager;
import com.evvodor.djsLs.print.QueuePrintManager;
import com.evvodor.djsLs.uView.CustomProgressDialog;
import com.evvodor.djsLs.uView.DraggableLabelElementView;
import com.evvodor.djsLs.uView.EditTextDialog;
import com.evvodor.djsLs.uView.KeyBoardDialogClickLiner;
import com.evvodor.djsLs.util.DateUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditBqMbActivity extends BaseActivity {

    /**
     * imgBack and fhBlack share one onClick case, and both close the screen.
     */
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.fhBlack)
    public TextView fhBlack;
    @BindView(R.id.tvTemplate)
    public TextView tvTemplate;
    @BindView(R.id.tvReset)
    public TextView tvReset;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvSaveAndTest)
    public TextView tvSaveAndTest;
    /**
     * tvSpecSize holds the size as "WxH" text, for example "40x30"; the watcher added in
     * initEditTextListener splits it into tvSpecWidth and tvSpecHeight and resizes the preview.
     */
    @BindView(R.id.tvSpecSize)
    public TextView tvSpecSize;
    @BindView(R.id.tvSpecWidth)
    public TextView tvSpecWidth;
    @BindView(R.id.tvSpecHeight)
    public TextView tvSpecHeight;
    /**
     * Filled from the stored template name when a matching row exists, and written back as
     * Tpl_name on save; its text also begins the preview image's file name.
     */
    @BindView(R.id.etTemplateName)
    public EditText etTemplateName;
    @BindView(R.id.rbPreset)
    public RadioButton rbPreset;
    @BindView(R.id.rbCustom)
    public RadioButton rbCustom;
    @BindView(R.id.rgSpecType)
    public RadioGroup rgSpecType;
    /**
     * Shown when rbCustom is tapped and hidden when rbPreset is, in turn with tvSpecSize, so only
     * one way of entering the size is visible at a time.
     */
    @BindView(R.id.linZdyMb)
    public LinearLayout linZdyMb;
    @BindView(R.id.gridFields)
    public RecyclerView gridFields;
    /**
     * The preview whose element list is the source of truth on save: saveTemplate reads
     * getElements(), not fieldList, so only what is on the preview is stored.
     */
    @BindView(R.id.draggableLabelView)
    public DraggableLabelElementView draggableLabelView;
    /**
     * Shows the content of the selected element; tapping it opens the text dialog from
     * selBzXxDialog, whose confirm writes back into the selected element.
     */
    @BindView(R.id.edWbNr)
    public TextView edWbNr;
    /**
     * etPosX and etPosY mirror the selected element's position and open numeric dialogs that clamp
     * the typed value to the preview bounds.
     */
    @BindView(R.id.etPosX)
    public TextView etPosX;
    @BindView(R.id.etPosY)
    public TextView etPosY;
    /**
     * The six font checkboxes are kept to one checked box by hand in onClick, and updateRightPanel
     * recomputes their states from the element's font width and height.
     */
    @BindView(R.id.btnFontSizeNormal)
    public CheckBox btnFontSizeNormal;
    @BindView(R.id.btnFontSizeDouble)
    public CheckBox btnFontSizeDouble;
    @BindView(R.id.btnFontWidthDouble)
    public CheckBox btnFontWidthDouble;
    @BindView(R.id.btnFontHeightDouble)
    public CheckBox btnFontHeightDouble;
    @BindView(R.id.btnFontSizeTriple)
    public CheckBox btnFontSizeTriple;
    @BindView(R.id.btnFontSizeQuadruple)
    public CheckBox btnFontSizeQuadruple;
    @BindView(R.id.btnMoveUp)
    public TextView btnMoveUp;
    @BindView(R.id.btnMoveDown)
    public TextView btnMoveDown;
    @BindView(R.id.btnMoveLeft)
    public TextView btnMoveLeft;
    @BindView(R.id.btnMoveRight)
    public TextView btnMoveRight;
    /**
     * The four angle buttons are checked by hand in onClick and by updateRightPanel from the
     * element's angle, so at most one of them is checked after either path.
     */
    @BindView(R.id.btnAngle0)
    public RadioButton btnAngle0;
    @BindView(R.id.btnAngle90)
    public RadioButton btnAngle90;
    @BindView(R.id.btnAngle180)
    public RadioButton btnAngle180;
    @BindView(R.id.btnAngle270)
    public RadioButton btnAngle270;
    @BindView(R.id.btnCustomAttr1)
    public CheckBox btnCustomAttr1;
    @BindView(R.id.btnCustomAttr2)
    public CheckBox btnCustomAttr2;
    @BindView(R.id.btnCustomAttr3)
    public CheckBox btnCustomAttr3;
    @BindView(R.id.btnCustomAttr4)
    public CheckBox btnCustomAttr4;
    /**
     * Their selected state mirrors the selected element's print-title flag: exactly one of the two
     * is selected after updateRightPanel or setPrintMode runs.
     */
    @BindView(R.id.btnPrintTitleContent)
    public TextView btnPrintTitleContent;
    @BindView(R.id.btnPrintContentOnly)
    public TextView btnPrintContentOnly;
    @BindView(R.id.imgZz)
    public ImageView imgZz;
    @BindView(R.id.txZz)
    public TextView txZz;
    /**
     * linPaperBtn and linTextBtn act as two tabs: selecting one shows its settings panel
     * (linPaperSettings or linTextSettings) and hides the other.
     */
    @BindView(R.id.linPaperBtn)
    public LinearLayout linPaperBtn;
    @BindView(R.id.imgWb)
    public ImageView imgWb;
    @BindView(R.id.txWb)
    public TextView txWb;
    @BindView(R.id.linTextBtn)
    public LinearLayout linTextBtn;
    @BindView(R.id.linPaperSettings)
    public LinearLayout linPaperSettings;
    @BindView(R.id.linTextSettings)
    public LinearLayout linTextSettings;
    @BindView(R.id.btnAddText)
    public TextView btnAddText;

    /**
     * Created anew only when no dialog is currently showing; showProgressDialog and
     * hideProgressDialog are its only users.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the open text-entry dialog so a second one is not created while it shows; set to null
     * after the confirm button closes it.
     */
    private WbSrDialog bzBjDialog;
    private FieldGridAdapter fieldGridAdapter;
    /**
     * Rows read back from the FieldInfo table, ids 1 to 20 after initDefaultFields. The grid
     * adapter is handed this same list, so visibility toggled in the grid changes these objects
     * directly.
     */
    private List<FieldInfo> fieldList = new ArrayList<>();
    /**
     * Last selected text element. Neither selection field clears the other, so both can be set at
     * once; the editing methods then act on this text element first.
     */
    private DraggableLabelElementView.TextElement selectedElement;
    private DraggableLabelElementView.BarcodeElement selectedBarcodeElement;
    private DaoSession orderDaoSession;
    private FieldInfoDao fieldInfoDao;
    private Mall_Out_Tkt_Tpl_InfoDao mallOutTktTplInfoDao;
    /**
     * Rebuilt in resetTemplate with each field's count text as key, so fields sharing a sample
     * value such as "10.00" collapse to one entry holding the last field's visibility.
     */
    private Map<String, Boolean> fieldVisibilityMap = new HashMap<>();
    private int textFieldCount = 0;
    /**
     * Read from the intent with default 0; saveTemplate sets it to the new row's code id after
     * inserting, so a later save in the same session finds that row.
     */
    private int tplCodeId = 0;
    /**
     * Read from the "tplId" intent extra; the value "b003" selects one of the two default field
     * sets, and saveAndTest maps it to a print template id.
     */
    private String tplId;
    /**
     * Rows whose Tpl_id and Tpl_code_id match the intent; only the first supplies the initial
     * template name.
     */
    private List<Mall_Out_Tkt_Tpl_Info> mbList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_bq_mb;
    }

    /**
     * Runs the setup in a fixed order: DAOs before any query, the size watcher before
     * initDefaultFields so its tvSpecSize text resizes the preview, fields before the grid and
     * preview that read fieldList, and listeners last.
     */
    @Override
    protected void getData() {
        try {
            // The paper tab starts in its selected look with the skin-coloured background, and the
            // text tab starts plain, matching the paper settings being the first panel.
            linPaperBtn.setBackground(getBackgoundRotation());
            linTextBtn.setBackgroundResource(R.drawable.bg_rounded4_c4c7cc_bk);
            initDaoSession();
            initEditTextListener();
            initDefaultFields();
            initRecyclerView();
            initListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps tvSpecWidth, tvSpecHeight and the preview size in step with tvSpecSize. For "60x40"
     * the split gives "60" and "40", the views get 60 and 40, and the preview becomes 300 by 200
     * dp.
     */
    private void initEditTextListener() {
        tvSpecSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Text that does not split into exactly two parts on a lower-case "x", such as
                    // "60X40" or "60x40x2", is ignored. A non-numeric part throws
                    // NumberFormatException, which is caught and leaves the old values in place.
                    String sizeStr = tvSpecSize.getText().toString();
                    String[] dimensions = sizeStr.split("x");
                    if (dimensions.length == 2) {
                        int width = Integer.parseInt(dimensions[0].trim());
                        int height = Integer.parseInt(dimensions[1].trim());
                        
                        tvSpecWidth.setText(String.valueOf(width));
                        tvSpecHeight.setText(String.valueOf(height));
                        
                        updateLabelPreviewSize(width, height);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Fetches the session and the two DAOs only once; the null checks let it be called again
     * without replacing them. If the first step throws, the DAOs stay null and the later queries
     * fail inside their own catch blocks.
     */
    private void initDaoSession() {
        try {
            if (orderDaoSession == null) {
                orderDaoSession = BaseApp.getInstance().getOrderDaoSession();
            }
            if (fieldInfoDao == null) {
                fieldInfoDao = orderDaoSession.getFieldInfoDao();
            }
            if (mallOutTktTplInfoDao == null) {
                mallOutTktTplInfoDao = orderDaoSession.getMall_Out_Tkt_Tpl_InfoDao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads everything the editor starts from: the template name, the 20 default fields written to
     * the FieldInfo table, the intent's width and height, and then the layout of the first
     * matching saved label template. resetTemplate calls it again, so a reset returns to the
     * stored template when one matches, and to the defaults otherwise.
     */
    private void initDefaultFields() {
        try {
            // tplId must be present: if the extra is missing it is null, the equals check below
            // throws, and the outer catch skips everything after that check, including the
            // saved-layout overlay.
            tplId = getIntent().getStringExtra("tplId");
            tplCodeId = getIntent().getIntExtra("tplCodeId", 0);
            // Here the code id is compared as an int, while the query further down compares it as
            // a string.
            mbList =
                    mallOutTktTplInfoDao
                            .queryBuilder()
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + tplId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id.eq(tplCodeId))
                            .list();
            LogUtil.cx(mbList.size() + "/" + tplCodeId + "/" + tplId);
            // When several rows match, only the first one's name is used.
            if (mbList != null && mbList.size() > 0) {
                Mall_Out_Tkt_Tpl_Info m = mbList.get(0);
                etTemplateName.setText("" + m.getTpl_name());
            }
            List<FieldInfo> defaultFields = new ArrayList<>();
            // Field ids link a row to preview elements and to saved template JSON. Id 2 is always
            // the barcode field, drawn as a barcode element in the preview.
            if (tplId.equals("b003")) {

                // Both sets hold ids 1 to 20 in order. Changing an id breaks the link to templates
                // already saved with it.
                defaultFields.add(
                        new FieldInfo(1, getString(R.string.商品名称), "樱桃", 1, 0, 1, true, 0, 80));
                defaultFields.add(
                        new FieldInfo(
                                2,
                                getString(R.string.商品条码),
                                "81002354245",
                                1,
                                0,
                                1,
                                true,
                                0,
                                80));
                defaultFields.add(new FieldInfo(3, getString(R.string.规格), "红色", 1, 0, 1, false, 0, 30));
                defaultFields.add(new FieldInfo(4, getString(R.string.单位), "个", 1, 0, 1, true, 50, 30));
                defaultFields.add(new FieldInfo(5, getString(R.string.货号), "001", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(6, getString(R.string.零售价), "10.00", 1, 0, 1, false, 0, 50));
                defaultFields.add(
                        new FieldInfo(
                                7, getString(R.string.实售价), "10.00", 1, 0, 1, true, 0, 50));
                defaultFields.add(
                        new FieldInfo(
                                8, getString(R.string.会员价), "会员价", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(9, getString(R.string.数量), "10.00", 1, 0, 1, true, 0, 50));
                defaultFields.add(
                        new FieldInfo(
                                10, getString(R.string.包装日期), "包装日期", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(
                                11, getString(R.string.保质期), "保质期", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(12, getString(R.string.产地), "产地", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(13, getString(R.string.商品品牌), "品牌", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(
                                14, getString(R.string.供应商编号), "供应商编号", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(15, getString(R.string.商品备注), "商品备注", 1, 0, 1, false, 0, 0));

                // From id 14 or 16 the entries are free text slots. Because ids 3 and up name
                // different fields in the two sets, saved JSON only matches the set chosen by the
                // same tplId.
                defaultFields.add(
                        new FieldInfo(16, getString(R.string.文本1), "零售价", 1, 0, 1, true, 0, 0));
                defaultFields.add(
                        new FieldInfo(17, getString(R.string.文本2), "重量", 1, 0, 1, true, 0, 0));
                defaultFields.add(
                        new FieldInfo(18, getString(R.string.文本3), "文本3", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(19, getString(R.string.文本4), "文本4", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(20, getString(R.string.文本5), "文本5", 1, 0, 1, false, 0, 0));

            } else {
                // Default set for every tplId other than "b003", with a different order and more
                // free text slots than the "b003" set.
                defaultFields.add(
                        new FieldInfo(1, getString(R.string.商品名称), "樱桃", 1, 0, 1, true, 0, 80));
                defaultFields.add(
                        new FieldInfo(
                                2,
                                getString(R.string.商品条码),
                                "81002354245",
                                1,
                                0,
                                1,
                                true,
                                0,
                                80));
                defaultFields.add(
                        new FieldInfo(3, getString(R.string.零售价), "10.00", 1, 0, 1, true, 0, 50));
                defaultFields.add(new FieldInfo(4, getString(R.string.规格), "红色", 1, 0, 1, true, 0, 30));
                defaultFields.add(new FieldInfo(5, getString(R.string.货号), "001", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(6, getString(R.string.商品品牌), "品牌", 1, 0, 1, false, 0, 0));
                defaultFields.add(new FieldInfo(7, getString(R.string.单位), "个", 1, 0, 1, true, 50, 30));
                defaultFields.add(
                        new FieldInfo(8, getString(R.string.包装日期), "包装日期", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(9, getString(R.string.保质期), "保质期", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(
                                10, getString(R.string.供应商编号), "保质期", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(11, getString(R.string.会员价), "会员价", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(12, getString(R.string.产地), "产地", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(13, getString(R.string.商品备注), "商品备注", 1, 0, 1, false, 0, 0));

                defaultFields.add(
                        new FieldInfo(14, getString(R.string.文本1), "规格", 1, 0, 1, true, 0, 0));
                defaultFields.add(
                        new FieldInfo(15, getString(R.string.文本2), "零售价", 1, 0, 1, true, 0, 0));
                defaultFields.add(
                        new FieldInfo(16, getString(R.string.文本3), "文本3", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(17, getString(R.string.文本4), "文本4", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(18, getString(R.string.文本5), "文本5", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(19, getString(R.string.文本6), "文本6", 1, 0, 1, false, 0, 0));
                defaultFields.add(
                        new FieldInfo(20, getString(R.string.文本7), "文本7", 1, 0, 1, false, 0, 0));
            }

            // The row key (rid) is the field id, so insertOrReplaceInTx overwrites every row with
            // an id from 1 to 20 with the default values. Any values stored in those rows are
            // reset each time this runs.
            for (FieldInfo f : defaultFields) f.rid = (long) f.getId();
            // Rows with ids above 20 are neither overwritten nor removed by the write below, and
            // they are still read back into fieldList.
            fieldList = fieldInfoDao.queryBuilder().list();
            // An empty table takes a plain insert. Otherwise insertOrReplace is used, so the
            // existing keys 1 to 20 do not cause a duplicate-key failure.
            if (fieldList != null && fieldList.size() <= 0) {
                fieldInfoDao.insertInTx(defaultFields);
            } else {
                fieldInfoDao.insertOrReplaceInTx(defaultFields);
            }
            // read after the write, so a first visit has its fields too
            fieldList = fieldInfoDao.queryBuilder().list();

            // The intent's width and height override the size views only when they are non-empty;
            // otherwise the layout's own text stays.
            String bill_width = getIntent().getStringExtra("tplWidth");
            String bill_height = getIntent().getStringExtra("tplHeight");

            if (bill_width != null && !bill_width.isEmpty()) {
                tvSpecWidth.setText(bill_width);
            }

            if (bill_height != null && !bill_height.isEmpty()) {
                tvSpecHeight.setText(bill_height);
            }

            // The saved label template is looked up by size, tplId, code id and type "label".
            // Width and height are compared as strings, so "40" and "40.0" would not match.
            List<Mall_Out_Tkt_Tpl_Info> labelTplList =
                    mallOutTktTplInfoDao
                            .queryBuilder()
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("" + bill_width))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_height.eq("" + bill_height))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + tplId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id.eq("" + tplCodeId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("label"))
                            .list();
            // Only the first matching row is applied, and its name replaces the one set from
            // mbList.
            if (labelTplList != null && labelTplList.size() > 0) {
                etTemplateName.setText("" + labelTplList.get(0).getTpl_name());

                // The TypeToken carries the generic List<FieldInfo> type, which Gson needs because
                // a plain List class would lose the element type.
                Type type = new TypeToken<List<FieldInfo>>() {
                }.getType();
                // Gson returns null for a null or empty Tpl_jn; the size checks below treat that
                // as no saved layout, and the default visibilities stay.
                List<FieldInfo> myH2ReportDaoFields =
                        new Gson().fromJson(labelTplList.get(0).getTpl_jn(), type);
                if (fieldList != null && fieldList.size() > 0) {
                    if (myH2ReportDaoFields != null && myH2ReportDaoFields.size() > 0) {
                        // Everything is hidden first, so fields absent from the saved JSON stay
                        // off the preview and unselected in the grid.
                        for (FieldInfo f : fieldList) {
                            f.setVisible(false);
                        }
                        // show only the fields stored in the saved template, with their stored layout
                        for (FieldInfo f : fieldList) {
                            if (myH2ReportDaoFields != null && myH2ReportDaoFields.size() > 0) {
                                for (FieldInfo h2 : myH2ReportDaoFields) {
                                    // Matched by id only, 20 rows against the saved list. Only
                                    // content, font size and position are copied over; other
                                    // properties in the JSON keep the row's values.
                                    if (f.getId() == h2.getId()) {
                                        LogUtil.dyj("查询到的价签:" + h2.getName());
                                        f.setVisible(true);
                                        f.setCount(h2.getCount());
                                        f.setCountSize(h2.getCountSize());

                                        f.setX(h2.getX());
                                        f.setY(h2.getY());

                                    }
                                }
                            }
                        }
                    }
                }
                // Setting this text fires the watcher from initEditTextListener, which rewrites
                // the width and height views with the stored values and resizes the preview.
                tvSpecSize.setText(
                        "" + labelTplList.get(0).getBill_width() + "x" + labelTplList.get(0).getBill_height());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the four-column field grid on fieldList, sizes and fills the preview, then wires grid
     * taps to add or remove single preview elements.
     */
    private void initRecyclerView() {
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            gridFields.setLayoutManager(layoutManager);
            fieldGridAdapter = new FieldGridAdapter(this);
            gridFields.setAdapter(fieldGridAdapter);

            // With an empty or null fieldList the adapter gets no data and the grid stays empty.
            if (fieldList != null && fieldList.size() > 0) {
                fieldGridAdapter.setNewData(fieldList);
            }
            // The label size falls back to 40 by 30. With width "abc" and height "60", the width
            // parse throws before the height is read, so both stay at 40 and 30.
            String widthStr = tvSpecWidth.getText().toString();
            String heightStr = tvSpecHeight.getText().toString();
            int width = 40, height = 30;
            try {
                if (!widthStr.isEmpty()) width = Integer.parseInt(widthStr);
                if (!heightStr.isEmpty()) height = Integer.parseInt(heightStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The preview is sized before updateLabelPreview fills it from the fields.
            draggableLabelView.setLabelSize(width, height);
            updateLabelPreview();
            // A tap flips the visible flag on the shared FieldInfo object, redraws the whole grid
            // and adds or removes only that field's element. The new flag stays in memory; it is
            // not written to the table here.
            fieldGridAdapter.setOnFieldClickListener(
                    new FieldGridAdapter.OnFieldClickListener() {
                        @Override
                        public void onFieldClick(int position, FieldInfo item) {
                            boolean newVisibility = !item.isVisible();
                            item.setVisible(newVisibility);
                            fieldGridAdapter.notifyDataSetChanged();
                            updateSingleFieldPreview(item, newVisibility);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the preview from scratch: it clears all elements and adds one per visible field at
     * that field's stored x and y. Id 2 becomes a barcode element with a fixed 140 by 40 size, and
     * the rest become text elements with the field's countSize.
     */
    private void updateLabelPreview() {
        try {
            draggableLabelView.clearElements();
            for (FieldInfo field : fieldList) {
                if (field.isVisible()) {
                    if (field.getId() == 2) {
                        DraggableLabelElementView.BarcodeElement barcodeElement =
                                new DraggableLabelElementView.BarcodeElement(
                                        field.getId(),
                                        field.getName(),
                                        field.getCount(),
                                        field.getX(),
                                        field.getY(),
                                        140,
                                        40);
                        draggableLabelView.addElement(barcodeElement);
                    } else {
                        DraggableLabelElementView.TextElement textElement =
                                new DraggableLabelElementView.TextElement(
                                        field.getId(),
                                        field.getName(),
                                        field.getCount(),
                                        field.getX(),
                                        field.getY(),
                                        field.getCountSize());
                        draggableLabelView.addElement(textElement);
                    }
                }
            }
            draggableLabelView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides one field's element without rebuilding the rest, so elements already dragged
     * keep their positions.
     */
    private void updateSingleFieldPreview(FieldInfo field, boolean visible) {
        if (visible) {
            // The scan prevents a second element with the same id when a field is shown again
            // while its element is still on the preview.
            boolean elementExists = false;
            for (DraggableLabelElementView.LabelElement element : draggableLabelView.getElements()) {
                if (element instanceof DraggableLabelElementView.TextElement) {
                    DraggableLabelElementView.TextElement textElement =
                            (DraggableLabelElementView.TextElement) element;
                    if (textElement.getId() == field.getId()) {
                        elementExists = true;
                        break;
                    }
                } else if (element instanceof DraggableLabelElementView.BarcodeElement) {
                    DraggableLabelElementView.BarcodeElement barcodeElement =
                            (DraggableLabelElementView.BarcodeElement) element;
                    if (barcodeElement.getId() == field.getId()) {
                        elementExists = true;
                        break;
                    }
                }
            }
            if (!elementExists) {
                // An empty or null sample value falls back to the field's name, so the new element
                // never shows blank text.
                String content =
                        (field.getCount() == null || field.getCount().isEmpty())
                                ? field.getName()
                                : field.getCount();
                // A newly shown field is placed at 10,10 rather than at its stored position. It
                // becomes the current selection, and the right panel shows its values.
                if (field.getId() == 2) {
                    DraggableLabelElementView.BarcodeElement barcodeElement =
                            new DraggableLabelElementView.BarcodeElement(
                                    field.getId(),
                                    field.getName(),
                                    content,
                                    10,
                                    10,
                                    140,
                                    40);

                    draggableLabelView.addElement(barcodeElement);
                    selectedBarcodeElement = barcodeElement;
                    updateRightPanel(barcodeElement);
                } else {
                    DraggableLabelElementView.TextElement textElement =
                            new DraggableLabelElementView.TextElement(
                                    field.getId(),
                                    field.getName(),
                                    content,
                                    10,
                                    10,
                                    field.getCountSize());

                    draggableLabelView.addElement(textElement);
                    selectedElement = textElement;
                    updateRightPanel(textElement);
                }
            }
        } else {
            // Walks the list backwards so remove(i) cannot shift an element that is still to be
            // visited, and stops after the first element with the id.
            List<DraggableLabelElementView.LabelElement> elements =
                    draggableLabelView.getElements();
            for (int i = elements.size() - 1; i >= 0; i--) {
                DraggableLabelElementView.LabelElement element = elements.get(i);

                if (element instanceof DraggableLabelElementView.TextElement) {
                    DraggableLabelElementView.TextElement textElement =
                            (DraggableLabelElementView.TextElement) element;
                    if (textElement.getId() == field.getId()) {
                        elements.remove(i);
                        break;
                    }
                } else if (element instanceof DraggableLabelElementView.BarcodeElement) {
                    DraggableLabelElementView.BarcodeElement barcodeElement =
                            (DraggableLabelElementView.BarcodeElement) element;
                    if (barcodeElement.getId() == field.getId()) {
                        elements.remove(i);
                        break;
                    }
                }
            }
            draggableLabelView.invalidate();
        }
    }

    /**
     * Taps on the preview select an element: a text element goes to selectedElement and a barcode
     * to selectedBarcodeElement, and the matching updateRightPanel overload then fills the
     * controls.
     */
    private void initListeners() {
        draggableLabelView.setOnElementClickListener(
                element -> {
                    if (element instanceof DraggableLabelElementView.TextElement) {
                        selectedElement = (DraggableLabelElementView.TextElement) element;
                        updateRightPanel(selectedElement);
                    } else if (element instanceof DraggableLabelElementView.BarcodeElement) {
                        selectedBarcodeElement = (DraggableLabelElementView.BarcodeElement) element;
                        updateRightPanel(selectedBarcodeElement);
                        LogUtil.d(
                                "选中条码: id="
                                        + selectedBarcodeElement.getId()
                                        + ", content="
                                        + selectedBarcodeElement.getContent()
                                        + ", x="
                                        + selectedBarcodeElement.getX()
                                        + ", y="
                                        + selectedBarcodeElement.getY());
                    }
                });
    }

    /**
     * Copies the text element's content, position, font, angle and print mode into the right-side
     * controls, then switches to the text settings tab.
     */
    private void updateRightPanel(DraggableLabelElementView.TextElement element) {
        if (element == null) {
            return;
        }
        try {
            edWbNr.setText(element.getContent());
            etPosX.setText(String.valueOf(element.getX()));
            etPosY.setText(String.valueOf(element.getY()));
            // Each font box is checked for one width and height pair. A pair of 2 and 1 checks
            // only the width-double box, and a pair not listed, such as 3 and 1, leaves all six
            // unchecked.
            int fontWidth = element.getFontWidth();
            int fontHeight = element.getFontHeight();
            btnFontSizeNormal.setChecked(fontWidth == 1 && fontHeight == 1);
            btnFontSizeDouble.setChecked(fontWidth == 2 && fontHeight == 2);
            btnFontWidthDouble.setChecked(fontWidth == 2 && fontHeight == 1);
            btnFontHeightDouble.setChecked(fontWidth == 1 && fontHeight == 2);
            btnFontSizeTriple.setChecked(fontWidth == 3 && fontHeight == 3);
            btnFontSizeQuadruple.setChecked(fontWidth == 4 && fontHeight == 4);
            // Angles other than 0, 90, 180 and 270 leave all four angle buttons unchecked.
            int angle = element.getAngle();
            btnAngle0.setChecked(angle == 0);
            btnAngle90.setChecked(angle == 90);
            btnAngle180.setChecked(angle == 180);
            btnAngle270.setChecked(angle == 270);
            boolean printTitle = element.isPrintTitle();
            btnPrintTitleContent.setSelected(printTitle);
            btnPrintContentOnly.setSelected(!printTitle);
            LogUtil.d(
                    "更新右侧面板: content="
                            + element.getContent()
                            + ", fontWidth="
                            + fontWidth
                            + ", fontHeight="
                            + fontHeight
                            + ", angle="
                            + angle
                            + ", printTitle="
                            + printTitle);
            // callOnClick runs onClick's linTextBtn case, so selecting a text element always
            // brings the text settings panel to the front.
            linTextBtn.callOnClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same copying as the text overload, but it leaves the active tab as it is.
     */
    private void updateRightPanel(DraggableLabelElementView.BarcodeElement element) {
        if (element == null) {
            return;
        }
        try {
            edWbNr.setText(element.getContent());

            etPosX.setText(String.valueOf(element.getX()));
            etPosY.setText(String.valueOf(element.getY()));
            int fontWidth = element.getFontWidth();
            int fontHeight = element.getFontHeight();
            btnFontSizeNormal.setChecked(fontWidth == 1 && fontHeight == 1);
            btnFontSizeDouble.setChecked(fontWidth == 2 && fontHeight == 2);
            btnFontWidthDouble.setChecked(fontWidth == 2 && fontHeight == 1);
            btnFontHeightDouble.setChecked(fontWidth == 1 && fontHeight == 2);
            btnFontSizeTriple.setChecked(fontWidth == 3 && fontHeight == 3);
            btnFontSizeQuadruple.setChecked(fontWidth == 4 && fontHeight == 4);
            int angle = element.getAngle();
            btnAngle0.setChecked(angle == 0);
            btnAngle90.setChecked(angle == 90);
            btnAngle180.setChecked(angle == 180);
            btnAngle270.setChecked(angle == 270);
            boolean printTitle = element.isPrintTitle();
            btnPrintTitleContent.setSelected(printTitle);
            btnPrintContentOnly.setSelected(!printTitle);
            LogUtil.d(
                    "更新条码面板: content="
                            + element.getContent()
                            + ", fontWidth="
                            + fontWidth
                            + ", fontHeight="
                            + fontHeight
                            + ", angle="
                            + angle
                            + ", printTitle="
                            + printTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the size code to the text selection if there is one, otherwise to the barcode
     * selection. With no selection nothing happens and no message is shown. The codes 1 to 6 come
     * from the six font buttons in onClick.
     */
    private void setFontSize(int size) {
        try {
            if (selectedElement != null) {
                selectedElement.setFontSize(size);
                draggableLabelView.invalidate();
                LogUtil.d("设置字体大小: fontSize=" + size + ", content=" + selectedElement.getContent());
            } else if (selectedBarcodeElement != null) {
                selectedBarcodeElement.setFontSize(size);
                draggableLabelView.invalidate();
                LogUtil.d("设置条码字体大小: fontSize=" + size + ", content=" + selectedBarcodeElement.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the selection by dx and dy and clamps it to the preview, text selection first. With no
     * selection it only shows a prompt.
     */
    private void moveElement(int dx, int dy) {
        if (selectedElement != null) {
            int newX = selectedElement.getX() + dx;
            int newY = selectedElement.getY() + dy;
            // x stays within 0 and the view width minus the element width. With a 200-wide view
            // and a 50-wide element, 149 + 2 = 151 clamps to 150. If the element is wider than the
            // view, the upper bound is negative and max pins x at 0.
            newX = Math.max(0, Math.min(newX, draggableLabelView.getWidth() - selectedElement.getWidth()));
            // y stays within the element height and the view height. With a 20-high element, 21 -
            // 2 = 19 is raised back to 20.
            newY = Math.max(selectedElement.getHeight(), Math.min(newY, draggableLabelView.getHeight()));
            selectedElement.setX(newX);
            selectedElement.setY(newY);
            draggableLabelView.invalidate();
            etPosX.setText(String.valueOf(newX));
            etPosY.setText(String.valueOf(newY));
            LogUtil.d("移动文本元素: dx=" + dx + ", dy=" + dy + ", newX=" + newX + ", newY=" + newY);
        } else if (selectedBarcodeElement != null) {
            int newX = selectedBarcodeElement.getX() + dx;
            int newY = selectedBarcodeElement.getY() + dy;
            newX = Math.max(0, Math.min(newX, draggableLabelView.getWidth() - selectedBarcodeElement.getWidth()));
            newY = Math.max(selectedBarcodeElement.getHeight(), Math.min(newY, draggableLabelView.getHeight()));
            selectedBarcodeElement.setX(newX);
            selectedBarcodeElement.setY(newY);
            draggableLabelView.invalidate();
            etPosX.setText(String.valueOf(newX));
            etPosY.setText(String.valueOf(newY));
            LogUtil.d("移动条码元素: dx=" + dx + ", dy=" + dy + ", newX=" + newX + ", newY=" + newY);
        } else {
            showTostView(getString(R.string.请先选择一个元素));
        }
    }

    /**
     * Same selection order as moveElement: the text selection first, then the barcode, else a
     * prompt to pick an element.
     */
    private void setElementAngle(int angle) {
        if (selectedElement != null) {
            selectedElement.setAngle(angle);
            draggableLabelView.invalidate();
            LogUtil.d("设置角度: angle=" + angle + ", content=" + selectedElement.getContent());
        } else if (selectedBarcodeElement != null) {
            selectedBarcodeElement.setAngle(angle);
            draggableLabelView.invalidate();
            LogUtil.d("设置条码角度: angle=" + angle + ", content=" + selectedBarcodeElement.getContent());
        } else {
            showTostView(getString(R.string.请先选择一个元素));
        }
    }

    /**
     * Stores the print-title flag on the text or barcode selection and mirrors it on the two
     * print-mode buttons. With no selection it does nothing.
     */
    private void setPrintMode(boolean titleAndContent) {
        if (selectedElement != null) {
            selectedElement.setPrintTitle(titleAndContent);
            btnPrintTitleContent.setSelected(titleAndContent);
            btnPrintContentOnly.setSelected(!titleAndContent);
        } else if (selectedBarcodeElement != null) {
            selectedBarcodeElement.setPrintTitle(titleAndContent);
            btnPrintTitleContent.setSelected(titleAndContent);
            btnPrintContentOnly.setSelected(!titleAndContent);
        }
    }

    /**
     * Re-runs initDefaultFields, which overwrites rows 1 to 20 and re-applies a matching saved
     * template, then rebuilds the visibility map and the preview from the new fieldList.
     */
    private void resetTemplate() {
        initDefaultFields();
        textFieldCount = 0;
        fieldVisibilityMap.clear();
        for (FieldInfo field : fieldList) {
            fieldVisibilityMap.put(field.getCount(), field.isVisible());
        }
        updateLabelPreview();
        Toast.makeText(this, "已重置为默认模板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Snapshots the preview elements into JSON and stores them. Returns null when there are no
     * elements, or when an exception occurs, which is logged.
     */
    private Mall_Out_Tkt_Tpl_Info saveTemplate() {
        // Starts as a new row but is replaced by the existing one when the lookup below finds a
        // match, so the caller gets whichever row was written.
        Mall_Out_Tkt_Tpl_Info dataList = new Mall_Out_Tkt_Tpl_Info();
        try {
            List<FieldInfo> elementList = new ArrayList<>();
            List<DraggableLabelElementView.LabelElement> elements = draggableLabelView.getElements();
            // An empty preview saves nothing. The prompt is shown and null returned, so callers
            // such as tvSave and saveAndTest skip their follow-up.
            if (elements == null || elements.isEmpty()) {
                showTostView(getString(R.string.没有可保存的元素));
                return null;
            }
            // Text elements store their content as both name and count, while barcodes keep their
            // own name. Elements of any other type are skipped.
            for (DraggableLabelElementView.LabelElement element : elements) {
                if (element instanceof DraggableLabelElementView.TextElement) {
                    DraggableLabelElementView.TextElement textElement = (DraggableLabelElementView.TextElement) element;
                    FieldInfo fieldInfo = new FieldInfo();
                    fieldInfo.setId(textElement.getId());
                    fieldInfo.setName(textElement.getContent());
                    fieldInfo.setCount(textElement.getContent());
                    fieldInfo.setCountSize(textElement.getFontSize());
                    fieldInfo.setAngle(textElement.getAngle());
                    fieldInfo.setX(textElement.getX());
                    fieldInfo.setY(textElement.getY());
                    elementList.add(fieldInfo);
                } else if (element instanceof DraggableLabelElementView.BarcodeElement) {
                    DraggableLabelElementView.BarcodeElement barcodeElement = (DraggableLabelElementView.BarcodeElement) element;
                    FieldInfo fieldInfo = new FieldInfo();
                    fieldInfo.setId(barcodeElement.getId());
                    fieldInfo.setName(barcodeElement.getName());
                    fieldInfo.setCount(barcodeElement.getContent());
                    fieldInfo.setCountSize(barcodeElement.getFontSize());
                    fieldInfo.setAngle(barcodeElement.getAngle());
                    fieldInfo.setX(barcodeElement.getX());
                    fieldInfo.setY(barcodeElement.getY());
                    elementList.add(fieldInfo);
                }
            }
            // The saved JSON is the list of FieldInfo objects in the preview's element order;
            // initDefaultFields and saveAndTest read it back by id.
            String json = new Gson().toJson(elementList);
            LogUtil.d("保存模板: json=" + json);
            String zzImgUrl;
            String etTemplateNameText = etTemplateName.getText().toString();
            // The fallback name is used only for the image file name; the row still stores the raw
            // template name text, even when it is blank.
            if (etTemplateNameText == null || etTemplateNameText.trim().isEmpty()) {
                etTemplateNameText = "label_template";
            }
            // The file name joins name, tplId, code id, width and height with underscores, for
            // example "label_template_b003_0_40_30". The returned value is stored as Img_url.
            zzImgUrl =
                    draggableLabelView.saveAsImage(
                            etTemplateNameText
                                    + "_"
                                    + tplId
                                    + "_"
                                    + tplCodeId
                                    + "_"
                                    + tvSpecWidth.getText().toString()
                                    + "_"
                                    + tvSpecHeight.getText().toString());
            // Uses the same match as initDefaultFields, taken from the current width and height
            // text, and orders by Sort_id so that with several matches the row with the lowest
            // sort id is updated.
            List<Mall_Out_Tkt_Tpl_Info> mxList =
                    mallOutTktTplInfoDao
                            .queryBuilder()
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_width.eq("" + tvSpecWidth.getText().toString()))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Bill_height.eq("" + tvSpecHeight.getText().toString()))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_id.eq("" + tplId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_code_id.eq("" + tplCodeId))
                            .where(Mall_Out_Tkt_Tpl_InfoDao.Properties.Tpl_type.eq("label"))
                            .orderAsc(Mall_Out_Tkt_Tpl_InfoDao.Properties.Sort_id)
                            .list();
            // An existing row keeps its ids, type, source and sort id; only the JSON, size, name,
            // change time and image path are replaced.
            if (mxList != null && !mxList.isEmpty()) {
                dataList = mxList.get(0);
                dataList.setTpl_jn(json);
                dataList.setBill_width(tvSpecWidth.getText().toString());
                dataList.setBill_height(tvSpecHeight.getText().toString());
                dataList.setTpl_name(etTemplateName.getText().toString());
                dataList.setChg_time("" + DateUtils.getCurrentDataYmdHsm());
                dataList.setImg_url(zzImgUrl);
                mallOutTktTplInfoDao.update(dataList);
            } else {
                // This local shadows the field. A new row gets the field's code id plus one and
                // sort id 1, and the field then takes that id so a later save finds the row.
                int tplCodeId = this.tplCodeId + 1;
                // A new row is tagged "label" with this screen's tplId and sort id 1, so the
                // lookup above matches it on the next save while the size is unchanged.
                dataList.setTpl_id(tplId);
                dataList.setTpl_code_id(tplCodeId);
                dataList.setTpl_type("label");
                dataList.setBill_width(tvSpecWidth.getText().toString());
                dataList.setBill_height(tvSpecHeight.getText().toString());
                dataList.setTpl_name(etTemplateName.getText().toString());
                dataList.setTpl_from(getString(R.string.本机增加));
                dataList.setImg_url(zzImgUrl);
                dataList.setTpl_jn(json);
                dataList.setChg_time("" + DateUtils.getCurrentDataYmdHsm());
                dataList.setSort_id(1);
                mallOutTktTplInfoDao.insertOrReplaceInTx(dataList);
                this.tplCodeId = tplCodeId;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dataList;
    }

    /**
     * Saves first and prints only if a row came back. The fields to print are decoded from that
     * row's stored JSON, so the printout matches exactly what was saved.
     */
    private void saveAndTest() {
        try {
            Mall_Out_Tkt_Tpl_Info dataList = saveTemplate();
            if (dataList == null) {
                return;
            }
            // The progress dialog stays up until one of the print callbacks hides it.
            showProgressDialog(getString(R.string.正在发送打印指令));
            Gson gson = new Gson();
            Type type = new TypeToken<List<FieldInfo>>() {
            }.getType();
            // This local shadows the fieldList field, and the local tplId below shadows the tplId
            // field, so the field itself is passed to the print call as this.tplId.
            List<FieldInfo> fieldList = gson.fromJson(dataList.getTpl_jn(), type);
            String tplId = dataList.getTpl_id();
            // map the label template id to its print template id; other ids are used as they are
            String jn_id = tplId;
            // Ids other than the three cases fall through the switch, and jn_id keeps the
            // template's own id.
            switch (dataList.getTpl_id()) {
                case "b001":
                    jn_id = "dyj1002";
                    break;
                case "b002":
                    jn_id = "dyj1002";
                    break;
                case "b003":
                    jn_id = "dyj1003";
                    break;
            }
            // The print manager gets the mapped id, the screen's tplId, the saved row and its
            // decoded fields; its callbacks hide the dialog and report success or the error text.
            PrintTaskCreatManager.getInstance(this)
                    .createPrintBqTask(
                            jn_id,
                            this.tplId,
                            dataList,
                            fieldList,
                            new QueuePrintManager.PrintCallback() {
                                @Override
                                public void onPrintSuccess(String taskId) {
                                    hideProgressDialog();
                                    showTostView(getString(R.string.打印指令已发送_请检查是否打印成功));
                                }

                                @Override
                                public void onPrintError(String taskId, String error) {
                                    hideProgressDialog();
                                    showTostView(getString(R.string.打印失败) + ":" + error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog already showing keeps its first message and is shown again; otherwise a new,
     * non-cancellable one is created with this message. Exceptions are swallowed.
     */
    private void showProgressDialog(String message) {
        try {
            if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                customProgressDialog = new CustomProgressDialog(this, message);
                customProgressDialog.setCancelable(false);
            }
            customProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call when no dialog exists or none is showing, since both cases are skipped.
     */
    private void hideProgressDialog() {
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only shows a toast; no size is chosen here.
     */
    private void showSpecSizeDialog() {
        Toast.makeText(this, "选择规格大小", Toast.LENGTH_SHORT).show();
    }

    private void showTemplateDialog() {
        Toast.makeText(this, "选择参考模板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts millimetres to pixels at the screen's dpi, rounding half up: 40 mm at 160 dpi is 40
     * / 25.4 × 160 ≈ 251.97, which becomes 252.
     */
    private int mm2px(float mm) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float px = (mm / 25.4f) * metrics.densityDpi;
        return (int) (px + 0.5f);
    }

    /**
     * Rounds half up: 200 dp at density 2.0 gives 400 + 0.5, and the cast truncates that to 400.
     */
    private int dp2px(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * Resizes the preview view to 5 dp per size unit: 40 by 30 becomes 200 by 150 dp, which is 400
     * by 300 px at density 2.0. Without layout params it changes nothing. Elements already placed
     * keep their coordinates.
     */
    private void updateLabelPreviewSize(int width, int height) {
        ViewGroup.LayoutParams params = draggableLabelView.getLayoutParams();
        if (params != null) {
            int scaleFactor = 5;
            int previewWidth = dp2px(width * scaleFactor);
            int previewHeight = dp2px(height * scaleFactor);

            params.width = previewWidth;
            params.height = previewHeight;
            draggableLabelView.setLayoutParams(params);
            draggableLabelView.requestLayout();
            LogUtil.d("更新标签预览大小: " +
                    "width=" + width + "mm, height=" + height + "mm -> " +
                    "px: " + previewWidth + "x" + previewHeight);
        }
    }

    /**
     * Every id in this list is routed to the switch below; an id without a case there is ignored.
     */
    @OnClick({R.id.imgBack, R.id.fhBlack, R.id.tvReset, R.id.linPaperBtn, R.id.linTextBtn, R.id.rbPreset, R.id.rbCustom,
            R.id.tvSpecSize, R.id.tvSpecWidth, R.id.tvSpecHeight, R.id.btnAddText, R.id.tvSave, R.id.tvSaveAndTest, R.id.edWbNr,
            R.id.etPosX, R.id.etPosY, R.id.tvTemplate,
            R.id.btnCustomAttr1, R.id.btnCustomAttr2, R.id.btnCustomAttr3, R.id.btnCustomAttr4,
            R.id.btnFontSizeNormal, R.id.btnFontSizeDouble, R.id.btnFontWidthDouble, R.id.btnFontHeightDouble, R.id.btnFontSizeTriple, R.id.btnFontSizeQuadruple,
            R.id.btnMoveUp, R.id.btnMoveDown, R.id.btnMoveLeft, R.id.btnMoveRight,
            R.id.btnAngle0, R.id.btnAngle90, R.id.btnAngle180, R.id.btnAngle270})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.fhBlack:
                finish();
                break;
            case R.id.tvReset:
                resetTemplate();
                break;
            case R.id.edWbNr:
                selBzXxDialog(getString(R.string.请输入文本内容));
                break;
            case R.id.linPaperBtn:
                setPaperButtonSelected(true);
                setTextButtonSelected(false);
                linPaperSettings.setVisibility(View.VISIBLE);
                linTextSettings.setVisibility(View.GONE);
                break;
            case R.id.linTextBtn:
                setPaperButtonSelected(false);
                setTextButtonSelected(true);
                linPaperSettings.setVisibility(View.GONE);
                linTextSettings.setVisibility(View.VISIBLE);
                break;
            case R.id.rbPreset:
                tvSpecSize.setVisibility(View.VISIBLE);
                linZdyMb.setVisibility(View.GONE);
                break;
            case R.id.rbCustom:
                tvSpecSize.setVisibility(View.GONE);
                linZdyMb.setVisibility(View.VISIBLE);
                break;
            // When tvSpecSize's text becomes one of these "WxH" strings, its watcher updates the
            // width and height views and the preview.
            case R.id.tvSpecSize:
                List<String> dataList = new ArrayList<>();
                dataList.add("40x30");
                dataList.add("60x40");
                popSelSetting(tvSpecSize, dataList, 1);
                break;
            // The braces scope each case's own editTextDialog variable. Both size values are
            // parsed before any text is set, so an invalid number leaves tvSpecWidth unchanged.
            case R.id.tvSpecWidth: {
                EditTextDialog editTextDialog = new EditTextDialog(EditBqMbActivity.this, getString(R.string.宽度), "" + tvSpecWidth.getText().toString());
                editTextDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onSucessClick(String data) {
                        try {
                            // Empty input shows the prompt and keeps the old width; non-numeric
                            // input throws NumberFormatException, which is caught and logged.
                            if (TextUtils.isEmpty(data)) {
                                showTostView(getString(R.string.请输入有效数字));
                                return;
                            }
                            int width = Integer.parseInt(data);
                            // The height comes from the current view. With data "60" and height
                            // "40", the preview becomes 300 by 200 dp.
                            int height = Integer.parseInt(tvSpecHeight.getText().toString());

                            tvSpecWidth.setText(data);

                            updateLabelPreviewSize(width, height);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                editTextDialog.show();
            } break;
            // Same as the width case with the roles swapped: the current width text must parse, or
            // the new height is not applied.
            case R.id.tvSpecHeight: {
                EditTextDialog editTextDialog = new EditTextDialog(EditBqMbActivity.this, getString(R.string.高度), "" + tvSpecHeight.getText().toString());
                editTextDialog.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onSucessClick(String data) {
                        try {
                            if (TextUtils.isEmpty(data)) {
                                showTostView(getString(R.string.请输入有效数字));
                                return;
                            }
                            int width = Integer.parseInt(tvSpecWidth.getText().toString());
                            int height = Integer.parseInt(data);
                            tvSpecHeight.setText(data);
                            updateLabelPreviewSize(width, height);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                editTextDialog.show();
            } break;
            case R.id.btnAddText:
                addTextField();
                break;
            // The six font boxes pass codes 1 to 6 in their order, then check only the tapped box,
            // since the checkboxes have no built-in grouping.
            case R.id.btnFontSizeNormal:
                setFontSize(1);
                btnFontSizeNormal.setChecked(true);
                btnFontSizeDouble.setChecked(false);
                btnFontWidthDouble.setChecked(false);
                btnFontHeightDouble.setChecked(false);
                btnFontSizeTriple.setChecked(false);
                btnFontSizeQuadruple.setChecked(false);
                break;
            case R.id.btnFontSizeDouble:
                setFontSize(2);
                btnFontSizeNormal.setChecked(false);
                btnFontSizeDouble.setChecked(true);
                btnFontWidthDouble.setChecked(false);
                btnFontHeightDouble.setChecked(false);
                btnFontSizeTriple.setChecked(false);
                btnFontSizeQuadruple.setChecked(false);
                break;
            case R.id.btnFontWidthDouble:
                setFontSize(3);
                btnFontSizeNormal.setChecked(false);
                btnFontSizeDouble.setChecked(false);
                btnFontWidthDouble.setChecked(true);
                btnFontHeightDouble.setChecked(false);
                btnFontSizeTriple.setChecked(false);
                btnFontSizeQuadruple.setChecked(false);
                break;
            case R.id.btnFontHeightDouble:
                setFontSize(4);
                btnFontSizeNormal.setChecked(false);
                btnFontSizeDouble.setChecked(false);
                btnFontWidthDouble.setChecked(false);
                btnFontHeightDouble.setChecked(true);
                btnFontSizeTriple.setChecked(false);
                btnFontSizeQuadruple.setChecked(false);
                break;
            case R.id.btnFontSizeTriple:
                setFontSize(5);
                btnFontSizeNormal.setChecked(false);
                btnFontSizeDouble.setChecked(false);
                btnFontWidthDouble.setChecked(false);
                btnFontHeightDouble.setChecked(false);
                btnFontSizeTriple.setChecked(true);
                btnFontSizeQuadruple.setChecked(false);
                break;
            case R.id.btnFontSizeQuadruple:
                setFontSize(6);
                btnFontSizeNormal.setChecked(false);
                btnFontSizeDouble.setChecked(false);
                btnFontWidthDouble.setChecked(false);
                btnFontHeightDouble.setChecked(false);
                btnFontSizeTriple.setChecked(false);
                btnFontSizeQuadruple.setChecked(true);
                break;
            // Each arrow moves the selection 2 units, clamped by moveElement.
            case R.id.btnMoveUp:
                moveElement(0, -2);
                break;
            case R.id.btnMoveDown:
                moveElement(0, 2);
                break;
            case R.id.btnMoveLeft:
                moveElement(-2, 0);
                break;
            case R.id.btnMoveRight:
                moveElement(2, 0);
                break;
            // Each angle button sets the angle on the selection and then checks only itself.
            case R.id.btnAngle0:
                setElementAngle(0);
                btnAngle0.setChecked(true);
                btnAngle90.setChecked(false);
                btnAngle180.setChecked(false);
                btnAngle270.setChecked(false);
                break;
            case R.id.btnAngle90:
                setElementAngle(90);
                btnAngle0.setChecked(false);
                btnAngle90.setChecked(true);
                btnAngle180.setChecked(false);
                btnAngle270.setChecked(false);
                break;
            case R.id.btnAngle180:
                setElementAngle(180);
                btnAngle0.setChecked(false);
                btnAngle90.setChecked(false);
                btnAngle180.setChecked(true);
                btnAngle270.setChecked(false);
                break;
            case R.id.btnAngle270:
                setElementAngle(270);
                btnAngle0.setChecked(false);
                btnAngle90.setChecked(false);
                btnAngle180.setChecked(false);
                btnAngle270.setChecked(true);
                break;
            // The typed x applies only to a selected text element; with only a barcode selected
            // the value is dropped and the view keeps its old text.
            case R.id.etPosX:
                EditTextDialog editTextDialogX = new EditTextDialog(EditBqMbActivity.this, getString(R.string.x坐标), "" + etPosX.getText().toString());
                editTextDialogX.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onSucessClick(String data) {
                        try {
                            if (TextUtils.isEmpty(data)) {
                                showTostView(getString(R.string.请输入有效数字));
                                return;
                            }
                            int x = Integer.parseInt(data);
                            if (selectedElement != null) {
                                // The max with 0 keeps the upper bound non-negative: with a view
                                // 100 wide and an element 120 wide, any x becomes 0.
                                int maxX = Math.max(0, draggableLabelView.getWidth() - selectedElement.getWidth());
                                if (x < 0) x = 0;
                                else if (x > maxX) x = maxX;
                                selectedElement.setX(x);
                                draggableLabelView.invalidate();
                                etPosX.setText(String.valueOf(x));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                editTextDialogX.show();
                break;
            // The typed y is clamped between the text element's height and the preview height, the
            // same range moveElement uses.
            case R.id.etPosY:
                EditTextDialog editTextDialogY = new EditTextDialog(EditBqMbActivity.this, getString(R.string.y坐标), "" + etPosY.getText().toString());
                editTextDialogY.setTostDialogClickLiner(new KeyBoardDialogClickLiner() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onSucessClick(String data) {
                        try {
                            if (TextUtils.isEmpty(data)) {
                                showTostView(getString(R.string.请输入有效数字));
                                return;
                            }
                            int y = Integer.parseInt(data);
                            if (selectedElement != null) {
                                int maxY = draggableLabelView.getHeight();
                                int minY = selectedElement.getHeight();

                                // The lower bound is checked first, so with an element taller than
                                // the view y ends at the element height, above the view height.
                                if (y < minY) y = minY;
                                else if (y > maxY) y = maxY;

                                selectedElement.setY(y);
                                draggableLabelView.invalidate();
                                etPosY.setText(String.valueOf(y));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
                editTextDialogY.show();
                break;
            // The success toast appears only when saveTemplate returned a row, so an empty preview
            // or a failed save shows none.
            case R.id.tvSave:
                if (saveTemplate() != null) {
                    showTostView(getString(R.string.保存成功));
                }
                break;
            case R.id.tvSaveAndTest:
                saveAndTest();
                showTostView(getString(R.string.保存成功));
                break;
        }
    }

    /**
     * Switches the paper tab between the skin-coloured background with white text and icon, and
     * the grey outline with black text and icon, and sets its selected state to match.
     */
    private void setPaperButtonSelected(boolean selected) {
        if (selected) {
            linPaperBtn.setBackground(getBackgoundRotation());
            imgZz.setImageResource(R.mipmap.ic_zzx);
            txZz.setTextColor(getResources().getColor(R.color.color_ffffff));
            linPaperBtn.setSelected(true);
        } else {
            linPaperBtn.setBackgroundResource(R.drawable.bg_rounded4_c4c7cc_bk);
            imgZz.setImageResource(R.mipmap.ic_zz);
            txZz.setTextColor(getResources().getColor(R.color.color_000000));
            linPaperBtn.setSelected(false);
        }
    }

    /**
     * Same look switch as setPaperButtonSelected, for the text tab's icon, text and background.
     */
    private void setTextButtonSelected(boolean selected) {
        if (selected) {
            linTextBtn.setBackground(getBackgoundRotation());
            imgWb.setImageResource(R.mipmap.ic_wbx);
            txWb.setTextColor(getResources().getColor(R.color.color_ffffff));
            linTextBtn.setSelected(true);
        } else {
            linTextBtn.setBackgroundResource(R.drawable.bg_rounded4_c4c7cc_bk);
            imgWb.setImageResource(R.mipmap.ic_wb);
            txWb.setTextColor(getResources().getColor(R.color.color_000000));
            linTextBtn.setSelected(false);
        }
    }

    /**
     * Returns the rounded background in the current skin's colour, or the first colour when the
     * skin index is outside 1 to 8 or reading it throws.
     */
    private Drawable getBackgoundRotation() {
        Drawable drawable = getDrawable(R.drawable.bg_rounded8_017bfa);
        try {
            // The skin index is read on each call, so a skin change shows up the next time a tab
            // is selected.
            int theme = QDPreferenceManager.getInstance().getSkinIndex();

            switch (theme) {
                case 1:
                    drawable = getDrawable(R.drawable.bg_rounded8_017bfa); break;
                case 2:
                    drawable = getDrawable(R.drawable.bg_rounded8_459410); break;
                case 3:
                    drawable = getDrawable(R.drawable.bg_rounded8_2e921d); break;
                case 4:
                    drawable = getDrawable(R.drawable.bg_rounded8_09b29e); break;
                case 5:
                    drawable = getDrawable(R.drawable.bg_rounded8_d6a500); break;
                case 6:
                    drawable = getDrawable(R.drawable.bg_rounded8_e24c1c); break;
                case 7:
                    drawable = getDrawable(R.drawable.bg_rounded8_eb3394); break;
                case 8:
                    drawable = getDrawable(R.drawable.bg_rounded8_8d5bff); break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Opens the text dialog with name as its title and edWbNr's text as the starting value.
     * Confirming writes the new text into the text selection, or else the barcode selection, and
     * closes the dialog.
     */
    public void selBzXxDialog(String name) {
        try {
            // Returns early while a dialog is already open, so repeated taps do not stack dialogs.
            if (bzBjDialog != null && bzBjDialog.isShowing()) {
                return;
            }
            bzBjDialog = new WbSrDialog(EditBqMbActivity.this, edWbNr.getText().toString());
            bzBjDialog.show();
            // The title is set after show(), and the confirm listener after that.
            bzBjDialog.txTitle.setText(name);
            bzBjDialog.txQueDing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.cx("" + bzBjDialog.edBzxx.getText().toString());
                    // With no selection, confirming only closes the dialog and leaves edWbNr
                    // unchanged.
                    if (selectedElement != null) {
                        String newStr = bzBjDialog.edBzxx.getText().toString();
                        selectedElement.setContent(newStr);
                        draggableLabelView.invalidate();
                        edWbNr.setText("" + selectedElement.getContent());
                    } else if (selectedBarcodeElement != null) {
                        String newStr = bzBjDialog.edBzxx.getText().toString();
                        selectedBarcodeElement.setContent(newStr);
                        draggableLabelView.invalidate();
                        edWbNr.setText("" + selectedBarcodeElement.getContent());
                    }
                    // bzBjDialog is cleared only when it was still showing, so the early-return
                    // check above sees no open dialog afterwards.
                    if (bzBjDialog != null) {
                        if (bzBjDialog.isShowing()) {
                            bzBjDialog.finishDialog();
                            bzBjDialog = null;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("整单备注编辑selBzXxDialog()错误:" + Log.getStackTraceString(e));
        }
    }

    private void addTextField() {

    }

    @Override
    public float getSizeInDp() {
        return 0.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void onDestorys() {
    }

    @Override
    protected void onThisStart() {
    }

    @Override
    protected void onThisStop() {
    }
}
