/*
 * Lets the user pick one entry for each of two sides from a single-choice dialog and then shows a
 * pairing result for the two picks. The mode comes from the "type" intent extra read in
 * initToolbar. When it equals "星座", both pickers list xzlist and the result is looked up in a JSON
 * asset and written into the three result TextViews. Any other value makes the pickers list
 * sxlist, and the result is an HTML asset path handed to Web3Activity. Show stores each pick in
 * XzNan or XzNv, and onViewClicked reads those two fields, so bt_save only shows an error toast
 * until both sides are chosen.
 */
package com.prironia.xingzuo.ruanjian.activity;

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
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.bean.PeiDuiBean;

import java.io.IOException;
import java.util.List;

public class PeiDuiActivity extends BaseActivity {

    @BindView(R.id.et_lan)
    EditText etLan;
    @BindView(R.id.et_nv)
    EditText etNv;
    @BindView(R.id.ll_res)
    LinearLayout llRes;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_res)
    TextView tvRes;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Each array has twelve entries. The chosen string becomes part of an asset file name, so the
     * asset names must use exactly the same spelling.
     */
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座",
            "双鱼座", "双子座", "水瓶座", "天秤座", "天蝎座"};
    private String[] sxlist = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Both start empty and stay empty until a dialog pick sets them; the empty check on bt_save
     * relies on this starting value.
     */
    private String XzNan = "",XzNv="";
    private String XzName = "";
    /**
     * This default is replaced by the intent extra in initToolbar. The value also builds the
     * toolbar and dialog titles, e.g. "星座" gives the toolbar title "星座配对".
     */
    private String type = "星座";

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

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        type = getIntent().getStringExtra("type");
        toolbarHelper.setTitle(type+"配对");
    }


    /**
     * A click on et_lan or et_nv opens the picker for that side. et_lan passes true, so its pick
     * lands in XzNan; et_nv passes false, so its pick lands in XzNv.
     */
    @OnClick({R.id.bt_save, R.id.et_lan, R.id.et_nv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_lan:
                if (type.equals("星座")){
                    Show(type+"选择", xzlist, true);
                }else {
                    Show(type+"选择", sxlist, true);
                }
                break;
            case R.id.et_nv:
                if (type.equals("星座")){
                    Show(type+"选择", xzlist, false);
                }else {
                    Show(type+"选择", sxlist, false);
                }
                break;
            case R.id.bt_save:
                if (!TextUtils.isEmpty(XzNan) && !TextUtils.isEmpty(XzNv)) {
                    if (type.equals("星座")){
                        baseShowWaiting();
                        try {
                            // Only the first pick chooses the file, e.g. XzNan "白羊座" opens
                            // "peidui白羊座.json". The second pick is then matched against each
                            // entry's title below. A missing asset throws IOException, which is
                            // caught below.
                            String json = ConvertUtils.toString(getAssets().open("peidui" + XzNan + ".json"));
                            Gson gson = new Gson();
                            PeiDuiBean peiDuiBean = gson.fromJson(json, PeiDuiBean.class);
                            baseDismissWaiting();
                            List<PeiDuiBean.ContentBean> list = peiDuiBean.getContent();
                            // The panel is made visible before the search, so if no title equals
                            // XzNv it stays shown with whatever text it held before.
                            llRes.setVisibility(View.VISIBLE);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getTitle().equals(XzNv)){
                                    tvPt.setText("配对评分:"+list.get(i).getPoint());
                                    tvRes.setText("解析:"+list.get(i).getResult());
                                    tvDes.setText("建议:"+ list.get(i).getProposal());
                                    break;
                                }
                            }
                        } catch (IOException e) {
                            // On a read failure the waiting indicator is still dismissed, and the
                            // result views are left unchanged.
                            e.printStackTrace();
                            baseDismissWaiting();
                        }
                    }else {
                        Intent intent=new Intent(this,Web3Activity.class);
                        intent.putExtra("url","file:///android_asset/sxpd/"+XzNan+XzNv+".html");
                        startActivity(intent);
                    }

                } else {
                    XToast.error("请选择");
                }
                break;
        }
    }

    private void Show(String title, final String[] list, final boolean isNan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // -1 means no item starts checked. which is an index into the array passed in, so
        // list[which] is exactly the tapped string.
        builder.setSingleChoiceItems(list, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // XzName holds the last pick from either dialog; only XzNan and XzNv are read on
                // bt_save.
                XzName = list[which];
                if (isNan) {
                    XzNan = XzName;
                    etLan.setText(XzNan);
                } else {
                    XzNv = XzName;
                    etNv.setText(XzNv);
                }
                // Dismissing on the first tap makes the dialog a one-shot picker with no confirm
                // step.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
