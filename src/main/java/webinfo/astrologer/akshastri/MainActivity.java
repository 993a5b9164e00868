/*
 * Shows a home page and six service pages as fragments in one container, chosen from the options
 * menu. onCreate puts the home fragment in place once, and every menu choice goes through
 * showFragment, which swaps out whatever page the container holds, so only one page is shown at a
 * time.
 */
package webinfo.astrologer.akshastri;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the current page
        // itself, and adding home here would overwrite it.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item replaces the page and consumes the event; any other id falls through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.home_page: showFragment(new HomeFragment()); return true;
            case R.id.service_one: showFragment(new ServiceOneFragment()); return true;
            case R.id.service_two: showFragment(new ServicetwoFragment()); return true;
            case R.id.service_three: showFragment(new ServicethreeFragment()); return true;
            case R.id.service_four: showFragment(new ServicefourFragment()); return true;
            case R.id.service_five: showFragment(new ServicefiveFragment()); return true;
            case R.id.service_six: showFragment(new ServicesixFragment()); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // The transaction is never added to the back stack, so Back does not step through earlier
        // pages; commit runs later on the main looper rather than at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
