/*
 * Tapping the start image shows a waiting dialog, then two seconds later opens Web3Activity on a
 * randomly chosen text page built from Constant.GYLQ.
 */
package com.prironia.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.prironia.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.Web3Activity;
import com.prironia.xingzuo.ruanjian.config.Constant;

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
        baseShowWaiting("正在摇签");
        // The Handler is created on the thread handling the click, so run executes there too,
        // after the 2000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen was left during the delay: no activity to open the draw from.
                if (getActivity() == null) {
                    return;
                }
                // Math.random() lies in [0, 1), so n*100+1 lies in [1, 101) and the cast truncates
                // to 1..100; for example 0.994 gives 100.4, then 100.
                int random = (int) (Math.random() * 100 + 1);
                baseDismissWaiting();
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                // With n = 42 the extra is GYLQ followed by "42.txt".
                intent.putExtra("url", Constant.GYLQ + random + ".txt");
                startActivity(intent);
            }
        }, 2000);


    }
}
