/*
 * Drives DownloadManager2 against a loopback HttpServer. The server serves a resource list with
 * the MD5 and size of one script and one zip archive, and then the files themselves. setUp builds
 * the archive and computes the hashes. It also points ServerRedirect at the server and resets the
 * manager and the game cache. runRound attaches a listener that turns callbacks into event
 * strings, then pumps the main looper until a state arrives. The tests check three things: a full
 * first download and unpack, a refetch of only a damaged file, and the error when a file returns
 * 404.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.common2.AccountInfo;
import app.login.LoginManager;
import app.net.api.ServerRedirect;
import app.progress.ProgressListener;

/** The Egret resource download: resource list, cache check, download and unpack. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManager2Test {

    /**
     * The MD5s of these bytes go into the list, and the manager checks the downloaded files
     * against them.
     */
    private final byte[] script = "console.log('game');".getBytes(StandardCharsets.UTF_8);
    private final byte[] image = "png-bytes".getBytes(StandardCharsets.UTF_8);
    /**
     * Server handler threads append to this list, so serve() locks it. The events list holds the
     * listener's callbacks as strings.
     */
    private final List<String> requested = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private HttpServer server;
    /**
     * The archive's byte count, which the list advertises and the first event's total must
     * include.
     */
    private int zipSize;

    /**
     * Gives the MD5 as lowercase hex. The signum 1 keeps the digest positive, and %032x restores
     * leading zeros, so a digest starting with 0x0f prints as "0f…" rather than "f…".
     */
    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    /**
     * Each request to the path is recorded, then answered 200 with the whole body and its exact
     * length. Paths with no context get HttpServer's 404.
     */
    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            synchronized (requested) {
                requested.add(exchange.getRequestURI().getPath());
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("resource/"));
            out.putNextEntry(new ZipEntry("resource/bg.png"));
            out.write(image);
        }
        // This is read after the try block closes the stream, so it includes the zip's central
        // directory and matches the bytes actually served.
        zipSize = zip.size();
        // Port 0 takes any free port, and binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The resource archive's hash is that of its unpacked "resource" folder.
        String resourceHash = md5(md5(image).getBytes(StandardCharsets.UTF_8));
        // The list's path fields decide where the files land in the cache: /js/main.js becomes
        // cache/js/main.js, and /resource.zip is unpacked there. Its sizes add up to the total
        // reported first.
        String list = "{\"gameVersion\":\"1\","
                + "\"scriptChecksums\":[{\"path\":\"/js/main.js\",\"hash\":\"" + md5(script) + "\",\"url\":\""
                + base + "files/main.js\",\"size\":" + script.length + "}],"
                + "\"resourceChecksum\":{\"path\":\"/resource.zip\",\"hash\":\"" + resourceHash + "\",\"url\":\""
                + base + "files/resource.zip\",\"size\":" + zip.size() + "}}";
        serve("/resource.json", list.getBytes(StandardCharsets.UTF_8));
        serve("/files/main.js", script);
        serve("/files/resource.zip", zip.toByteArray());
        server.start();
        // Redirects the manager's list request to this server, which is why /resource.json shows
        // up in the requested list.
        System.setProperty(ServerRedirect.PROPERTY, base);

        Application app = RuntimeEnvironment.getApplication();
        // As CommonApplication.onCreate does; an active account fetches the shared resource.json
        // (from the H5 host that MyApplication gives EgretConfigure).
        LoginManager.getInstance().setup(app, new AccountInfo());
        // A fresh manager: the main screen of an earlier test may have started the shared one.
        DownloadManager2.getInstance().release();
        // A new install: the main screens of earlier tests have fetched the stand-in's game.
        start.AndroidStart.emptyGameCache();
    }

    @After
    public void tearDown() {
        // Releasing the manager and clearing the property keeps state from leaking into the next
        // test's setUp.
        DownloadManager2.getInstance().release();
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop(0);
    }

    /** One round through the manager's own start: setListener(), start(), until a state is reported. */
    private void runRound() throws Exception {
        // The loop polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each
        // time so callbacks posted there run. It stops at the first state event, and the final
        // idle flushes anything posted after it.
        events.clear();
        DownloadManager2 manager = DownloadManager2.getInstance();
        manager.setListener(new ProgressListener() {
            @Override
            public void onStepChanged(int state) {
                events.add("state " + state);
            }

            @Override
            public void onBytesTransferred(long totalBytes) {
                events.add("total " + totalBytes);
            }

            @Override
            public void onProgressUpdate(int percent) {
                if (percent == 100) {
                    events.add("100%");
                }
            }
        });
        manager.start();
        for (int i = 0; i < 250 && events.stream().noneMatch(e -> e.startsWith("state")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadsAndUnpacksThenRefetchesOnlyWhatTheCacheLacks() throws Exception {
        runRound();

        File cache = DownloadManager2.getInstance().getCacheDir();
        // The list is compared sorted, so the order of the three requests is not checked in the
        // first round.
        assertEquals(List.of("/files/main.js", "/files/resource.zip", "/resource.json"), sorted(requested));
        // The total is the sum of the listed sizes: the script is 20 bytes, so the expected value
        // is 20 plus zipSize.
        assertEquals("total " + (script.length + zipSize), events.get(0));
        assertTrue(events.contains("100%"));
        assertEquals("state " + DownloadManager2.DownloadState.STATE_NO_UPDATE, last(events));
        assertEquals(md5(script), md5(Files.readAllBytes(new File(cache, "js/main.js").toPath())));
        assertEquals("png-bytes", new String(Files.readAllBytes(new File(cache, "resource/bg.png").toPath()),
                StandardCharsets.UTF_8));
        // The archive is deleted once it has been unpacked into the resource folder.
        assertFalse(new File(cache, "resource.zip").exists());

        // A damaged script is found by its MD5 and fetched again; the unpacked resources are kept.
        Files.write(new File(cache, "js/main.js").toPath(), "broken".getBytes(StandardCharsets.UTF_8));
        requested.clear();
        // A released manager starts the second round from scratch, with only the files on disk
        // carrying over.
        DownloadManager2.getInstance().release();
        runRound();

        // Unsorted here: the list comes first, then only the script whose MD5 no longer matches.
        // The resource archive is not requested.
        assertEquals(List.of("/resource.json", "/files/main.js"), requested);
        assertEquals("state " + DownloadManager2.DownloadState.STATE_NO_UPDATE, last(events));
        assertEquals(md5(script), md5(Files.readAllBytes(new File(cache, "js/main.js").toPath())));
    }

    @Test
    public void aFileTheServerDoesNotHaveIsANetworkErrorAndIsNotSaved() throws Exception {
        // Without its context, the script request gets a 404.
        server.removeContext("/files/main.js");

        runRound();

        assertEquals("state " + DownloadTask.ERROR_NETWORK, last(events));
        assertFalse(new File(DownloadManager2.getInstance().getCacheDir(), "js/main.js").exists());
    }

    /**
     * Sorts a copy in natural order (sort(null)), so the recorded list keeps its original order.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }

    /**
     * Throws if the list is empty, which happens when no event was recorded.
     */
    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }
}
