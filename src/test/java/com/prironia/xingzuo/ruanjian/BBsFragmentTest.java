/*
 * Robolectric test of the forum page on its own. It checks each post row's sex icon and image
 * grid, then switches to the second tab and back to confirm the rows are rebound to each tab's
 * posts.
 */
package com.prironia.xingzuo.ruanjian;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prironia.xingzuo.ruanjian.fragment.BBsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BBsFragmentTest {

    private static final int NAN = R.drawable.zhuye_nan;
    private static final int NV = R.drawable.zhuye_nv;

    /** Each row: sex icon, then the number of images shown (0: grid hidden). */
    private static void assertRows(RecyclerView posts, int... expected) {
        // expected holds flat pairs: row n uses entries 2n and 2n+1, so row 1 reads expected[2]
        // and expected[3]. The array must therefore hold two values per row.
        for (int n = 0; n < posts.getAdapter().getItemCount(); n++) {
            View row = row(posts, n);
            RecyclerView grid = row.findViewById(R.id.rv_list);
            assertEquals("sex icon of row " + n, expected[2 * n], imageRes(row, R.id.iv_sex));
            int images = expected[2 * n + 1];
            // A post with no images must hide its grid entirely rather than show it empty.
            assertEquals("grid of row " + n, images > 0 ? View.VISIBLE : View.GONE, grid.getVisibility());
            if (images > 0) {
                assertEquals("images of row " + n, images, grid.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void rowsFollowEachPostWhenTabsSwitch() throws Exception {
        // The fragment is hosted in a bare AppCompatActivity, so only its own view is tested.
        View page = host(BBsFragment.class).getView();
        RecyclerView posts = page.findViewById(R.id.rv_list);
        TabLayout tabs = page.findViewById(R.id.tabs);
        assertEquals("热门帖子", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("最新帖子", String.valueOf(tabs.getTabAt(1).getText()));
        assertRows(posts, NV, 3, NAN, 0, NV, 1);

        tabs.getTabAt(1).select();
        idle();
        assertEquals("射手不迷路", text(row(posts, 0), R.id.tv_name));
        assertRows(posts, NAN, 2, NV, 0, NAN, 0);

        // Returning to the first tab must bring back the first rows exactly, including the icons
        // and image counts.
        tabs.getTabAt(0).select();
        idle();
        assertEquals("星语小鹿", text(row(posts, 0), R.id.tv_name));
        assertRows(posts, NV, 3, NAN, 0, NV, 1);
    }
}
