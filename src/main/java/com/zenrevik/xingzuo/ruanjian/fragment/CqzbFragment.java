/*
 * Runs a fortune-draw screen with one button. Tapping it shows a waiting dialog. After a
 * two-second delay it picks a random draw number and opens a web screen at the draw's text file,
 * built from Constant.GYLQ. No state is kept between taps.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.zenrevik.xingzuo.ruanjian.config.Constant;

public class CqzbFragment extends BaseFragment {
    @BindView(R.id.iv_start)
    ImageView ivStart;

    @Override
    public int getLayout() {
        return R.layout.fragment_cqzb;
    }

    @Override
    protected void initView(View mRootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_start)
    public void onViewClicked() {
        // The dialog covers the two-second pause. It is dismissed only in the delayed task, right
        // before the web screen opens.
        baseShowWaiting("正在摇签");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen was left during the delay: no activity to open the draw from.
                if (getActivity() == null) {
                    return;
                }
                // Math.random() is in [0, 1), so this yields 1 to 100 inclusive. For example,
                // 0.4237 becomes 43.37, which is cast to 43 and gives GYLQ + "43.txt".
                int random = (int) (Math.random() * 100 + 1);
                baseDismissWaiting();
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", Constant.GYLQ+random+".txt");
                startActivity(intent);
            }
        }, 2000);
    }
}
