/*
 * Shows a panel of tool entries, each of which opens a fixed web page inside Web2Activity. One
 * click handler is attached to eight layout ids, picks the address for the tapped id and passes it
 * on through goToWeb. The fragment has no state and no setup; all its work happens on click.
 */
package com.zenrevik.xingzuo.ruanjian.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.zenrevik.xingzuo.ruanjian.R;
import com.prironia.xingzuo.ruanjian.activity.Web2Activity;

public class ToolsFragment extends BaseFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_tools;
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
    /**
     * The id list here must match the switch cases: an id missing from the list is never
     * delivered, and a listed id with no case falls to default and does nothing.
     */
    @OnClick({R.id.ll_cgsm, R.id.ll_jscx, R.id.ll_jhzr, R.id.ll_smls, R.id.ll_sxsm, R.id.ll_qq, R.id.ll_zwjx, R.id.ll_sxcs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cgsm:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/fortune.html?uid=YOUR_UID");
                break;
            case R.id.ll_jhzr:
                goToWeb("http://aliyun.zhanxingfang.com/zxf/web_free/jhzr.php");
                break;
            case R.id.ll_jscx:
                goToWeb("http://aliyun.zhanxingfang.com/zxf/web_free/jscx.php");
                break;
            case R.id.ll_qq:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/qqtest.html?uid=YOUR_UID");
                break;
            case R.id.ll_smls:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/vitanum.html?uid=YOUR_UID");
                break;
            case R.id.ll_sxcs:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/shxfortune.html?uid=YOUR_UID");
                break;
            case R.id.ll_sxsm:
                goToWeb("http://aliyun.zhanxingfang.com/zxf/m/shouxiangsuanming/cs_sxgq.html");
                break;
            case R.id.ll_zwjx:
                goToWeb("http://sm.ddznzj.com/sm/selfhtml/fingerprint.html?uid=YOUR_UID");
                break;
            default:
                break;
        }
    }

    /**
     * Passes the address as the "url" extra, so Web2Activity must read it under that same key.
     */
    private void goToWeb(String url) {
        Intent intent=new Intent(getActivity(), Web2Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
