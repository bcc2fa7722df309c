/*
 * Main screen with a bottom radio group that switches among five fragments held in a non-swiping
 * view pager. initListener fills the fragment list, and initData wraps that same list in a
 * FragmentPagerAdapter. onCheckedChanged turns a radio id into a page index. The fragment order in
 * the list has to match the radio-to-index mapping. onBackPressed needs two presses within two
 * seconds before the screen closes, and it keeps the time of the last press in defTime.
 */
package com.prironia.xingzuo.ruanjian.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.NoScrollViewPager;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.fragment.BBsFragment;
import com.prironia.xingzuo.ruanjian.fragment.HomeFragment;
import com.prironia.xingzuo.ruanjian.fragment.ToolsFragment;
import com.prironia.xingzuo.ruanjian.fragment.XzFragment;
import com.prironia.xingzuo.ruanjian.fragment.XzQGFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_fragment)
    RadioGroup mRadioGroup;
    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the toast; 0 means back has not been
     * pressed yet.
     */
    long defTime = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mRadioGroup.setOnCheckedChangeListener(this);
        // Checking rb_1 fires onCheckedChanged, which selects page 0 as the starting tab.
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
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 5 with only five pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

    }

    @Override
    public void onBackPressed() {
        // Example: a press at t shows the toast and stores t. A second press at t+1500 calls super
        // and leaves. A second press at t+2500 is more than 2000 ms later, so it shows the toast
        // again and stores the new time.
        if (defTime == 0 || System.currentTimeMillis() - defTime > 2000) {
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_1 to rb_5 map to pages 0 to 4, matching the order fragments were added in
        // initListener; any other id is ignored.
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
        }
    }
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The adapter keeps the caller's list object instead of the empty list it was
            // initialised with, so getItem and getCount read whatever the activity added.
            fragmentList = fragments;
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
