/*
 * Checks the article screen when it is given an id the content server lacks. It shows a loading
 * dialog at once, closes it when the fetch fails, and leaves the title and body empty under its
 * fixed title.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.prironia.xingzuo.ruanjian.activity.XzNewsDesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XzNewsDesActivityTest {

    @ClassRule
    public static final ExternalResource CONTENT_SERVER = contentServer();

    @Test
    public void aFailedFetchClosesTheWaitingAndShowsNoArticle() throws Exception {
        // The id goes in as an int extra, and the dialog is read straight after start, so it must
        // already be showing before any result arrives.
        Activity article = start(XzNewsDesActivity.class, new Intent().putExtra("id", 999));
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("加载中...", shadowOf(waiting).getMessage());
        waitFor(() -> !waiting.isShowing());
        assertEquals("详情", title(article));
        assertEquals("", text(article.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("", text(article.getWindow().getDecorView(), R.id.tv_des));
    }
}
