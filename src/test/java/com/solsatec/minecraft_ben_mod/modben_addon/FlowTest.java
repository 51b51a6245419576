/*
 * Robolectric tests that drive the screens as a user would and check where each tap or back press
 * leads. opened records in last each intent a screen starts, and open builds the next screen from
 * it. A transition reads as the target's short class name, or the URI for intents without a
 * component, plus " and finished" if the source screen closed itself.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.kit.ads.helper.AdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowTest {
    // The colours of mod01.png to mod04.png.
    static final int[] COLORS = {0xffdc2828, 0xff28a03c, 0xff285adc, 0xfff0be1e};
    static final int[] IMAGES = {R.id.modMcpe01, R.id.modMcpe02, R.id.modMcpe03, R.id.modMcpe04};
    Intent last;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume and makes the window visible, so dialogs,
        // permission requests and listeners set up by then are in place.
        return Robolectric.buildActivity(screen, last).setup().get();
    }

    String click(Activity screen, String text) {
        var found = new ArrayList<View>();
        // Matches views whose text contains the given text, ignoring case; the first match in tree
        // order is clicked, and no match throws IndexOutOfBoundsException.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return opened(screen);
    }

    String opened(Activity screen) {
        // Takes the next started intent off Robolectric's queue, so each call sees a new one; if
        // nothing started, it is null and the next line throws.
        last = shadowOf(screen).getNextStartedActivity();
        String name = last.getComponent() != null ? last.getComponent().getShortClassName() : last.toUri(0);
        return screen.isFinishing() ? name + " and finished" : name;
    }

    String back(Activity screen) {
        screen.onBackPressed();
        return opened(screen);
    }

    Integer color(Activity screen, int image) throws Exception {
        ImageView view = screen.findViewById(image);
        // Waits for an image that is set later: up to 100 polls 20 ms apart, about 2 s, idling the
        // main looper each time so posted work runs.
        for (int wait = 0; wait < 100 && view.getDrawable() == null; wait++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        var shown = (BitmapDrawable) view.getDrawable();
        // A view still empty after the wait gives null; a drawable that is not a BitmapDrawable
        // throws at the cast.
        return shown == null ? null : shown.getBitmap().getPixel(0, 0);
    }

    @Test
    public void start() throws Exception {
        last = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // asSubclass throws unless the launcher activity is BenManagAct or a subclass of it, which
        // is the only check besides opening.
        var start = open(Class.forName(last.getComponent().getClassName()).asSubclass(BenManagAct.class));
        System.out.println("Start screen: " + shadowOf(start.getWindow().getDecorView()).innerText());
    }

    @Test
    public void startScreenControls() {
        var start = open(BenManagAct.class);
        // Both screens are built before any click, while last is still null, so neither receives a
        // link intent.
        var guide = open(BenBeforeInstaller.class);
        assertEquals("https://link.example/mod-starter", click(start, "Mod Starter"));
        assertEquals("https://chat.example/invite", click(start, "Join the chat"));
        assertEquals(".BenModChooser", click(start, "Mods"));
        assertEquals("https://link.example/mod-starter", click(guide, "Mod Starter"));
    }

    @Test
    public void backAsksBeforeExit() {
        var start = open(BenManagAct.class);
        start.onBackPressed();
        var ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage());
        assertFalse(shadowOf(ask).isCancelable());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog buttons reach their listeners through a Handler message, so the looper must idle
        // before isFinishing can change.
        shadowOf(getMainLooper()).idle();
        assertFalse(start.isFinishing());
        start.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void chooserShowsAndPicksEachMod() throws Exception {
        for (int mod = 1; mod <= 4; mod++) {
            var chooser = open(BenModChooser.class);
            assertEquals(COLORS[mod - 1], (int) color(chooser, IMAGES[mod - 1]));
            chooser.findViewById(IMAGES[mod - 1]).performClick();
            assertEquals(mod, AdsHelper.selectedMod);
            assertEquals(".BenAfterModChooser and finished", opened(chooser));
        }
    }

    @Test
    public void loadingDialogCloses() {
        for (var screen : new Class[]{BenAfterModChooser.class, BenBeforeInstaller.class}) {
            Robolectric.buildActivity(screen).create();
            Dialog loading = ShadowDialog.getLatestDialog();
            // idleFor advances the looper clock: the dialog must stay up through 1499 ms and close
            // at exactly 1500 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
            assertTrue(loading.isShowing());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(loading.isShowing());
            // A second instance, destroyed while its dialog still shows, checks that destroy
            // closes that dialog.
            Robolectric.buildActivity(screen).create().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void storagePermission() {
        var asked = shadowOf(open(BenAfterModChooser.class)).getLastRequestedPermission();
        assertEquals(0, asked.requestCode);
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // When a rationale should be shown, the screen shows a toast instead of requesting.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        assertNull(shadowOf(open(BenAfterModChooser.class)).getLastRequestedPermission());
        assertNotNull(ShadowToast.getLatestToast());
        ShadowToast.reset();
        shadowOf(app()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(open(BenAfterModChooser.class)).getLastRequestedPermission());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void guideAndBack() {
        assertEquals(".BenBeforeInstaller and finished", click(open(BenAfterModChooser.class), "Guide"));
        assertEquals(".BenAfterModChooser and finished", back(open(BenBeforeInstaller.class)));
        assertEquals(".BenModChooser and finished", back(open(BenAfterModChooser.class)));
        assertEquals(".BenManagAct and finished", back(open(BenModChooser.class)));
        // The way back to the start screen sets only FLAG_ACTIVITY_CLEAR_TOP, which drops the
        // screens above an existing BenManagAct instead of stacking another.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, last.getFlags());
    }

    @Test
    public void pickedModImage() throws Exception {
        // Mods 1 to 4 show their colour in seconPic; 0 and 5 must leave it empty, so color waits
        // its full 2 s and gives null.
        for (int mod = 0; mod <= 5; mod++) {
            AdsHelper.selectedMod = mod;
            assertEquals(mod >= 1 && mod <= 4 ? (Integer) COLORS[mod - 1] : null, color(open(BenAfterModChooser.class), R.id.seconPic));
        }
    }

    @Test
    public void installer() {
        assertEquals(".BenMyInstaller and finished", click(open(BenBeforeInstaller.class), "Install"));
        assertEquals(".BenBeforeInstaller and finished", back(open(BenMyInstaller.class)));
    }
}
