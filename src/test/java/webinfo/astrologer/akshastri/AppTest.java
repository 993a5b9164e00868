/*
 * Robolectric tests that drive the app the way a user would: launch it, check the home grid, tap a
 * cell, press the toolbar arrow, the call and messaging buttons, and walk the options menu. start
 * and open are shared helpers. open does not launch the description screen directly; it builds it
 * from the intent the tap recorded, so the tests check the real extras. NAMES and descriptions are
 * indexed the same way for grid and menu: grid cell i matches menu item i + 1.
 */
package webinfo.astrologer.akshastri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected titles in grid order; the tests compare against these strings exactly.
     */
    static final String[] NAMES = {"प्रेमी/प्रेमिका वशीकरण", "सौतन का वशीकरण", "फोटो से वशीकरण",
            "पति का वशीकरण", "दुश्मन का वशीकरण", "औरत का वशीकरण"};
    /**
     * Read from the app's own resources, so the screens are compared with the same array they
     * display.
     */
    final String[] descriptions = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.service_list);

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher activity this returns null, and the next line fails
        // with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving by class name keeps the test tied to whatever the manifest declares;
        // asSubclass throws ClassCastException for a non-Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the views exist before lookups.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Taps the grid's cell at position and opens the screen that the tap starts. */
    static ServiceDescriptionActivity open(int position) throws Exception {
        Activity main = start();
        GridView grid = main.findViewById(R.id.grid);
        // performItemClick calls the grid's item listener. The cell view comes from the adapter,
        // and position is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Robolectric records started intents instead of launching them; this pops the oldest one,
        // or null if the tap started nothing.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceDescriptionActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent carries over its extras, so the screen shows the
        // content for the tapped position.
        return Robolectric.buildActivity(ServiceDescriptionActivity.class, started).setup().get();
    }

    static int shownResId(ImageView image) {
        // Compares by source resource id, since two drawables loaded from one resource are
        // distinct objects.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsHomeGridOfSixServices() throws Exception {
        GridView grid = start().findViewById(R.id.grid);
        assertEquals(6, grid.getAdapter().getCount());
        int[] pictures = {R.drawable.premi_vashikaran, R.drawable.sautan_vashikaran, R.drawable.photo_se_vashikaran,
                R.drawable.pati_ka_vashikaran, R.drawable.dushman_ka_vashikaran, R.drawable.auratkavashikaran};
        for (int i = 0; i < 6; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.text)).getText().toString());
            assertEquals(pictures[i], shownResId(cell.findViewById(R.id.imageone)));
        }
    }

    @Test
    public void tapOnCellOpensThatServiceDescription() throws Exception {
        ServiceDescriptionActivity screen = open(5);
        // trim tolerates spaces around the toolbar title; the title view below is compared
        // untrimmed, no-break spaces included.
        assertEquals(NAMES[5], ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString().trim());
        assertEquals("औरत\u00a0को\u00a0वश\u00a0मेंकरने\u00a0का\u00a0उपाय टोटका\u00a0",
                ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(descriptions[5], ((TextView) screen.findViewById(R.id.description)).getText().toString());
        assertEquals(R.drawable.servicesix, shownResId(screen.findViewById(R.id.image)));
    }

    @Test
    public void toolbarBackArrowClosesDescription() throws Exception {
        ServiceDescriptionActivity screen = open(0);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The navigation arrow is an ImageButton child of the toolbar; clicking every such child
        // presses it without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    /**
     * The dial intent needs no call permission and only fills in the dialler.
     */
    @Test
    public void callButtonOpensDiallerWithNumber() throws Exception {
        ServiceDescriptionActivity screen = open(1);
        screen.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+915550100123", dial.getDataString());
    }

    @Test
    public void whatsAppMissingShowsToastAndOpensStore() throws Exception {
        // Robolectric's package manager starts with no messaging package installed, which takes
        // the missing-app path.
        ServiceDescriptionActivity screen = open(2);
        screen.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.whatsapp", store.getDataString());
    }

    @Test
    public void whatsAppInstalledSendsHelpMessageToNumber() throws Exception {
        ServiceDescriptionActivity screen = open(3);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package makes the screen's installed-package check succeed for this test
        // only.
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        screen.findViewById(R.id.whatsapp).performClick();
        // The installed path must not show the missing-app toast.
        assertNull(ShadowToast.getLatestToast());
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"), send.getComponent());
        assertEquals("Hey,I need your help", send.getStringExtra(Intent.EXTRA_TEXT));
        // The jid uses the same digits as the dial number in the call test, without the leading
        // plus: "+915550100123" becomes "915550100123".
        assertEquals("915550100123@s.whatsapp.net", send.getStringExtra("jid"));
    }

    @Test
    public void menuShowsEachServicePageAndHomeBringsGridBack() throws Exception {
        Activity main = start();
        RoboMenu menu = new RoboMenu(main);
        // The activity's own menu method fills the RoboMenu: 7 items, home plus six services.
        main.onCreateOptionsMenu(menu);
        assertEquals(7, menu.size());
        int[] pictures = {R.drawable.serviceone, R.drawable.servicetwo, R.drawable.servicethree,
                R.drawable.servicefour, R.drawable.servicefive, R.drawable.servicesix};
        // Starts at 1 because item 0 is home, which is checked last.
        for (int i = 1; i <= 6; i++) {
            MenuItem item = menu.getItem(i);
            assertEquals(NAMES[i - 1], item.getTitle().toString());
            main.onOptionsItemSelected(item);
            // The fragment commit is asynchronous. Idling the main looper runs the pending
            // transaction, so findFragmentById returns the new page.
            shadowOf(Looper.getMainLooper()).idle();
            // The cast is needed because start returns a plain Activity, and the support fragment
            // manager lives on FragmentActivity.
            View page = ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(R.id.container).getView();
            assertEquals(NAMES[i - 1], ((TextView) page.findViewById(R.id.title)).getText().toString());
            assertEquals(descriptions[i - 1], ((TextView) page.findViewById(R.id.description)).getText().toString());
            assertEquals(pictures[i - 1], shownResId(page.findViewById(R.id.image)));
        }
        main.onOptionsItemSelected(menu.getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        // The grid only exists inside the home fragment, so finding it again shows that the home
        // page replaced the last service page.
        assertNotNull(main.findViewById(R.id.grid));
    }
}
