/*
 * Pairs two signs chosen by the user, either zodiac signs or Chinese zodiac animals, depending on
 * the "type" extra. Tapping either field opens a single-choice dialog that stores the pick in
 * XzNan or XzNv, and the save button then requires both. For 星座 it reads the asset peidui<first
 * sign>.json, finds the entry whose title equals the second sign and shows its score, analysis and
 * advice. For any other type it opens a bundled HTML page named after both animals in
 * Web3Activity.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ConvertUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.XToast;
import com.google.gson.Gson;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.PeiDuiBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PeiDuiActivity extends BaseActivity {

    @BindView(R.id.et_lan)
    EditText etLan;
    @BindView(R.id.et_nv)
    EditText etNv;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_res)
    TextView tvRes;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_res)
    LinearLayout llRes;


    @Override
    protected int setLayout() {
        return R.layout.activity_pei_dui;
    }

    @Override
    public void initView() {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Names in both arrays must match asset file names and JSON titles exactly, since they are
     * concatenated into paths and compared with equals.
     */
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};
    private String[] sxlist = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private String XzNan = "";
    private String XzNv = "";
    /**
     * Holds the last pick from either dialog; XzNan and XzNv hold the values actually used.
     */
    private String XzName = "";
    private String type ="星座";

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

        // This replaces the 星座 default, so the type extra decides both the title and which branch
        // save takes.
        type = getIntent().getStringExtra("type");

        toolbarHelper.setTitle(type+"配对");
    }

    @OnClick({R.id.bt_save, R.id.et_nv, R.id.et_lan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:

                if (TextUtils.isEmpty(XzNan) || TextUtils.isEmpty(XzNv) ) {
                    XToast.error("请选择");
                    return;
                }

                if (type.equals("星座")) {
                    baseShowWaiting();
                    try {
                        // Example: a first sign of 白羊座 opens peidui白羊座.json, and the second sign
                        // is then looked up among its content titles.
                        InputStream is = getAssets().open("peidui" + XzNan + ".json");
                        String s = ConvertUtils.toString(is);
                        Gson gson = new Gson();
                        PeiDuiBean peiDuiBean = gson.fromJson(s, PeiDuiBean.class);

                        baseDismissWaiting();
                        List<PeiDuiBean.ContentBean> list = peiDuiBean.getContent();

                        // The result panel is shown before the search, so if no title matches, its
                        // text views keep whatever they held before.
                        llRes.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getTitle().equals(XzNv)) {
                                tvPt.setText("配对评分:" + list.get(i).getPoint());
                                tvRes.setText("解析:" + list.get(i).getResult());
                                tvDes.setText("建议:" + list.get(i).getProposal());
                                return;
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        baseDismissWaiting();
                    }
                } else {
                    Intent intent =new Intent(this, Web3Activity.class);
                    intent.putExtra("url","file:///android_asset/sxpd/"+XzNan+XzNv+".html");
                    startActivity(intent);
                }

                break;

            case R.id.et_nv:
                if (type.equals("星座")) {
                    Show(type+"选择", xzlist, false);
                } else {
                    Show(type+"选择", sxlist, false);
                }
                break;

            case R.id.et_lan:
                if (type.equals("星座")) {
                    Show(type+"选择", xzlist, true);
                } else {
                    Show(type+"选择", sxlist, true);
                }
                break;
        }
    }

    private void Show(String title, final String[] list, final boolean isNan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // -1 means no item is preselected; a tap commits at once and dismisses the dialog.
        builder.setSingleChoiceItems(list, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                XzName = list[which];
                // isNan routes the pick to the et_lan field and XzNan, otherwise to et_nv and
                // XzNv.
                if (isNan) {
                    XzNan = XzName;
                    etLan.setText(XzNan);
                } else {
                    XzNv = XzName;
                    etNv.setText(XzNv);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
