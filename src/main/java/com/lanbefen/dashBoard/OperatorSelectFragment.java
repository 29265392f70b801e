/*
 * Inflates the operator picker, shows the one group of tiles that matches the current
 * DeviceInfo.serviceType, and attaches a click listener to every tile in all six groups. Each
 * listener writes the chosen operator into static DeviceInfo fields, then calls openViewPager with
 * the category name. The category decides the code field: prepaid, DTH, postpaid and insurance
 * each have their own, while electricity and gas share utilityOperatorCode. operatorName and
 * serviceType are written by every tile. These statics are the only state passed on besides the
 * "viewpagername" extra, so each listener writes them before starting the next activity.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.util.DeviceInfo;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.OperatorSelectBinding;

/**
 * Shows the operator tiles for the category held in DeviceInfo.serviceType. A tap writes that
 * operator's code, display name and service type into static DeviceInfo fields, then opens
 * MasterFragmentManagerActivity.
 */
public class OperatorSelectFragment extends Fragment {

    /**
     * Root of the inflated binding, returned from onCreateView; it is reassigned each time the
     * view is recreated.
     */
    View rootView;
    /**
     * Generated binding for fragment_operator_select; it is null until onCreateView runs and gives
     * direct access to every category layout and tile used below.
     */
    OperatorSelectBinding binding;


    /**
     * The fragment framework re-creates fragments through a public no-argument constructor when
     * restoring state, so this one must stay public and take no parameters.
     */
    public OperatorSelectFragment() {
    }

    /**
     * Starts MasterFragmentManagerActivity with the given string under the extra key
     * "viewpagername". Every caller passes the same category string it has just stored in
     * DeviceInfo.serviceType, for example "DTH", so the extra and the static field agree.
     */
    private void openViewPager(String viewpager)
    {
        // requireContext throws IllegalStateException if the fragment is not attached when a tile
        // is tapped.
        Intent i = new Intent(requireContext(), MasterFragmentManagerActivity.class);
        Bundle b = new Bundle();
        b.putString("viewpagername",viewpager);
        i.putExtras(b);
        startActivity(i);
        // Called after startActivity so the enter/exit animations replace the default transition
        // for this launch; getActivity() returns null if the fragment has been detached.
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_operator_select, container, false);
        rootView = binding.getRoot();

        // All six groups are hidden first, so a serviceType that matches none of the six names
        // below leaves the screen with no tiles, whatever visibility the layout declares.
        binding.prepaidLayout.setVisibility(View.GONE);
        binding.postpaidLayout.setVisibility(View.GONE);
        binding.dthLayout.setVisibility(View.GONE);
        binding.electricityLayout.setVisibility(View.GONE);
        binding.gasLayout.setVisibility(View.GONE);
        binding.insuranceLayout.setVisibility(View.GONE);


        // This is an else-if chain, so at most one group is shown. Matching ignores case, so
        // "prepaid" and "PREPAID" both pick the prepaid tiles. serviceType must be non-null
        // here, or equalsIgnoreCase throws a NullPointerException.
        if(DeviceInfo.serviceType.equalsIgnoreCase("Prepaid"))
        {
            // Only the matched group becomes visible; the other five stay GONE from the reset
            // above.
            binding.prepaidLayout.setVisibility(View.VISIBLE);
        }else
            if (DeviceInfo.serviceType.equalsIgnoreCase("DTH")) {
            binding.dthLayout.setVisibility(View.VISIBLE);
        }else
                if (DeviceInfo.serviceType.equalsIgnoreCase("Postpaid")) {
            binding.postpaidLayout.setVisibility(View.VISIBLE);
        }else
                        if (DeviceInfo.serviceType.equalsIgnoreCase("Electricity")) {
            binding.electricityLayout.setVisibility(View.VISIBLE);
        }else
                            if (DeviceInfo.serviceType.equalsIgnoreCase("Gas")) {
            binding.gasLayout.setVisibility(View.VISIBLE);
        }else
                                if (DeviceInfo.serviceType.equalsIgnoreCase("Insurance")) {
            binding.insuranceLayout.setVisibility(View.VISIBLE);
        }





        // PREPAID
        binding.airtelPrepaid.setOnClickListener(new View.OnClickListener() {
            // Each tile listener follows the same three steps: it writes the operator code into
            // its category's field, sets operatorName, and sets serviceType before calling
            // openViewPager.
            @Override
            public void onClick(View v) {
                // Codes are kept as strings. For this tile the steps give prepaidOperatorCode "2",
                // serviceType "Prepaid", and a "viewpagername" extra of "Prepaid".
                DeviceInfo.prepaidOperatorCode="2";
                DeviceInfo.operatorName="Airtel";
                // serviceType is rewritten even though it already matched to show this group. The
                // new value is the fixed spelling, so a value of "PREPAID" on entry becomes
                // "Prepaid" after the tap.
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.ideaPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="6";
                DeviceInfo.operatorName="Idea";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.vodafonePrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="21";
                DeviceInfo.operatorName="Vodafone";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.jioPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="15";
                DeviceInfo.operatorName="Jio";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.bsnlSpecialPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="37";
                DeviceInfo.operatorName="BSNL Special";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.bsnlNormalPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="7";
                DeviceInfo.operatorName="BSNL Normal";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");
            }
        });

        binding.docomoPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="1";
                DeviceInfo.operatorName="DOCOMO";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });

        binding.docomoSpecialPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.prepaidOperatorCode="39";
                DeviceInfo.operatorName="DOCOMO Special";
                DeviceInfo.serviceType="Prepaid";
                openViewPager("Prepaid");

            }
        });




        // DTH SERVICES
        binding.airtelDth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DTH tiles write only dthOperatorCode. Code fields for other categories keep
                // earlier values, so after a prepaid tap and then a DTH tap, prepaidOperatorCode
                // still holds the prepaid code.
                DeviceInfo.dthOperatorCode="4";
                DeviceInfo.operatorName="Airtel DTH";
                DeviceInfo.serviceType="DTH";
                // The receiving activity can read the category from the extra and from
                // DeviceInfo.serviceType; both hold "DTH" here.
                openViewPager("DTH");
            }
        });

        binding.dishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.dthOperatorCode="28";
                DeviceInfo.operatorName="Dish TV";
                DeviceInfo.serviceType="DTH";
                openViewPager("DTH");

            }
        });

        binding.sunTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.dthOperatorCode="30";
                DeviceInfo.operatorName="Sun TV";
                DeviceInfo.serviceType="DTH";
                openViewPager("DTH");
            }
        });

        binding.bigTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.dthOperatorCode="29";
                DeviceInfo.operatorName="Big TV";
                DeviceInfo.serviceType="DTH";
                openViewPager("DTH");
            }
        });

        binding.tataSky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.dthOperatorCode="5";
                DeviceInfo.operatorName="Tata Sky";
                DeviceInfo.serviceType="DTH";
                openViewPager("DTH");
            }
        });
        binding.videoconD2h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.dthOperatorCode="8";
                DeviceInfo.operatorName="Videocon D2H";
                DeviceInfo.serviceType="DTH";
                openViewPager("DTH");
            }
        });



        // POSTPAID

        binding.airtelPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postpaid codes go into postpaidOperatorCode, not prepaidOperatorCode. Prepaid
                // and postpaid choices therefore keep separate codes, for example "2" and "34".
                DeviceInfo.postpaidOperatorCode="34";
                DeviceInfo.operatorName="Airtel Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.ideaPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.postpaidOperatorCode="32";
                DeviceInfo.operatorName="Idea Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.vodafonePostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.postpaidOperatorCode="27";
                DeviceInfo.operatorName="Vodafone Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.docomoPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.postpaidOperatorCode="31";
                DeviceInfo.operatorName="Docomo Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.bsnlPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.postpaidOperatorCode="19";
                DeviceInfo.operatorName="BSNL Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        binding.jioPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.postpaidOperatorCode="60";
                DeviceInfo.operatorName="Jio Postpaid";
                DeviceInfo.serviceType="Postpaid";
                openViewPager("Postpaid");
            }
        });

        // ELECTICITY

        binding.dgvcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Electricity tiles write utilityOperatorCode, which the gas tiles below also use.
                // Only the serviceType stored with it, "Electricity" or "Gas", tells the two
                // categories apart.
                DeviceInfo.utilityOperatorCode="53";
                DeviceInfo.operatorName="DGVCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.ugvcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="12";
                DeviceInfo.operatorName="UGVCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.bestMumbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="40";
                DeviceInfo.operatorName="Best Mumbai";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.mgvcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="47";
                DeviceInfo.operatorName="MGVCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.pgvcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="48";
                DeviceInfo.operatorName="PGVCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.msedc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="49";
                DeviceInfo.operatorName="MSEDC";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.pspcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="50";
                DeviceInfo.operatorName="PSPCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.uppcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="68";
                DeviceInfo.operatorName="UPPCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.tataPowerMumbai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="69";
                DeviceInfo.operatorName="Tata Power - Mumbai";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.mppkvvcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="70";
                DeviceInfo.operatorName="MPPKVVCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });
        binding.upcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="71";
                DeviceInfo.operatorName="UPCL";
                DeviceInfo.serviceType="Electricity";
                openViewPager("Electricity");

            }
        });



        // gas
        binding.indaneGas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gas codes 61 to 63 go into the same utilityOperatorCode, overwriting any
                // electricity code a previous tap left there.
                DeviceInfo.utilityOperatorCode="61";
                DeviceInfo.operatorName="Indane Gas";
                DeviceInfo.serviceType="Gas";
                openViewPager("Gas");
            }
        });

        binding.bpcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="62";
                DeviceInfo.operatorName="BPCL";
                DeviceInfo.serviceType="Gas";
                openViewPager("Gas");
            }
        });

        binding.hpcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.utilityOperatorCode="63";
                DeviceInfo.operatorName="HPCL";
                DeviceInfo.serviceType="Gas";
                openViewPager("Gas");
            }
        });



        // INSURANCE

        binding.aegonLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Insurance has its own insuranceOperatorCode, so an insurance choice does not
                // overwrite the shared utility code.
                DeviceInfo.insuranceOperatorCode="64";
                DeviceInfo.operatorName="Aegon Life";
                DeviceInfo.serviceType="Insurance";
                openViewPager("Insurance");
            }
        });

        binding.bajajAllianz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.insuranceOperatorCode="65";
                DeviceInfo.operatorName="Bajaj Allianz";
                DeviceInfo.serviceType="Insurance";
                openViewPager("Insurance");
            }
        });

        binding.magmaHdi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.insuranceOperatorCode="66";
                DeviceInfo.operatorName="Magma HDI";
                DeviceInfo.serviceType="Insurance";
                openViewPager("Insurance");
            }
        });

        binding.avivaLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.insuranceOperatorCode="67";
                DeviceInfo.operatorName="Aviva Life";
                DeviceInfo.serviceType="Insurance";
                openViewPager("Insurance");
            }
        });

        // Listeners are set on the tiles of all groups, but views set to GONE receive no taps. As
        // a result, only tiles in the visible group can fire.
        return rootView;

    }

    /**
     * Adds nothing beyond Fragment's own onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

}
