/*
 * Runs DownloadService against a loopback HttpServer that serves a 50,000-byte file at
 * /update.apk, while ShadowStatFs sets how much space the data volume and the external files
 * volume report. A download with room must start an ACTION_VIEW intent for the APK type through
 * the file provider and put the completion ticker on notification 0. A chunked reply without a
 * length must end the same way. With no free blocks on either volume nothing may be started, and
 * notification 0 carries the failure ticker.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * serveApk fills every byte with 7; the provider's SIZE column must match the array length.
     */
    private final byte[] apk = new byte[50_000];
    private HttpServer server;
    private Application app;

    @Before
    public void serveApk() throws Exception {
        Arrays.fill(apk, (byte) 7);
        app = RuntimeEnvironment.getApplication();
        // The platform creates the app's providers at a process start (Robolectric only on first use); FileProvider's
        // roots, kept process-wide, would otherwise still point at an earlier test's files folder.
        app.getContentResolver().acquireContentProviderClient("cn.talrolor.promotion.component.fileprovider").close();
        // Binding to the loopback address with port 0 takes a free local port; the backlog of 0
        // asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/update.apk", exchange -> {
            // The declared length equals the array length, so the client receives a fixed-length
            // body.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the service as app.ui2.UpdateDialog starts it, until it stops itself. */
    private void runService() throws Exception {
        // The URL is built from the bound address and port, because port 0 is only resolved once
        // the server is bound; it travels in the appurl extra.
        URL url = new URL("http", server.getAddress().getAddress().getHostAddress(),
                server.getAddress().getPort(), "/update.apk");
        Intent intent = new Intent(app, DownloadService.class).putExtra("appurl", url.toString());
        DownloadService service = Robolectric.buildService(DownloadService.class, intent)
                .create().startCommand(0, 1).get();
        // Up to 400 rounds of 25 ms, about ten seconds, waiting for the service to stop itself,
        // idling the main looper each round. The loop ends without failing if the service never
        // stops, and the assertions then report it.
        for (int i = 0; i < 400 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private CharSequence notificationTicker() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 is where both the completion and the failure tickers are read.
        return shadowOf(nm).getNotification(0).tickerText;
    }

    @Test
    public void downloadsTheUpdateAndOpensTheInstallerThroughTheFileProvider() throws Exception {
        // With total, free and available blocks all set to 100,000, both volumes report space to
        // spare.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);

        runService();

        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        Uri uri = installer.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("cn.talrolor.promotion.component.fileprovider", uri.getAuthority());
        // the provider resolves the uri to the downloaded file
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("Promotion.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("Promotion下载完成", notificationTicker());
    }

    @Test
    public void completesAChunkedDownloadOfUnknownLength() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);
        // The old context is removed first because HttpServer rejects a second context on the same
        // path.
        server.removeContext("/update.apk");
        server.createContext("/update.apk", exchange -> {
            exchange.sendResponseHeaders(200, 0); // chunked, no content length
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });

        runService();

        assertEquals("Promotion下载完成", notificationTicker());
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void reportsFailureAndOpensNothingWhenNoVolumeHasRoom() throws Exception {
        // Zero free and zero available blocks on both volumes leave the service no room to write.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 0, 0);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 0, 0);

        runService();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Promotion下载失败", notificationTicker());
    }
}
