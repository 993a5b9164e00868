/*
 * Shows the first service on a page of its own. It inflates the layout, reads the service_list
 * string array into description, and then uses index 0 to pick the image, name label and
 * description text from three parallel arrays. Nothing is passed in from outside, so the service
 * shown is fixed by that hard-coded index.
 */
package webinfo.astrologer.akshastri;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ServiceOneFragment extends Fragment {
    TextView Txt_title;
    TextView Txt_description;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_serviceone, container, false);
        description = getActivity().getResources().getStringArray(R.array.service_list);

        Txt_title = rootview.findViewById(R.id.title);
        Txt_description = rootview.findViewById(R.id.description);
        ImageView imageView = rootview.findViewById(R.id.image);
        // The same index 0 is used in all three arrays, so image, name and service_list must keep
        // one order, and service_list needs at least one entry.
        imageView.setImageResource(image[0]);
        Txt_title.setText(name[0]);
        Txt_description.setText(description[0]);

             return rootview;
    }
    String [] name ={"प्रेमी/प्रेमिका वशीकरण","सौतन का वशीकरण","फोटो से वशीकरण","पति का वशीकरण","दुश्मन का वशीकरण","औरत का वशीकरण"};

    Integer[] image = {
            R.drawable.serviceone,
            R.drawable.servicetwo,
            R.drawable.servicethree,
            R.drawable.servicefour,
            R.drawable.servicefive,
            R.drawable.servicesix

    };
    String [] description ;

}
