/*
 * Parses the offers JSON passed in by the caller, lists each one as a price and description row,
 * and returns the tapped offer to the caller through setResult. The offers list and the adapter
 * rows are built in the same order, so a list position indexes both.
 */
package com.lanbefen.model.rOfferViewPlan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.RateInfo;

import java.util.ArrayList;
import java.util.List;

import in.co.jalbetec.R;

/**
 * Shows the number's special offers in the "rofferPojos" extra. A tapped offer is returned as the
 * "amount" and "desc" extras.
 */
public class RofferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_plans);
        setTitle("R-Offer");
        // The shared plans layout has a category spinner that offers don't use, so it is hidden.
        findViewById(R.id.spCategory).setVisibility(View.GONE);
        // The caller must put a JSON array in the extra, and each element maps onto RateInfo.
        final List<RateInfo> offers = new Gson().fromJson(getIntent().getStringExtra("rofferPojos"),
                new TypeToken<List<RateInfo>>() {
                }.getType());
        List<String> rows = new ArrayList<>();
        for (RateInfo offer : offers) {
            // Each row has two lines: an offer at 199 shows "Rs. 199" above its description.
            rows.add("Rs. " + offer.getRs() + "\n" + offer.getDesc());
        }
        ListView list = findViewById(R.id.listPlans);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // This uses position as an index into offers because rows was built from offers in
                // the same order.
                result.putExtra("amount", offers.get(position).getRs());
                result.putExtra("desc", offers.get(position).getDesc());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
