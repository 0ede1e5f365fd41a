/*
 * Drives the settings screens through a full app start and checks two flows. The download test
 * puts most lesson pictures in the app's downloads folder in advance. It points the "storage.dir"
 * property at a temporary folder that holds a source for only the first picture, then taps
 * download twice and checks the copied file, the toast, the dialog, the screen flag and the button
 * text. The pro test opens the subscription offer and uses logs and preferences to confirm that a
 * canceled purchase leaves the user unpaid.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.TextView;
import app.lessons.LessonUtils;
import com.lordanex.candlestickpatterns.MainActivity;
import com.lordanex.candlestickpatterns.R;
import com.lordanex.candlestickpatterns.Screens;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SubPagesTest {
    /**
     * Root that picture sources are copied from once "storage.dir" points at it.
     */
    @Rule public TemporaryFolder storage = new TemporaryFolder();

    @After
    public void reset() {
        // Cleared after each test so a later test does not read this test's temporary folder.
        System.clearProperty("storage.dir");
    }

    private static String text(Activity a, String id) {
        return ((TextView) Screens.find(a, id, 0)).getText().toString();
    }

    /**
     * Keeps the text after the last slash, so "a/b.png" gives "b.png"; a path with no slash comes
     * back whole because lastIndexOf gives -1.
     */
    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Test
    public void downloadsTwoPicturesWithOneMissing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> paths = LessonUtils.getLessonImagePaths("English", new WeakReference<>(app));
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Every picture from index 2 on already exists, so only the first two need downloading:
        // the first has a source and the second does not.
        for (String p : paths.subList(2, paths.size())) new File(downloads, name(p)).createNewFile();
        File source = new File(storage.getRoot(), paths.get(0));
        source.getParentFile().mkdirs();
        Files.writeString(source.toPath(), "png");
        // Set before the activity starts so the download code sees this root.
        System.setProperty("storage.dir", storage.getRoot().getPath());

        MainActivity a = Screens.start();
        Screens.tap(a, "prefs_nav");
        Screens.tap(a, "offline");
        Screens.tap(a, "downloadbutton");
        assertEquals("png", Files.readString(new File(downloads, name(paths.get(0))).toPath()));
        assertFalse(new File(downloads, name(paths.get(1))).exists());
        assertEquals("Failed to download file: " + paths.get(1), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Supplying the second source lets the next tap complete every download.
        Files.writeString(new File(storage.getRoot(), paths.get(1)).toPath(), "png");
        Screens.tap(a, "downloadbutton");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());
        assertFalse(dialog.isShowing());
        Screens.tap(a, "prefs_nav");
        Screens.tap(a, "offline");
        assertEquals("", text(a, "downloadbutton"));
    }

    @Test
    public void getProStaysUnpaid() {
        // Clears the cached preference objects so the activity builds them from a fresh store.
        AppPrefs.prefs = AppPrefs.preferences = null;
        MainActivity a = Screens.start();
        Screens.tap(a, "prefs_nav");
        Screens.tap(a, "pro_button");
        assertEquals("Pro monthly", text(a, "title"));
        assertEquals("$2.99", text(a, "cta"));
        Screens.tap(a, "subscription");
        assertTrue(ShadowLog.getLogsForTag("BILLING FLOW").stream().anyMatch(l -> l.msg.contains("lcp_pro_subscription")));
        assertTrue(ShadowLog.getLogsForTag("Purchase Listener").stream().anyMatch(l -> l.msg.equals("User Canceled Purchase")));
        assertFalse(a.getSharedPreferences("CSPPREFS", 0).getBoolean("ProSub", false));
        assertFalse(AppPrefs.isAdFree(new WeakReference<>(a)));
    }
}
