/*
 * Opens DashBoardFragment in the container when the activity first starts. The options menu swaps
 * that fragment for a user-type menu, or starts the slider upload screen. The menu fragment goes
 * on the back stack, so Back returns to the dashboard.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.fragment.SuperDistributorFragment;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.UserType;

import in.co.jalbetec.R;

/**
 * The launcher screen. It hosts the dashboard, and its Menu action opens the report and request
 * menu of the user's type; Upload Sliders opens the uploaded slider images.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second dashboard.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new DashBoardFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This item has no id of its own, so it reaches the fallback branch in
        // onOptionsItemSelected.
        menu.add("Menu").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, R.id.txtUploadSliders, Menu.NONE, "Upload Sliders").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.txtUploadSliders) {
            startActivity(new Intent(this, UploadSliderImagesActivity.class));
            return true;
        }
        // Any user type other than RETAILER gets the super distributor menu.
        Fragment menu = DeviceInfo.userType.equals(UserType.RETAILER) ? new RetailerFragment() : new SuperDistributorFragment();
        // Added to the back stack, so Back shows the dashboard again instead of leaving the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, menu).addToBackStack(null).commit();
        return true;
    }
}
