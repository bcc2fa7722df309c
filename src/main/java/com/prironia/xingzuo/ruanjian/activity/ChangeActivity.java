/*
 * Lets the user pick one of twelve sign names from a list and hands the picked index back to the
 * calling screen. toHere builds a launch intent carrying an int extra "i". initView fills the
 * adapter and installs a click handler that returns the tapped position under the same extra key
 * with result code 3, then closes the screen.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.adapter.ChangAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangeActivity extends BaseActivity {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected int setLayout() {
        return R.layout.activity_change;
    }

    public static Intent toHere(Context context,int i){
        Intent intent=new Intent(context,ChangeActivity.class);
        intent.putExtra("i",i);
        return intent;
    }

    @Override
    protected void initView() {
        // List order fixes the returned index: tapping the first entry returns 0, tapping the
        // second returns 1, and so on up to 11.
        List<String> list=new ArrayList<>();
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
        ChangAdapter changAdapter=new ChangAdapter(list);
        lv.setAdapter(changAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("i",position);
                // Result code 3 is used instead of RESULT_OK (-1), so the caller's
                // onActivityResult has to test for 3 to receive the choice.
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
