/*
 * Hosts the main screen: five fragments in a pager that cannot be swiped, switched by a radio
 * group of five buttons. initListener fills the fragment list, and initData wraps that same list
 * in a FragmentPagerAdapter. onCheckedChanged maps each button id to a page index. Leaving with
 * Back takes two presses within two seconds.
 */
package com.zenrevik.xingzuo.ruanjian.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.NoScrollViewPager;
import com.zenrevik.xingzuo.ruanjian.R;
import com.zenrevik.xingzuo.ruanjian.fragment.BBsFragment;
import com.zenrevik.xingzuo.ruanjian.fragment.HomeFragment;
import com.zenrevik.xingzuo.ruanjian.fragment.ToolsFragment;
import com.zenrevik.xingzuo.ruanjian.fragment.XzFragment;
import com.zenrevik.xingzuo.ruanjian.fragment.XzQGFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;

    @BindView(R.id.rg_fragment)
    RadioGroup mRadioGroup;
    /**
     * FragmentAdapter shares this list by reference, so its order defines the page index behind
     * each radio button.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected int setLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mRadioGroup.setOnCheckedChangeListener(this);
        // Checking rb_1 fires onCheckedChanged, which selects page 0.
        mRadioGroup.check(R.id.rb_1);

    }

    @Override
    protected void initListener() {
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new XzFragment());
        mFragmentList.add(new XzQGFragment());
        mFragmentList.add(new BBsFragment());
        mFragmentList.add(new ToolsFragment());
    }

    @Override
    protected void initData() {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),mFragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 5 with five pages keeps every fragment alive instead of recreating it when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

    }

    /**
     * Holds the time of the last warning toast in milliseconds; 0 means Back has not been pressed
     * yet.
     */
    long defTime = 0;
    @Override
    public void onBackPressed() {

        // Example: a press at time T shows the toast and stores T. A second press at T+1500 ms
        // leaves, while one at T+2500 ms only shows the toast again and restarts the window.
        if(defTime ==0 || System.currentTimeMillis()-defTime>2000){
            Toast.makeText(this,"再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_1 to rb_5 map to pages 0 to 4; any other id leaves the page unchanged.
        switch (checkedId) {
            case R.id.rb_1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rb_3:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rb_4:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.rb_5:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter{

        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
