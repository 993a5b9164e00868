/*
 * Shows one service chosen on the home grid and offers two ways to reach a fixed contact number.
 * onCreate reads four string extras (toolbar_title, title, position, description) into the toolbar
 * and text views. It parses position back to an int to pick the large image from desimage. The
 * call button opens the dialer, while the WhatsApp button goes through onClickWhatsApp, which
 * checks for the app and otherwise opens its store page.
 */
package webinfo.astrologer.akshastri;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

public class ServiceDescriptionActivity extends AppCompatActivity {
    TextView Txt_title;
    TextView Txt_description;
    ImageView imageView;
    Toolbar toolbar;


    /**
     * NewApi is suppressed because the framework android.widget.Toolbar is used, and that class
     * only exists from API 21.
     */
    @SuppressLint("NewApi")
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicedescription);

        Intent intent = getIntent();
        String toolbar_title = intent.getStringExtra("toolbar_title");
        String title = intent.getStringExtra("title");
        String position = intent.getStringExtra("position");
        String description = intent.getStringExtra("description");

        toolbar = findViewById(R.id.toolbar);
        // The leading spaces are part of the displayed title and shift it to the right of the
        // navigation icon.
        toolbar.setTitle("     "+toolbar_title);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The back arrow acts like the system back key, finishing this activity and returning
            // to whatever screen launched it.
            onBackPressed();
            }
        });



        Txt_title = findViewById(R.id.title);
        Txt_description = findViewById(R.id.description);
        imageView = findViewById(R.id.image);
        // position arrives as text such as "2", and parseInt turns it into 2, which selects
        // servicethree. It must be a digit string below the length of desimage.
        imageView.setImageResource(desimage[Integer.parseInt(position)]);
        Txt_title.setText(title);
        Txt_description.setText(description);




        ImageView call = findViewById(R.id.call);
        ImageView whatsapp = findViewById(R.id.whatsapp);



        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed and the
                // user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String contactNum = "+915550100123";
                intent.setData(Uri.parse("tel:" + contactNum));
                startActivity(intent);

            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickWhatsApp();
            }
        });


    }
    String [] name ={"प्रेमी/प्रेमिका वशीकरण","सौतन का वशीकरण","फोटो से वशीकरण","पति का वशीकरण","दुश्मन का वशीकरण","औरत का वशीकरण"};

    Integer[] image = {
            R.drawable.premi_vashikaran,
            R.drawable.sautan_vashikaran,
            R.drawable.photo_se_vashikaran,
            R.drawable.pati_ka_vashikaran,
            R.drawable.dushman_ka_vashikaran,
            R.drawable.auratkavashikaran
    };
    /**
     * Large detail images, indexed by the grid position, in the same order as the home grid tiles.
     */
    Integer[] desimage = {
            R.drawable.serviceone,
            R.drawable.servicetwo,
            R.drawable.servicethree,
            R.drawable.servicefour,
            R.drawable.servicefive,
            R.drawable.servicesix,

    };

    public void onClickWhatsApp() {

        String smsNumber = "+915550100123";
        // Removes the plus sign and any spaces so that only digits remain for the jid built below.
        smsNumber = smsNumber.replace("+", "").replace(" ", "");
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            // The ACTION_MAIN given to the constructor is replaced on the next line by
            // ACTION_SEND.
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,"Hey,I need your help");
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix

            // An explicit component bypasses the system chooser, so the send intent goes straight
            // to that WhatsApp activity.
            sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);

        } else {
            // When the package is missing, a market: URI opens the app's store listing, and the
            // toast is shown as that page opens.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(getApplicationContext(),"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Reports the package as installed whenever getPackageInfo returns, and as missing only on
     * NameNotFoundException. GET_ACTIVITIES requests the activity list, but the result itself is
     * ignored.
     */
    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
