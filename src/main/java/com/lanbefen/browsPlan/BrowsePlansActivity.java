/*
 * Reads a Gson-encoded PlanCategories from the intent and groups its non-empty lists under display
 * names. A spinner chooses the category, and the list below shows that category's plans. Tapping a
 * plan ends the activity with RESULT_OK.
 */
package com.lanbefen.browsPlan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lanbefen.model.PlanCategories;
import com.lanbefen.model.PlanItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import in.co.jalbetec.R;

/**
 * Shows the plans in the "plansResponse" extra by category. A tapped plan is returned as the
 * "amount" and "desc" extras.
 */
public class BrowsePlansActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_plans);
        // If the "btnClick" extra is absent, string concatenation gives the title "null Plans".
        setTitle(getIntent().getStringExtra("btnClick") + " Plans");
        PlanCategories plans = new Gson().fromJson(getIntent().getStringExtra("plansResponse"), PlanCategories.class);
        // A LinkedHashMap keeps insertion order, so the spinner lists categories in the order of
        // the addCategory calls below.
        final Map<String, List<PlanItem>> categories = new LinkedHashMap<>();
        addCategory(categories, "Full Talktime", plans.getFullTt());
        addCategory(categories, "Top Up", plans.getTopUp());
        addCategory(categories, "3G/4G", plans.getThreeG4G());
        addCategory(categories, "Rate Cutter", plans.getRateCutter());
        addCategory(categories, "2G", plans.getTwoG());
        addCategory(categories, "SMS", plans.getSms());
        addCategory(categories, "Roaming", plans.getRoaming());
        addCategory(categories, "Combo", plans.getCombo());
        addCategory(categories, "FRC", plans.getFrc());

        final ListView list = findViewById(R.id.listPlans);
        Spinner spinner = findViewById(R.id.spCategory);
        // Spinner positions index this list, which holds only the categories that addCategory
        // kept.
        final List<String> names = new ArrayList<>(categories.keySet());
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Kept final so the click listener below reads from the same list the rows were
                // built from.
                final List<PlanItem> items = categories.get(names.get(position));
                List<String> rows = new ArrayList<>();
                for (PlanItem item : items) {
                    // Each row is built in list order. For example, the third row of Top Up is
                    // items.get(2), so a tap maps straight back to its plan.
                    rows.add("Rs. " + item.getRs() + "  " + item.getValidity() + "\n" + item.getDesc());
                }
                list.setAdapter(new ArrayAdapter<>(BrowsePlansActivity.this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Returns the plan's rupee value and description exactly as received,
                        // without parsing them.
                        returnPlan(items.get(position).getRs(), items.get(position).getDesc());
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private static void addCategory(Map<String, List<PlanItem>> categories, String name, List<PlanItem> items) {
        // Null and empty lists are skipped, so the spinner never offers a category without plans.
        if (items != null && !items.isEmpty()) {
            categories.put(name, items);
        }
    }

    private void returnPlan(String amount, String desc) {
        Intent result = new Intent();
        result.putExtra("amount", amount);
        result.putExtra("desc", desc);
        // Sets the result before finish, so the caller's onActivityResult receives the extras.
        setResult(RESULT_OK, result);
        finish();
    }
}
