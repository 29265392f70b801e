/*
 * Builds the retailer menu screen by inflating a data-bound layout and giving each menu tile a
 * click listener that opens one report or request screen as a new activity. All wiring happens
 * once, in onCreateView. Each listener builds its intent when clicked, with no extras, so the
 * target screens get no data from this fragment.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.addComplaint.AddComplaintActivity;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.RetailerFragmentBinding;

public class RetailerFragment extends Fragment {
    /**
     * Generated binding for the layout; it is null until onCreateView runs, and the listeners are
     * attached through its view fields.
     */
    RetailerFragmentBinding binding;
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a parent twice and fail
        // when the fragment is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer, container, false);
        // Kept as a field and also returned at the end as the fragment's view.
        rootView = binding.getRoot();

        binding.moneyTransferReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext is resolved when the click arrives, not when the listener is
                // made; it throws IllegalStateException if the fragment is no longer attached at
                // that moment.
                Intent intent = new Intent(requireContext(), MoneyTransferReportActivity.class);
                startActivity(intent);
            }
        });

        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
                startActivity(intent);
            }
        });

        // Opens the complaint entry screen; the complaint report tile further down opens a
        // separate screen.
        binding.addComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), AddComplaintActivity.class);
                startActivity(intent);

            }
        });
        binding.searchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
                startActivity(intent);
            }
        });
        binding.salesSummaryReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(requireContext(),SalesSummaryReportActivity.class);
               startActivity(intent);
            }
        });

        binding.cashCollectionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(),CashCollectionReportActivity.class);
                startActivity(intent);
            }
        });

        binding.commissionStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the commission screen through the class exactly as it is named in its
                // import.
                Intent intent = new Intent(requireContext(), ComissionStructure.class);
                startActivity(intent);
            }
        });

        binding.dayReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), DayReportActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceReverseRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
                startActivity(intent);
            }
        });

        binding.complaintReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), ComplaintReportActivity.class);
                startActivity(intent);
            }
        });

        // The fragment shows whatever view is returned here, so any tile not wired above does
        // nothing when tapped.
        return rootView;

    }

}
