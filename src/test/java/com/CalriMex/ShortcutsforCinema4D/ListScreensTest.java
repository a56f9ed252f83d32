/*
 * Robolectric tests that walk the app from the start screen, through a platform choice, to the
 * list screens and check what the lists show. Each screen is built from the intent that the
 * previous click started, using the start and open helpers of MainActivityTest, so every test
 * replays the navigation from scratch. Rows are read straight from the list adapters as "operation
 * | shortcut" strings and compared across platforms. The main menu's section screens are also
 * checked for the static fields the menu sets, for the title's RIGHT_OF layout rule and for back
 * navigation.
 */
package com.CalriMex.ShortcutsforCinema4D;

import static com.CalriMex.ShortcutsforCinema4D.MainActivityTest.open;
import static com.CalriMex.ShortcutsforCinema4D.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * A missing id makes findViewById return null, so the test fails with a NullPointerException
     * rather than an assertion message.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row as the list shows it: operation | shortcut. */
    private static String row(ListView list, int position) {
        // Passing null as the recycled view makes the adapter build a fresh row, so the text never
        // comes from an earlier position.
        View item = list.getAdapter().getView(position, null, list);
        return text(item, R.id.text1) + " | " + text(item, R.id.text2);
    }

    /**
     * The header text is checked before the list is returned, so a click that opened the wrong
     * panel fails here and not in the row checks.
     */
    private static ListView panelList(int platformButton, int panelButton, String title) {
        PanelsActivity panels = open(start(), platformButton, PanelsActivity.class);
        ListActivity list = open(panels, panelButton, ListActivity.class);
        assertEquals(title, text(list.getWindow().getDecorView(), R.id.pm));
        return list.findViewById(R.id.list0);
    }

    @Test
    public void toolsListShowsTheFourTools() {
        ListView tools = panelList(R.id.windows, R.id.mt, "Tools");
        assertEquals(5, tools.getAdapter().getCount());
        assertEquals("Tools: | Shortcuts:", row(tools, 0));
        assertEquals("Move | E", row(tools, 1));
        assertEquals("Rotate | R", row(tools, 2));
        assertEquals("Scale | T", row(tools, 3));
        assertEquals("Toggle Active Tool | Space", row(tools, 4));
    }

    @Test
    public void canvasListShowsThePlatformsKeysRowForRow() {
        ListView win = panelList(R.id.windows, R.id.mc, "Canvas");
        // The Windows list is read only after the Mac screen is opened, so the test expects its
        // rows to stay as they were built and not follow the later platform choice.
        ListView mac = panelList(R.id.mac, R.id.mc, "Canvas");
        // The 51 rows are the header plus 50 operations, and the loop below covers positions 1 to
        // 50.
        assertEquals(51, win.getAdapter().getCount());
        assertEquals(51, mac.getAdapter().getCount());
        assertEquals("Operation: | Shortcuts:", row(win, 0));
        assertEquals("Goto previous key | Ctrl+F", row(win, 3));
        assertEquals("Goto previous key | Cmd+F", row(mac, 3));
        assertEquals("Delete | Delete", row(mac, 50));
        for (int i = 1; i <= 50; i++) {
            // Each Mac row must equal the Windows row with every "Ctrl" turned into "Cmd": "Goto
            // previous key | Ctrl+F" becomes "Goto previous key | Cmd+F", while a row without
            // Ctrl, such as "Delete | Delete", must match unchanged.
            assertEquals(row(win, i).replace("Ctrl", "Cmd"), row(mac, i));
        }
    }

    private static ListActivity_mm mainMenu(int platformButton) {
        return open(open(start(), platformButton, PanelsActivity.class), R.id.mm, ListActivity_mm.class);
    }

    private static ListActivity_pm pick(ListActivity_mm menu, int section) {
        // The click goes through the list's item listener at that position, and
        // getNextStartedActivity removes the intent it returns, so each pick sees only the screen
        // its own click started.
        shadowOf((ListView) menu.findViewById(R.id.list1)).performItemClick(section);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ListActivity_pm.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ListActivity_pm.class, intent).setup().get();
    }

    private static int titleRightOf(ListActivity_pm screen) {
        View title = screen.findViewById(R.id.pmm);
        // The RIGHT_OF slot holds the anchor view's id, or 0 when the rule is not set.
        return ((RelativeLayout.LayoutParams) title.getLayoutParams()).getRules()[RelativeLayout.RIGHT_OF];
    }

    @Test
    public void mainMenuOpensEachSectionInThePlatformsKeys() {
        String[] titles = {"View", "Rendering", "Manager Windows", "Animation", "Help"};
        int[] rows = {6, 4, 10, 6, 2};
        String[] firstRows = {"Perspective View | F1", "Render Settings | Ctrl+B",
                "Object Manager | Shift+F1", "Play Backwards (toggle) | F6", "Cinema 4D Help | F1"};
        // On this narrow screen only sections 0, 1 and 4 drop the title's RIGHT_OF rule.
        int[] rightOf = {0, 0, R.id.back, R.id.back, 0};
        ListActivity_mm menu = mainMenu(R.id.windows);
        ListView sections = menu.findViewById(R.id.list1);
        assertEquals(5, sections.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            View item = sections.getAdapter().getView(i, null, sections);
            // Section labels carry two leading spaces, and the menu keeps this padded string in
            // its static menu field, while the section screen's title has no padding.
            assertEquals("  " + titles[i], text(item, R.id.textm));
            ListActivity_pm section = pick(menu, i);
            assertEquals(i, ListActivity_mm.menunum);
            assertEquals("  " + titles[i], ListActivity_mm.menu);
            assertEquals(titles[i], text(section.getWindow().getDecorView(), R.id.pmm));
            ListView list = section.findViewById(R.id.list9);
            // Counts include the header row, so Help's 2 is the header plus one shortcut.
            assertEquals(rows[i], list.getAdapter().getCount());
            assertEquals("Operation: | Shortcuts:", row(list, 0));
            assertEquals(firstRows[i], row(list, 1));
            assertEquals(rightOf[i], titleRightOf(section));
        }
        ListView mac = pick(mainMenu(R.id.mac), 1).findViewById(R.id.list9);
        assertEquals("Render Settings | Cmd+B", row(mac, 1));
    }

    @Test
    @Config(qualifiers = "w600dp-h800dp-mdpi")
    public void wideScreenAlwaysDropsTheTitlesRightOfRule() {
        // On a 600dp-wide screen, section 2, which keeps RIGHT_OF on the default screen, must also
        // have the rule removed.
        assertEquals(0, titleRightOf(pick(mainMenu(R.id.windows), 2)));
    }

    private static void assertBackOpens(Activity screen, Class<?> target) {
        // Both the back button and the back key must start an intent, so the loop below takes two
        // intents from the queue.
        screen.findViewById(R.id.back).performClick();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        for (int i = 0; i < 2; i++) {
            Intent up = shadowOf(screen).getNextStartedActivity();
            assertEquals(target.getName(), up.getComponent().getClassName());
            // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so any extra flag fails the
            // test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
        }
    }

    @Test
    public void backLeadsUpToTheScreenBefore() {
        PanelsActivity panels = open(start(), R.id.windows, PanelsActivity.class);
        assertBackOpens(panels, MainActivity.class);
        assertBackOpens(open(panels, R.id.mt, ListActivity.class), PanelsActivity.class);
        ListActivity_mm menu = open(panels, R.id.mm, ListActivity_mm.class);
        assertBackOpens(menu, PanelsActivity.class);
        ListActivity_pm section = pick(menu, 0);
        // A section screen's back button is checked only for finishing that screen, not for the
        // intent it might start.
        section.findViewById(R.id.back).performClick();
        assertTrue(section.isFinishing());
    }
}
