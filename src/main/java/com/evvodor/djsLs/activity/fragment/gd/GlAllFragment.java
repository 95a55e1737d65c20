/*
 * Builds a management screen of three horizontal rows of operation tiles and passes the id string
 * of any tapped tile up to a listener. onAttach picks that listener, preferring the parent
 * fragment over the host context. initViewsAndEvents binds the views with ButterKnife and then
 * calls initData, which fills each row from a fixed BaseCzBean list through its own GlAdapter.
 * onDestroyView releases the binding.
 */
package com.evvodor.djsLs.activity.fragment.gd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.activity.adapter.GlAdapter;
import com.evvodor.djsLs.base.BaseFragment;
import com.evvodor.djsLs.bean.base.BaseCzBean;
import com.evvodor.djsLs.uView.DownloadDialog;

import java.util.ArrayList;
import java.util.List;

public class GlAllFragment extends BaseFragment {

    /**
     * Stored under the "fragment_name" key by onCreate, but only when the fragment has no
     * arguments bundle yet.
     */
    public static final String FRAGMENT_NAME = "管理全部";

    /**
     * These three row views are filled by ButterKnife in initViewsAndEvents and must be bound
     * before initData touches them.
     */
    @BindView(R.id.recYwCz)
    public RecyclerView recYwCz;
    @BindView(R.id.recSySz)
    public RecyclerView recSySz;
    @BindView(R.id.recYjSz)
    public RecyclerView recYjSz;

    /**
     * Keeps the ButterKnife binding so onDestroyView can release it.
     */
    private Unbinder bind;
    private DownloadDialog downLoadDialog;
    /**
     * 上层点击回调监听类
     */
    private OnFragmentClickListener listener;
    /**
     * The argument is the cz id of the tapped tile, for example "ywKcCx" for the first tile of the
     * first row.
     */
    public interface OnFragmentClickListener{
        void onFragmentClick(String operationType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface wins over the activity. If neither
        // implements it, listener stays null and every tap is ignored by the null checks in
        // initData.
        if(getParentFragment() instanceof OnFragmentClickListener){
            listener=(OnFragmentClickListener)getParentFragment();
        }else if(context instanceof OnFragmentClickListener){
            listener  =(OnFragmentClickListener)context;
        }
    }

    /**
     * Because an empty bundle is always set here, getArguments is not null in onCreate, so
     * instances made this way never get the "fragment_name" entry.
     */
    public static GlAllFragment newInstance() {
        Bundle args = new Bundle();
        GlAllFragment fragment = new GlAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_gl_all;
    }

    /**
     * The visibility and destroy hooks do nothing for this screen.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFragmentDestroy() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let unbind run at most once per binding, even if this view is
        // destroyed again without a new bind.
        if (bind != null) {
            bind.unbind();
            bind = null;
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

    @Override
    protected void initViewsAndEvents(View contentView) {
        // Binding must come before initData, which dereferences the RecyclerView fields.
        bind = ButterKnife.bind(this,contentView);
        try {
            initData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fragment_name", FRAGMENT_NAME);
            setArguments(bundle);
        }
    }

    private void initData() {
        try {
            // Each list is an anonymous ArrayList subclass filled in its initializer. The
            // getString calls there need an attached context, and a failure lands in the catch at
            // the end.
            List<BaseCzBean> ywList=new ArrayList<BaseCzBean>(){{
                add(new BaseCzBean("ywKcCx",getString(R.string.库存查询),R.mipmap.ic_kccx));
                add(new BaseCzBean("ywXsBb",getString(R.string.销售报表),R.mipmap.ic_xsbb));
                add(new BaseCzBean("ywHyBb",getString(R.string.会员报表),R.mipmap.ic_hybb));
                add(new BaseCzBean("ywSpDan",getString(R.string.商品档案),R.mipmap.ic_spda));
                add(new BaseCzBean("ywHyDan",getString(R.string.会员档案),R.mipmap.ic_hyda));
                add(new BaseCzBean("ywBqDy",getString(R.string.标签打印),R.mipmap.ic_bqdy));
            }};
            List<BaseCzBean> syList=new ArrayList<BaseCzBean>(){{
                add(new BaseCzBean("syJmSz",getString(R.string.界面设置),R.mipmap.ic_jmsz));
                add(new BaseCzBean("syCsSz",getString(R.string.收银参数),R.mipmap.ic_sycs));
                add(new BaseCzBean("syYyBb",getString(R.string.语音播报),R.mipmap.ic_yybb));
                add(new BaseCzBean("syZfPz",getString(R.string.支付配置),R.mipmap.ic_zfpz));
                add(new BaseCzBean("syXzSj",getString(R.string.下载数据),R.mipmap.ic_xzsj));
                add(new BaseCzBean("syScSj",getString(R.string.上传数据),R.mipmap.ic_scsj));
                add(new BaseCzBean("syScRz",getString(R.string.上传日志),R.mipmap.ic_scrz));
                add(new BaseCzBean("syJcGx",getString(R.string.检查更新),R.mipmap.ic_sdgx));

            }};
            List<BaseCzBean> yjList=new ArrayList<BaseCzBean>(){{
                add(new BaseCzBean("yjDyj",getString(R.string.打印机),R.mipmap.ic_dyj));
                add(new BaseCzBean("YjWsSz",getString(R.string.外设设置),R.mipmap.ic_wssz));
                add(new BaseCzBean("yjFpSz",getString(R.string.副屏设置),R.mipmap.ic_fpsz));
                add(new BaseCzBean("yjTxc",getString(R.string.通讯秤),R.mipmap.ic_txc));
                add(new BaseCzBean("yjTmc",getString(R.string.条码秤),R.mipmap.ic_tmc));
                add(new BaseCzBean("yjAiSb",getString(R.string.AI识别),R.mipmap.ic_aisb));
            }};
            // Each row scrolls horizontally in normal, non-reversed order.
            recYwCz.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            GlAdapter ywAdapter=new GlAdapter(getActivity());
            // The data is loaded into the adapter before it is attached, so the row shows all
            // tiles on its first layout.
            ywAdapter.replaceData(ywList);
            recYwCz.setAdapter(ywAdapter);
            // The position is the index into ywList, so tapping position 2 sends "ywHyBb".
            ywAdapter.setOnItemClickListener((adapter, view, position) -> {
                BaseCzBean cz=(BaseCzBean)adapter.getItem(position);
                //这里做事件分发
                if (null!=listener){
                    listener.onFragmentClick(cz.getCz_id());
                }

            });
            recSySz.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            GlAdapter syAdapter=new GlAdapter(getActivity());
            syAdapter.replaceData(syList);
            recSySz.setAdapter(syAdapter);
            // Same dispatch for the second row: position 4 maps to syList index 4 and sends
            // "syXzSj".
            syAdapter.setOnItemClickListener((adapter, view, position) -> {
                BaseCzBean cz=(BaseCzBean)adapter.getItem(position);
                if (null!=listener){
                    listener.onFragmentClick(cz.getCz_id());
                }

            });
            recYjSz.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            GlAdapter yjAdapter=new GlAdapter(getActivity());
            yjAdapter.replaceData(yjList);
            recYjSz.setAdapter(yjAdapter);
            // Same dispatch for the third row: position 0 sends "yjDyj".
            yjAdapter.setOnItemClickListener((adapter, view, position) -> {
                BaseCzBean cz=(BaseCzBean)adapter.getItem(position);
                if (null!=listener){
                    listener.onFragmentClick(cz.getCz_id());
                }

            });
        }catch (Exception e){
            // Any failure while building the rows is only logged. Rows already set up before the
            // failure stay on screen, and later rows stay empty.
            e.printStackTrace();

        }

    }
}
