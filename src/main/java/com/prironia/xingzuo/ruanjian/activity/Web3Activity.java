package com.prironia.xingzuo.ruanjian.activity;

import com.app.itssky.mylibrary.utils.ToolbarHelper;

/**
 * The page of the "url" extra under the title of the "titleName" extra.
 */
public class Web3Activity extends Web2Activity {

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }
}
