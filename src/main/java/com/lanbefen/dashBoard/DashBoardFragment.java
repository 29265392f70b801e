/*
 * Builds the dashboard screen: it inflates a data-bound layout, shows the button groups that match
 * DeviceInfo.userType, and wires the buttons, cards and tiles to activity launches. Dashboard
 * figures come from DashboardDataLoader, which is started on two threads and reports back through
 * the DashBoardView callbacks. Slider images come from SliderControllerImpl through the
 * SliderImageListener callbacks. Both paths show the one shared loading dialog, and the result
 * callbacks hide it. Once images arrive, a Timer moves the slider pager every five seconds through
 * a Handler until onDestroyView cancels it.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.dashBoard.model.BalanceInfo;
import com.lanbefen.dashBoard.model.BalanceSummary;
import com.lanbefen.dashBoard.slider.SliderPagerAdapter;
import com.lanbefen.beneficiary.OptionsActivity;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.updateSliderImages.SliderController;
import com.lanbefen.updateSliderImages.SliderControllerImpl;
import com.lanbefen.updateSliderImages.SliderImageListener;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.UserType;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.DashboardBindingBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DashBoardFragment extends Fragment implements DashBoardView, SliderImageListener {

    /**
     * Root of the inflated binding; the click handlers anchor their offline snackbars to it.
     */
    View rootView;
    DashboardBindingBase binding;
    /**
     * Shared by the dashboard load and the slider refresh, so whichever callback arrives first
     * hides it for both.
     */
    ProgressHelper loadingDialog;
    DashboardDataLoader dataLoader;
    ToastHelper toastHelper;
    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Images handed to the slider adapter; an empty list when the default sliders are shown.
     */
    private ArrayList<SliderImage> sliderImages;
    /**
     * Index of the page the next timer tick moves to; it is not reset when new images arrive.
     */
    private int currentSlide = 0;
    private Timer sliderTimer;
    /**
     * Number of pages the auto-scroll cycles through before wrapping to page 0.
     */
    private int slideCount = 0;
    SliderController sliderController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before anything below, since every view lookup and listener goes
        // through it.
        binding = (DashboardBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_main_dash_board, container, false);
        rootView = binding.getRoot();
        loadingDialog = new ProgressHelper(requireContext());
        toastHelper = new ToastHelper(requireContext());
        // The loader and the slider controller get this fragment as their callback target, so
        // their results return through showBalanceSummary, showBalance, showMessage, showSliders
        // and showDefaultSliders.
        dataLoader = new DashboardDataLoader(this);
        sliderController = new SliderControllerImpl(this);

        // reloadContent makes its own connectivity check and returns early when offline, so the
        // slider refresh is skipped then.
        reloadContent();

        // The fragment's view is not attached yet, so the snackbar goes on the activity's content.
        if (!networkChecker.isNetworkAvailable(requireContext())) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), ErrorMessages.NO_INTERNET,
                    Snackbar.LENGTH_LONG).show();
        } else {
            loadDashboardData();
        }

        // the slider takes a fixed share of the screen height
        DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        // Worked example: a 1920 px tall screen gives 1920 * 2.65625 / 10 = 5100 / 10 = 510 px for
        // the slider, and the int cast drops any fraction.
        int screenHeight = displayMetrics.heightPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sliderLayout.getLayoutParams();
        layoutParams.height = (int) (((double) screenHeight * 2.65625) / 10);
        String height = layoutParams.height + " px";

        // Two decimals in the default locale plus a "/-" suffix: 1234.5 becomes "1234.50/-" where
        // the point is the decimal separator and "1234,50/-" where the comma is.
        String walletBalance = String.format(Locale.getDefault(), "%.2f", DeviceInfo.walletBalance) + "/-";
        String creditLimit = String.format(Locale.getDefault(), "%.2f", DeviceInfo.creditLimit) + "/-";
        String commission = String.format(Locale.getDefault(), "%.2f", DeviceInfo.commission) + "/-";

        // DeviceInfo.userType must be non-null here, since equals is called on it. Retailers and
        // API users each get their own layout, and every other type gets the network layout.
        if (DeviceInfo.userType.equals(UserType.RETAILER)) {
            binding.retailerLayout.setVisibility(View.VISIBLE);
        } else if (DeviceInfo.userType.equals(UserType.API_USER)) {
            binding.apiUserLayout.setVisibility(View.VISIBLE);
        } else {
            binding.networkLayout.setVisibility(View.VISIBLE);
            // Within the network layout, admins get balance reverse and the cash collection
            // report, while other network users get balance request and reverse request instead.
            if (DeviceInfo.userType.equals(UserType.ADMIN)) {
                binding.balanceReverseButton.setVisibility(View.VISIBLE);
                binding.cashCollectionReportButton.setVisibility(View.VISIBLE);
                binding.balanceRequestButton.setVisibility(View.GONE);
                binding.balanceReverseRequestButton.setVisibility(View.GONE);
            } else {
                binding.balanceReverseButton.setVisibility(View.GONE);
                binding.cashCollectionReportButton.setVisibility(View.GONE);
                binding.balanceRequestButton.setVisibility(View.VISIBLE);
                binding.balanceReverseRequestButton.setVisibility(View.VISIBLE);
            }
        }

        // Refresh needs a connection. It reloads the dashboard figures first, then the slider
        // content; both show the loading dialog again.
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    Snackbar.make(rootView, ErrorMessages.NO_INTERNET,
                            Snackbar.LENGTH_LONG).show();
                    return;
                }
                loadDashboardData();
                reloadContent();
            }
        });

        binding.prepaidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service type and tab are stored in static DeviceInfo fields before the
                // activity starts, so they are already set when the operator screen opens.
                DeviceInfo.serviceType = "Prepaid";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        binding.dthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.serviceType = "DTH";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        binding.postpaidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.serviceType = "Postpaid";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        // Balance transfer and add user check the connection before opening; the service buttons
        // open the operator screen offline too.
        binding.balanceTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    Snackbar.make(rootView, ErrorMessages.NO_INTERNET,
                            Snackbar.LENGTH_LONG).show();
                    return;
                }
                DeviceInfo.currentTab = "Balance Tx";
                openOperatorScreen("Balance Tx");
            }
        });

        binding.addUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!networkChecker.isNetworkAvailable(requireContext())) {
                    Snackbar.make(rootView, ErrorMessages.NO_INTERNET,
                            Snackbar.LENGTH_LONG).show();
                    return;
                }
                DeviceInfo.currentTab = "Add User";
                openOperatorScreen("Add User");
            }
        });

        // Opens the operator screen on its money transfer page and leaves DeviceInfo.serviceType
        // at whatever it was last set to.
        binding.moneyTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.currentTab = "Money Tx";
                openOperatorScreen("Money Tx");
            }
        });

        binding.dayReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDayReport();
            }
        });

        binding.gasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.serviceType = "Gas";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        binding.insuranceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.serviceType = "Insurance";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        binding.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOptions();
            }
        });

        binding.searchNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchNumber();
            }
        });

        // The button, card and tile for number search all lead to the same activity, as the other
        // paired buttons and cards below do.
        binding.searchNumberCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchNumber();
            }
        });

        binding.searchNumberTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchNumber();
            }
        });

        binding.balanceReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceReport();
            }
        });

        binding.dayReportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDayReport();
            }
        });

        // This button is visible only for non-admin network users, as set in the role branch
        // above.
        binding.balanceRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceRequest();
            }
        });

        binding.balanceReverseRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceReverseRequest();
            }
        });

        binding.balanceRequestCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceRequest();
            }
        });

        binding.electricityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceInfo.serviceType = "Electricity";
                DeviceInfo.currentTab = "Operator";
                openOperatorScreen("Operator");
            }
        });

        binding.balanceRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceRequestReport();
            }
        });

        binding.balanceRequestReportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceRequestReport();
            }
        });

        binding.balanceReverseRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceReverseRequestReport();
            }
        });

        // Reachable only for admins; the role branch hides it for other network users.
        binding.balanceReverseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBalanceReverse();
            }
        });

        binding.cashCollectionReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCashCollectionReport();
            }
        });

        binding.cashCollectionReportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCashCollectionReport();
            }
        });

        binding.cashCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCashCollection();
            }
        });

        binding.salesSummaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSalesSummaryReport();
            }
        });
        return rootView;
    }

    /**
     * Shows the offline snackbar on the activity's content, which exists before this fragment's view
     * is attached, and returns false when there is no connection.
     */
    private boolean checkNetwork() {
        if (!networkChecker.isNetworkAvailable(requireContext())) {
            // The snackbar goes on the activity content view, so getActivity() must be non-null
            // when this runs.
            Snackbar.make(getActivity().findViewById(android.R.id.content), ErrorMessages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Starts both loader calls in parallel, then joins both on the calling thread, so this method
     * does not return until loadSummary and loadBalance have both returned.
     */
    private void loadDashboardData() {
        loadingDialog.show();
        Thread sectionGitemThread = new Thread() {
            @Override
            public void run() {
                dataLoader.loadSummary();
            }
        };

        Thread recentGitemThread = new Thread() {
            @Override
            public void run() {
                dataLoader.loadBalance();
            }
        };

        sectionGitemThread.start();
        recentGitemThread.start();

        try {
            sectionGitemThread.join();
            recentGitemThread.join();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
        }
    }

    @Override
    public void showBalanceSummary(BalanceSummary balanceSummary) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // Each line reads "Rs. amount (count)"; for example, a today balance of 1500 with 3
        // transactions shows "Rs. 1500 (3)".
        binding.todaySummaryText.setText("Rs. " + balanceSummary.getTodayBalance() + " (" + balanceSummary.getTodayCount() + ")");
        binding.monthSummaryText.setText("Rs. " + balanceSummary.getMonthBalance() + " (" + balanceSummary.getMonthCount() + ")");
        binding.totalSummaryText.setText("Rs. " + balanceSummary.getTotalBalance() + " (" + balanceSummary.getTotalCount() + ")");
    }

    @Override
    public void showBalance(BalanceInfo balanceInfo) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // Uses the same "Rs. amount (count)" format as the summary lines, built from BalanceInfo.
        binding.balanceText.setText("Rs. " + balanceInfo.getAmount() + " (" + balanceInfo.getCount() + ")");
    }

    @Override
    public void showMessage(String message) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // Messages are shown as toasts, while showError uses a snackbar.
        toastHelper.show(message);
    }

    private void openCashCollectionReport() {
        Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
        // overridePendingTransition is called right after startActivity so the enter and exit
        // animations apply to this launch; each open method below follows that order.
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openCashCollection() {
        Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverseRequestReport() {
        Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverse() {
        Intent intent = new Intent(requireContext(), BalanceReverseActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceRequestReport() {
        Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReverseRequest() {
        Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceRequest() {
        Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openBalanceReport() {
        Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openDayReport() {
        Intent intent = new Intent(requireContext(), DayReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openSalesSummaryReport() {
        Intent intent = new Intent(requireContext(), SalesSummaryReportActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openSearchNumber() {
        Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void openOptions() {
        Intent intent = new Intent(requireContext(), OptionsActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * The name is sent under the "viewpagername" extra, which MasterFragmentManagerActivity
     * receives in its launching intent.
     */
    private void openOperatorScreen(String openViewName) {

        Intent intent = new Intent(requireContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", openViewName);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onPauseAction() {

    }

    @Override
    public File getCacheFile() {
        // Returns null, so this view supplies no cache file to its caller.
        return null;
    }

    @Override
    public void onDetachAction() {
    }

    /** The slider's timer ends with the view it scrolls; a new view starts its own. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer exists only after the first showSliders call, hence the null check.
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
    }

    /**
     * Cancels any earlier timer first, so repeated showSliders calls, such as after a refresh,
     * leave only one timer ticking.
     */
    private void startSliderAutoScroll() {
        if (sliderTimer != null) {
            sliderTimer.cancel();
            sliderTimer.purge();
        }

        // The Handler binds to the looper of the thread that calls this method; the timer thread
        // posts to it, so the pager change runs there and not on the timer thread.
        final Handler handler = new Handler();
        final Runnable slideUpdate = new Runnable() {
            @Override
            public void run() {
                // Wraps the index once it reaches slideCount. With three slides, the ticks show
                // pages 0, 1 and 2, then reset to 0.
                if (currentSlide == slideCount)
                    currentSlide = 0;
                binding.sliderPager.setCurrentItem(currentSlide++, true);
            }
        };

        sliderTimer = new Timer();
        // The first tick comes one second after scheduling, then one tick every five seconds.
        sliderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideUpdate);
            }
        }, 1000, 5000);
    }

    /**
     * Shows the loading dialog only after the connection check passes; the slider callbacks hide
     * it again.
     */
    private void reloadContent() {
        if (!checkNetwork()) {
            return;
        }

        loadingDialog.show();
        sliderController.refresh();
    }

    private void hideLoader() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void showSliders(ArrayList<SliderImage> allSliderImages) {
        hideLoader();
        // An empty result keeps an empty image list but sets five slides, so the auto-scroll still
        // cycles through five page indices.
        if (!(allSliderImages.size() > 0)) {
            this.sliderImages = new ArrayList<>();
            slideCount = 5;
        } else {
            this.sliderImages = allSliderImages;
            slideCount = this.sliderImages.size();
        }
        // The old adapter is detached before the new one is set, so the pager rebuilds its pages
        // from the new list.
        binding.sliderPager.setAdapter(null);
        SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(this.sliderImages, requireContext(), this);
        binding.sliderPager.setAdapter(sliderPagerAdapter);
        // Ties the indicator to the pager so it follows the current page and the new adapter.
        binding.sliderIndicator.setupWithViewPager(binding.sliderPager, true);
        startSliderAutoScroll();
    }

    @Override
    public void showError(String errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // Errors appear as a long snackbar, after the loading dialog is hidden. It goes on the
        // activity's content, which stays in the window when the menu has replaced this view.
        Snackbar.make(getActivity().findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSliderLoadFailed(String errorMessage) {

    }

    @Override
    public void showDefaultSliders(String message) {
        hideLoader();
        Snackbar.make(getActivity().findViewById(android.R.id.content), "No slider uploaded, showing default sliders", Snackbar.LENGTH_LONG)
                .show();
        // Passing an empty list sends showSliders down its five-slide default branch, which also
        // restarts the auto-scroll.
        showSliders(new ArrayList<>());
    }
}
