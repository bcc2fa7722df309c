/*
 * Checks that the sign profile screen still shows its title and the sign name for position 0 when
 * its fetch gets a 404, but leaves both tag lists empty. A local server on a free port answers
 * every path with 404, and its address is set as the content.server system property until the
 * class ends.
 */
package com.prironia.xingzuo.ruanjian;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.prironia.xingzuo.ruanjian.activity.XzDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.prironia.xingzuo.ruanjian.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XzDetailsActivityTest {

    private static HttpServer server;
    /**
     * Counted down once the server has sent its 404, so the test knows the failing response went
     * out before it inspects the screen.
     */
    private static final CountDownLatch answered = new CountDownLatch(1);

    /** A server that holds no profile and says when it has answered: the fetch fails with 404. */
    @BeforeClass
    public static void startFailingServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // property value.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            answered.countDown();
        });
        server.start();
        System.setProperty("content.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("content.server");
    }

    @Test
    public void aFailedFetchLeavesBothListsEmpty() throws Exception {
        Activity profile = start(XzDetailsActivity.class,
                XzDetailsActivity.toHere(RuntimeEnvironment.getApplication(), 0));
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        // Sending the 404 does not mean the app has handled it, so the test sleeps 20 ms and idles
        // 25 times, about half a second, for the failure to reach the screen.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("星座档案", title(profile));
        assertEquals("水瓶座", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(0, ((RecyclerView) profile.findViewById(R.id.rv_biaoqian)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) profile.findViewById(R.id.rv_guanjianzi)).getAdapter().getItemCount());
    }
}
