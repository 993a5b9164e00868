/*
 * Shows a grid of six service tiles, each an image with a Hindi label, and opens
 * ServiceDescriptionActivity for the tapped tile. The tile's position indexes parallel arrays.
 * GridAdapt uses name and image to build the tiles. The click listener copies name, title and the
 * resource-loaded description into the Intent, plus the position as a string. All these arrays
 * must keep the same length and order, because position goes straight in as an index.
 */
package webinfo.astrologer.akshastri;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeFragment extends Fragment {
    GridView gridView;
    String [] description ;
    ServiceOneFragment  serviceOneFragment  =  new ServiceOneFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_home, container, false);

        // Reloaded every time the view is created. service_list must hold at least as many entries
        // as there are tiles, or tapping a later tile throws ArrayIndexOutOfBoundsException.
        description = getActivity().getResources().getStringArray(R.array.service_list);
        gridView = rootview.findViewById(R.id.grid);
        gridView.setAdapter(new GridAdapt());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), ServiceDescriptionActivity.class);
                // name supplies the toolbar text and title the heading, so the two can differ for
                // the same service.
                intent.putExtra("toolbar_title", name[position]);
                intent.putExtra("title", title[position]);
                // The position travels as a String because the receiving activity reads it with
                // getStringExtra and parses it back; the third tile sends "2".
                intent.putExtra("position", ""+position);
                intent.putExtra("description", description[position]);
                startActivity(intent);

            }
        });
        return rootview;
    }




    String [] name ={"प्रेमी/प्रेमिका वशीकरण","सौतन का वशीकरण","फोटो से वशीकरण","पति का वशीकरण","दुश्मन का वशीकरण","औरत का वशीकरण"};

    /**
     * Drawable ids for the grid tiles. Its length is what getCount reports, so it decides how many
     * tiles appear.
     */
    Integer[] image = {
            R.drawable.premi_vashikaran,
            R.drawable.sautan_vashikaran,
            R.drawable.photo_se_vashikaran,
            R.drawable.pati_ka_vashikaran,
            R.drawable.dushman_ka_vashikaran,
            R.drawable.auratkavashikaran
    };
    String[] title ={"प्रेमिका को वश मे करने के टोटका","पति को पराई स्त्री सौतन या ल\u095cकी से दूर करने का तरीका","फोटो से वशीकरण के आसान उपाय टोटके","पति को अपने वश में करने का तरीका","शत्रु दुश्मन निवारण नाश के लिए टोटका\u00a0", "औरत\u00a0को\u00a0वश\u00a0मेंकरने\u00a0का\u00a0उपाय टोटका\u00a0" ,};


    /**
     * Adapter over the fragment's own arrays; getItem and getItemId return fixed values because
     * the click listener works from position alone.
     */
    class GridAdapt extends BaseAdapter {
        @Override
        public int getCount() {
            return image.length;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // A new tile view is inflated on every call and convertview is not used, so each tile
            // is built fresh whenever the grid asks for it.
            View itemView =  getLayoutInflater().inflate(R.layout.custom_homegrid_item,null);
            ImageView imageView = itemView.findViewById(R.id.imageone);
            TextView textView = itemView.findViewById(R.id.text);
            imageView.setImageResource(image[position]);
            textView.setText(name[position]);
            return itemView;
        }
    }

}
