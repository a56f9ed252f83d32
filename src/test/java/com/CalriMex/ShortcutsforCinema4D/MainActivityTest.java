/*
 * Robolectric tests for the start screen, together with the start and open helpers that
 * ListScreensTest reuses to replay navigation. They check that the platform buttons set the static
 * MainActivity.platform. They also check that each mail button wraps an ACTION_SEND intent in a
 * chooser, or shows a toast when nothing can handle it. Ad reloads are counted by putting an
 * AdView subclass whose loadAd only counts into the screen's adView field after setup, then
 * advancing the main looper's clock.
 */
package com.CalriMex.ShortcutsforCinema4D;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks a view of the screen and opens the screen that the click starts, as the app does. */
    static <T extends Activity> T open(Activity from, int view, Class<T> type) {
        from.findViewById(view).performClick();
        // The intent is removed from the queue here, and building the target with that same intent
        // passes its extras on; setup takes the new screen through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startPicksPlatformAndOpensPanels() {
        open(start(), R.id.windows, PanelsActivity.class);
        assertEquals("win", MainActivity.platform);
        open(start(), R.id.mac, PanelsActivity.class);
        assertEquals("mac", MainActivity.platform);
    }

    private static Intent mailSentBy(MainActivity main, int button) {
        main.findViewById(button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT, and message/rfc822 is
        // the mail MIME type.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        return send;
    }

    @Test
    public void shareButtonsMailTheVersionLinks() {
        MainActivity main = start();
        Intent win = mailSentBy(main, R.id.winf);
        assertEquals("Shortcuts for Windows", win.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Shortcuts for Windows by this link: https://downloads.example/shortcuts-windows",
                win.getStringExtra(Intent.EXTRA_TEXT));
        Intent mac = mailSentBy(main, R.id.macf);
        assertEquals("Shortcuts for Mac OS", mac.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Shortcuts for Mac OS by this link: https://downloads.example/shortcuts-mac",
                mac.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactMailsSupportAndMailButtonsToastWithoutMailApp() {
        MainActivity main = start();
        Intent mail = mailSentBy(main, R.id.contact);
        assertArrayEquals(new String[] {"support@shortcuts.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Shortcuts for Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, as on a device without a mail app, so no intent is
        // recorded and each button must show the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int[] mailButtons = {R.id.winf, R.id.macf, R.id.contact};
        for (int i = 0; i < mailButtons.length; i++) {
            main.findViewById(mailButtons[i]).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            // Each click adds one toast, so after the button at index i the count is i + 1.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        }
    }

    private static AdView countingAdView(Context context, int[] loads) {
        return new AdView(context, null) {
            @Override
            public void loadAd(AdRequest adRequest) {
                // The counter is a one-element array so that the anonymous class can increase a
                // value the test reads afterwards.
                loads[0]++;
            }
        };
    }

    private static void waitSeconds(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void adReloadsOnlyOnTheScreenThatRefreshes() {
        MainActivity main = start();
        int[] mainLoads = {0};
        // The counting view goes in after setup, so each reload must read adView when it runs and
        // not keep the view the screen had at creation.
        main.adView = countingAdView(main, mainLoads);
        waitSeconds(14);
        // The expected counts fit a first load 15 s after setup and one every 12 s after that: 0
        // at 14 s, 1 at 15 s, then loads at 27 s and 39 s give 3.
        assertEquals(0, mainLoads[0]);
        waitSeconds(1);
        assertEquals(1, mainLoads[0]);
        waitSeconds(24);
        assertEquals(3, mainLoads[0]);

        PanelsActivity panels = open(main, R.id.windows, PanelsActivity.class);
        int[] panelLoads = {0};
        panels.adView = countingAdView(panels, panelLoads);
        waitSeconds(27);
        // Opening the panels must stop the start screen's reloads even though the test never
        // pauses it, while the panels reach 2 loads after 27 s.
        assertEquals(3, mainLoads[0]);
        assertEquals(2, panelLoads[0]);

        open(panels, R.id.mt, ListActivity.class);
        // The list screen's own view is not counted; the check is only that the panels stop
        // reloading once they have started another screen.
        waitSeconds(36);
        assertEquals(3, mainLoads[0]);
        assertEquals(2, panelLoads[0]);
    }

    @Test
    public void adReloadStopsWithItsScreen() {
        int[] oldLoads = {0};
        int[] newLoads = {0};
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().adView = countingAdView(main.get(), oldLoads);
        waitSeconds(5);
        // recreate destroys the first instance 5 s in, and its count staying 0 past the 15 s mark
        // shows that its pending reload was dropped.
        main.recreate();
        main.get().adView = countingAdView(main.get(), newLoads);
        waitSeconds(15);
        assertEquals(0, oldLoads[0]);
        assertEquals(1, newLoads[0]);
        main.get().onBackPressed();
        main.pause().stop().destroy();
        waitSeconds(30);
        // After back and a full teardown, 30 more seconds bring no load, so the count stays at 1.
        assertEquals(1, newLoads[0]);

        ActivityController<PanelsActivity> panels = Robolectric.buildActivity(PanelsActivity.class).setup();
        panels.get().adView = countingAdView(panels.get(), oldLoads);
        waitSeconds(5);
        // Only the old panels instance is counted here: its reload must stop when it is recreated,
        // even though the new instance's view is left as built.
        panels.recreate();
        waitSeconds(30);
        assertEquals(0, oldLoads[0]);
    }
}
