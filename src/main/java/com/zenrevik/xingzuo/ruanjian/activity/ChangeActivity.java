/*
 * Lets the user pick one of the twelve zodiac signs from a list and returns the choice to the
 * caller as a result. The tapped row index goes back as the "i" extra with result code 3, and the
 * screen closes. The receiving side must decode that index using the same order of names as the
 * list built in initView.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.adapter.ChangAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static Intent toHere(Context context,int i){
        Intent intent = new Intent(context,ChangeActivity.class);
        intent.putExtra("i",i);
        return intent;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_change;
    }

    @Override
    protected void initView() {
        // Order matters because the returned index is a position in this list, so 水瓶座 is 0, 双鱼座 is
        // 1 and 摩羯座 is 11.
        List<String> list =new ArrayList<>();
        list.add("水瓶座");
        list.add("双鱼座");
        list.add("白羊座");
        list.add("金牛座");
        list.add("双子座");
        list.add("巨蟹座");
        list.add("狮子座");
        list.add("处女座");
        list.add("天秤座");
        list.add("天蝎座");
        list.add("射手座");
        list.add("摩羯座");
        final ChangAdapter adapter =new ChangAdapter(list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("i",position);
                // The code is 3, not RESULT_OK, so the receiving screen has to check for 3.
                setResult(3,intent);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("切换星座");
    }
}
