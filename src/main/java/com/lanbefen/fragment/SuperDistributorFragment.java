/*
 * Builds the super distributor menu screen: it inflates a data-bound layout, keeps the soft
 * keyboard hidden, and gives each tile a click listener that opens one request, report, cash
 * collection or downline screen as a new activity. All wiring happens once, in onCreateView. The
 * intents carry no extras, so each target screen loads its own data.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.SuperDistributorFragmentBinding;

public class SuperDistributorFragment extends Fragment {
    /**
     * Generated binding for the layout; it is set in onCreateView before any listener is attached.
     */
    SuperDistributorFragmentBinding binding;
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; attaching
        // it here too would give the view two parents.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_distributor, container, false);
        rootView = binding.getRoot();

        // The input mode is set on the host activity's window, not on this fragment, so the
        // keyboard stays hidden for that whole window until something sets another mode.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.balanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext runs at click time and throws if the fragment has been detached
                // by then.
                Intent intent = new Intent(requireContext(),BalanceRequestActivity.class);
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
        binding.commissionStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(),ComissionStructure.class);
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
        binding.searchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
                startActivity(intent);
            }
        });
        binding.downlineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the retailer menu, this one can open the downline list and the screens
                // that create balance reverse requests and cash collections.
                Intent intent = new Intent(requireContext(), DownlineListActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceReverseRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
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
        binding.cashCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
                startActivity(intent);
            }
        });
        binding.cashCollectionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
                startActivity(intent);
            }
        });
        // The returned root becomes the fragment's view; rootView keeps a reference to it as well.
        return rootView;
    }
}
