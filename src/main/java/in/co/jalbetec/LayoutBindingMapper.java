/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * androidx data binding runtime. A static SparseIntArray first maps each known layout resource id
 * to a dense index from 1 to 65. getDataBinder then reads the root view's tag and picks one of two
 * factory methods by that index, in blocks of 50. The chosen factory checks the tag against an
 * expected "layout/<name>_0" string before it constructs the binding. Unknown layouts yield null,
 * while a known layout whose root has no tag, or a wrong one, throws; collectDependencies gives
 * the runtime one further mapper to consult.
 */
package in.co.jalbetec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.databinding.ActivityAccountStatementBinding;
import in.co.jalbetec.databinding.ActivityActivationBinding;
import in.co.jalbetec.databinding.ActivityAddBenefiaryBinding;
import in.co.jalbetec.databinding.SenderRegistrationBindingImpl;
import in.co.jalbetec.databinding.SenderBeneficiaryFormBindingImpl;
import in.co.jalbetec.databinding.FilterListBinding;
import in.co.jalbetec.databinding.RequestBalanceBinding;
import in.co.jalbetec.databinding.ActivityBalanceRequestReportBinding;
import in.co.jalbetec.databinding.ActivityBalanceTransferBinding;
import in.co.jalbetec.databinding.ActivityBankDetailsBinding;
import in.co.jalbetec.databinding.ActivityCashCollectionBinding;
import in.co.jalbetec.databinding.ActivityCashCollectionReportBinding;
import in.co.jalbetec.databinding.ActivityChangeMobileNumberBinding;
import in.co.jalbetec.databinding.ActivityChangePasswordBinding;
import in.co.jalbetec.databinding.ActivityChangePinBinding;
import in.co.jalbetec.databinding.ActivityDayReportBinding;
import in.co.jalbetec.databinding.BillPaymentBindingImpl;
import in.co.jalbetec.databinding.DialogMessageBinding;
import in.co.jalbetec.databinding.UserRegistrationBinding;
import in.co.jalbetec.databinding.BillFetchBinding;
import in.co.jalbetec.databinding.ActivityLoginBinding;
import in.co.jalbetec.databinding.ActivityMainNewBinding;
import in.co.jalbetec.databinding.ActivityMasterFragmentManagerBinding;
import in.co.jalbetec.databinding.ActivityMoneyTxReportBinding;
import in.co.jalbetec.databinding.ActivityMroaAddBeneficiaryBinding;
import in.co.jalbetec.databinding.ActivityNotificationHistoryBinding;
import in.co.jalbetec.databinding.ActivityPurchaseReportBinding;
import in.co.jalbetec.databinding.ActivityRechargeReportReceiptBinding;
import in.co.jalbetec.databinding.ActivityReportReceiptBinding;
import in.co.jalbetec.databinding.HomeMenuBindingImpl;
import in.co.jalbetec.databinding.ReverseBalanceBinding;
import in.co.jalbetec.databinding.ReverseWithRemarkBinding;
import in.co.jalbetec.databinding.KycFormBinding;
import in.co.jalbetec.databinding.ActivitySalesSummaryReportBinding;
import in.co.jalbetec.databinding.ActivitySearchNumberBinding;
import in.co.jalbetec.databinding.ActivitySearchNumber2Binding;
import in.co.jalbetec.databinding.ActivitySearchNumberAmoneyTransferBinding;
import in.co.jalbetec.databinding.ActivitySearchNumberMroaMoneyTransferBinding;
import in.co.jalbetec.databinding.ActivitySignUpBinding;
import in.co.jalbetec.databinding.ActivityStockRequestBinding;
import in.co.jalbetec.databinding.ActivityTransferBindingImpl;
import in.co.jalbetec.databinding.ActivityTransferAdmrBinding;
import in.co.jalbetec.databinding.SliderBindingImpl;
import in.co.jalbetec.databinding.ProfileBinding;
import in.co.jalbetec.databinding.TransferBinding;
import in.co.jalbetec.databinding.DateRangeBinding;
import in.co.jalbetec.databinding.AdapterBankDetailsBinding;
import in.co.jalbetec.databinding.AdapterNotificationHistoryBinding;
import in.co.jalbetec.databinding.DialogAutoComplaintBinding;
import in.co.jalbetec.databinding.DialogBbspPaybillBinding;
import in.co.jalbetec.databinding.DialogIntentCameraOrGalleryBinding;
import in.co.jalbetec.databinding.FragmentDashboardBinding;
import in.co.jalbetec.databinding.FragmentDistributorBinding;
import in.co.jalbetec.databinding.FragmentDistributorAdminDashboardBinding;
import in.co.jalbetec.databinding.PrepaidRechargeBindingImpl;
import in.co.jalbetec.databinding.BalanceBindingImpl;
import in.co.jalbetec.databinding.DashboardBinding;
import in.co.jalbetec.databinding.RecyclerListBinding;
import in.co.jalbetec.databinding.OperatorGridBinding;
import in.co.jalbetec.databinding.FragmentPrepaidBindingImpl;
import in.co.jalbetec.databinding.FragmentRetailerBinding;
import in.co.jalbetec.databinding.FragmentSuperDistributorBinding;
import in.co.jalbetec.databinding.NewRechargeScreenBinding;
import in.co.jalbetec.databinding.RechargeDialogCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The index table is filled once in the static initializer, before any method of the class can
 * run, and is only read afterwards. Instances hold no state of their own, so each call depends
 * only on its arguments and that table.
 */
public class LayoutBindingMapper extends DataBinderMapper {
	// Maps layout resource ids to internal indices (1-based) used by the binding factories below.
	private static final SparseIntArray layoutIds = new SparseIntArray(65);
	static {
		// Index values must stay unique and contiguous and must start at 1. getDataBinder treats 0
		// as "not mapped", which is what SparseIntArray.get returns for a missing key, and it
		// routes by (index - 1) / 50. A new entry 66 therefore needs a put here and a matching
		// case in createBindingGroup2, while an index above 100 would need a third group and a new
		// branch in the router.
		layoutIds.put(in.co.jalbetec.R.layout.activity_account_statement, 1);
		layoutIds.put(in.co.jalbetec.R.layout.activity_activation, 2);
		layoutIds.put(in.co.jalbetec.R.layout.activity_add_benefiary, 3);
		layoutIds.put(in.co.jalbetec.R.layout.activity_add_beneficiary, 4);
		layoutIds.put(in.co.jalbetec.R.layout.activity_admr_add_beneficiary, 5);
		layoutIds.put(in.co.jalbetec.R.layout.activity_bal_rev_req_report, 6);
		layoutIds.put(in.co.jalbetec.R.layout.activity_balance_report, 7);
		layoutIds.put(in.co.jalbetec.R.layout.activity_balance_request, 8);
		layoutIds.put(in.co.jalbetec.R.layout.activity_balance_request_report, 9);
		layoutIds.put(in.co.jalbetec.R.layout.activity_balance_transfer, 10);
		layoutIds.put(in.co.jalbetec.R.layout.activity_bank_details, 11);
		layoutIds.put(in.co.jalbetec.R.layout.activity_cash_collection, 12);
		layoutIds.put(in.co.jalbetec.R.layout.activity_cash_collection_report, 13);
		layoutIds.put(in.co.jalbetec.R.layout.activity_change_mobile_number, 14);
		layoutIds.put(in.co.jalbetec.R.layout.activity_change_password, 15);
		layoutIds.put(in.co.jalbetec.R.layout.activity_change_pin, 16);
		layoutIds.put(in.co.jalbetec.R.layout.activity_day_report, 17);
		layoutIds.put(in.co.jalbetec.R.layout.activity_electricity, 18);
		layoutIds.put(in.co.jalbetec.R.layout.activity_fcm_dialog, 19);
		layoutIds.put(in.co.jalbetec.R.layout.activity_free_user_ragistration, 20);
		layoutIds.put(in.co.jalbetec.R.layout.activity_gas_bill_pay, 21);
		layoutIds.put(in.co.jalbetec.R.layout.activity_login, 22);
		layoutIds.put(in.co.jalbetec.R.layout.activity_main_new, 23);
		layoutIds.put(in.co.jalbetec.R.layout.activity_master_fragment_manager, 24);
		layoutIds.put(in.co.jalbetec.R.layout.activity_money_tx_report, 25);
		layoutIds.put(in.co.jalbetec.R.layout.activity_mroa_add_beneficiary, 26);
		layoutIds.put(in.co.jalbetec.R.layout.activity_notification_history, 27);
		layoutIds.put(in.co.jalbetec.R.layout.activity_purchase_report, 28);
		layoutIds.put(in.co.jalbetec.R.layout.activity_recharge_report_receipt, 29);
		layoutIds.put(in.co.jalbetec.R.layout.activity_report_receipt, 30);
		layoutIds.put(in.co.jalbetec.R.layout.activity_reports_on_fab, 31);
		layoutIds.put(in.co.jalbetec.R.layout.activity_reverse, 32);
		layoutIds.put(in.co.jalbetec.R.layout.activity_reverse_request, 33);
		layoutIds.put(in.co.jalbetec.R.layout.activity_rmgagent_registation, 34);
		layoutIds.put(in.co.jalbetec.R.layout.activity_sales_summary_report, 35);
		layoutIds.put(in.co.jalbetec.R.layout.activity_search_number, 36);
		layoutIds.put(in.co.jalbetec.R.layout.activity_search_number2, 37);
		layoutIds.put(in.co.jalbetec.R.layout.activity_search_number_amoney_transfer, 38);
		layoutIds.put(in.co.jalbetec.R.layout.activity_search_number_mroa_money_transfer, 39);
		layoutIds.put(in.co.jalbetec.R.layout.activity_sign_up, 40);
		layoutIds.put(in.co.jalbetec.R.layout.activity_stock_request, 41);
		layoutIds.put(in.co.jalbetec.R.layout.activity_transfer, 42);
		layoutIds.put(in.co.jalbetec.R.layout.activity_transfer_admr, 43);
		layoutIds.put(in.co.jalbetec.R.layout.activity_upload_slider_image, 44);
		layoutIds.put(in.co.jalbetec.R.layout.activity_user_profile, 45);
		layoutIds.put(in.co.jalbetec.R.layout.activity_wallet_to_wallet_transfer, 46);
		layoutIds.put(in.co.jalbetec.R.layout.activity_wallet_transfer_report, 47);
		layoutIds.put(in.co.jalbetec.R.layout.adapter_bank_details, 48);
		layoutIds.put(in.co.jalbetec.R.layout.adapter_notification_history, 49);
		layoutIds.put(in.co.jalbetec.R.layout.dialog_auto_complaint, 50);
		layoutIds.put(in.co.jalbetec.R.layout.dialog_bbsp_paybill, 51);
		layoutIds.put(in.co.jalbetec.R.layout.dialog_intent_camera_or_gallery, 52);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_dashboard, 53);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_distributor, 54);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_distributor_admin_dashboard, 55);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_dth, 56);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_home, 57);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_main_dash_board, 58);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_more, 59);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_operator_select, 60);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_prepaid, 61);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_retailer, 62);
		layoutIds.put(in.co.jalbetec.R.layout.fragment_super_distributor, 63);
		layoutIds.put(in.co.jalbetec.R.layout.new_recharge_screen, 64);
		// Index 65 is the highest, and (65 - 1) / 50 = 1 routes it to createBindingGroup2. The
		// initial capacity of 65 given to the array matches the number of entries put in this
		// block.
		layoutIds.put(in.co.jalbetec.R.layout.recharge_dialog_custom, 65);
	}
	/**
	 * Factory for indices 1 through 50. It receives the dense index, not the resource id, together
	 * with the root view's tag, which is already known to be non-null. Each index accepts exactly
	 * one tag string and then returns a new binding built from the component and the view. Any
	 * other tag, including a non-String object, fails the equals test and raises
	 * IllegalArgumentException. An index with no case falls out of the switch and returns null.
	 */
	private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
			final int layoutId, final Object tag) {
		// Each case is wrapped in braces and ends in either a return or a throw, so no case can
		// fall through into the next one.
		switch(layoutId) {
			case 1 : {
				// Calling equals on the literal means this test cannot throw NullPointerException
				// even for a null tag, although getDataBinder already rejects a null tag before
				// reaching here.
				if ("layout/activity_account_statement_0".equals(tag)) {
					return new ActivityAccountStatementBinding(component, view);
				}
				// String concatenation renders whatever object the tag is through its toString, so
				// the message shows exactly what was received next to the layout name that was
				// expected.
				throw new IllegalArgumentException("The tag for activity_account_statement is invalid. Received: " + tag);
			}
			case 2 : {
				if ("layout/activity_activation_0".equals(tag)) {
					return new ActivityActivationBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
			}
			case 3 : {
				if ("layout/activity_add_benefiary_0".equals(tag)) {
					return new ActivityAddBenefiaryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
			}
			// The case body, not the layout name, decides the binding type. Index 4,
			// activity_add_beneficiary, returns a SenderRegistrationBindingImpl. Callers receive
			// it typed only as ViewDataBinding and must cast to the class built here.
			case 4 : {
				if ("layout/activity_add_beneficiary_0".equals(tag)) {
					return new SenderRegistrationBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
			}
			case 5 : {
				if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
					return new SenderBeneficiaryFormBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
			}
			case 6 : {
				if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
					return new FilterListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
			}
			// BalanceBindingImpl is built here for index 7 and also for index 57 (fragment_home)
			// in createBindingGroup2. One binding class thus serves two layouts, and each path is
			// still guarded by its own tag string.
			case 7 : {
				if ("layout/activity_balance_report_0".equals(tag)) {
					return new BalanceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
			}
			case 8 : {
				if ("layout/activity_balance_request_0".equals(tag)) {
					return new RequestBalanceBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
			}
			case 9 : {
				if ("layout/activity_balance_request_report_0".equals(tag)) {
					return new ActivityBalanceRequestReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
			}
			case 10 : {
				if ("layout/activity_balance_transfer_0".equals(tag)) {
					return new ActivityBalanceTransferBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
			}
			case 11 : {
				if ("layout/activity_bank_details_0".equals(tag)) {
					return new ActivityBankDetailsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
			}
			case 12 : {
				if ("layout/activity_cash_collection_0".equals(tag)) {
					return new ActivityCashCollectionBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
			}
			case 13 : {
				if ("layout/activity_cash_collection_report_0".equals(tag)) {
					return new ActivityCashCollectionReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
			}
			case 14 : {
				if ("layout/activity_change_mobile_number_0".equals(tag)) {
					return new ActivityChangeMobileNumberBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
			}
			case 15 : {
				if ("layout/activity_change_password_0".equals(tag)) {
					return new ActivityChangePasswordBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
			}
			case 16 : {
				if ("layout/activity_change_pin_0".equals(tag)) {
					return new ActivityChangePinBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
			}
			case 17 : {
				if ("layout/activity_day_report_0".equals(tag)) {
					return new ActivityDayReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
			}
			// Index 18, activity_electricity, builds a BillPaymentBindingImpl. Index 21,
			// activity_gas_bill_pay, builds a different class, BillFetchBinding, so each layout
			// keeps its own binding type even where the screens look alike.
			case 18 : {
				if ("layout/activity_electricity_0".equals(tag)) {
					return new BillPaymentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
			}
			case 19 : {
				if ("layout/activity_fcm_dialog_0".equals(tag)) {
					return new DialogMessageBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_fcm_dialog is invalid. Received: " + tag);
			}
			case 20 : {
				if ("layout/activity_free_user_ragistration_0".equals(tag)) {
					return new UserRegistrationBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
			}
			case 21 : {
				if ("layout/activity_gas_bill_pay_0".equals(tag)) {
					return new BillFetchBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_gas_bill_pay is invalid. Received: " + tag);
			}
			case 22 : {
				if ("layout/activity_login_0".equals(tag)) {
					return new ActivityLoginBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
			}
			case 23 : {
				if ("layout/activity_main_new_0".equals(tag)) {
					return new ActivityMainNewBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
			}
			case 24 : {
				if ("layout/activity_master_fragment_manager_0".equals(tag)) {
					return new ActivityMasterFragmentManagerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_master_fragment_manager is invalid. Received: " + tag);
			}
			case 25 : {
				if ("layout/activity_money_tx_report_0".equals(tag)) {
					return new ActivityMoneyTxReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
			}
			case 26 : {
				if ("layout/activity_mroa_add_beneficiary_0".equals(tag)) {
					return new ActivityMroaAddBeneficiaryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_mroa_add_beneficiary is invalid. Received: " + tag);
			}
			case 27 : {
				if ("layout/activity_notification_history_0".equals(tag)) {
					return new ActivityNotificationHistoryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
			}
			case 28 : {
				if ("layout/activity_purchase_report_0".equals(tag)) {
					return new ActivityPurchaseReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
			}
			case 29 : {
				if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
					return new ActivityRechargeReportReceiptBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
			}
			case 30 : {
				if ("layout/activity_report_receipt_0".equals(tag)) {
					return new ActivityReportReceiptBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
			}
			case 31 : {
				if ("layout/activity_reports_on_fab_0".equals(tag)) {
					return new HomeMenuBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_reports_on_fab is invalid. Received: " + tag);
			}
			case 32 : {
				if ("layout/activity_reverse_0".equals(tag)) {
					return new ReverseBalanceBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
			}
			case 33 : {
				if ("layout/activity_reverse_request_0".equals(tag)) {
					return new ReverseWithRemarkBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
			}
			case 34 : {
				if ("layout/activity_rmgagent_registation_0".equals(tag)) {
					return new KycFormBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_rmgagent_registation is invalid. Received: " + tag);
			}
			case 35 : {
				if ("layout/activity_sales_summary_report_0".equals(tag)) {
					return new ActivitySalesSummaryReportBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
			}
			case 36 : {
				if ("layout/activity_search_number_0".equals(tag)) {
					return new ActivitySearchNumberBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
			}
			case 37 : {
				if ("layout/activity_search_number2_0".equals(tag)) {
					return new ActivitySearchNumber2Binding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
			}
			case 38 : {
				if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
					return new ActivitySearchNumberAmoneyTransferBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
			}
			case 39 : {
				if ("layout/activity_search_number_mroa_money_transfer_0".equals(tag)) {
					return new ActivitySearchNumberMroaMoneyTransferBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_number_mroa_money_transfer is invalid. Received: " + tag);
			}
			case 40 : {
				if ("layout/activity_sign_up_0".equals(tag)) {
					return new ActivitySignUpBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
			}
			case 41 : {
				if ("layout/activity_stock_request_0".equals(tag)) {
					return new ActivityStockRequestBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
			}
			case 42 : {
				if ("layout/activity_transfer_0".equals(tag)) {
					return new ActivityTransferBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
			}
			case 43 : {
				if ("layout/activity_transfer_admr_0".equals(tag)) {
					return new ActivityTransferAdmrBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
			}
			case 44 : {
				if ("layout/activity_upload_slider_image_0".equals(tag)) {
					return new SliderBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_upload_slider_image is invalid. Received: " + tag);
			}
			case 45 : {
				if ("layout/activity_user_profile_0".equals(tag)) {
					return new ProfileBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
			}
			case 46 : {
				if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
					return new TransferBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
			}
			case 47 : {
				if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
					return new DateRangeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
			}
			case 48 : {
				if ("layout/adapter_bank_details_0".equals(tag)) {
					return new AdapterBankDetailsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for adapter_bank_details is invalid. Received: " + tag);
			}
			case 49 : {
				if ("layout/adapter_notification_history_0".equals(tag)) {
					return new AdapterNotificationHistoryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
			}
			// Index 50 is the last one this group handles: (50 - 1) / 50 = 0 sends it here. Index
			// 51 gives 50 / 50 = 1 and goes to the second group instead.
			case 50 : {
				if ("layout/dialog_auto_complaint_0".equals(tag)) {
					return new DialogAutoComplaintBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
			}
		}
		// Reached only for an index with no case in this switch. The router sends only 1 to 50
		// here and all of them have cases, so the router and these cases have to be kept in step
		// when entries change.
		return null;
	}
	/**
	 * Same contract as createBindingGroup1, for indices 51 through 65. It checks the tag, then
	 * constructs the binding. A mismatched tag raises IllegalArgumentException, and an index
	 * without a case returns null.
	 */
	private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
			final int layoutId, final Object tag) {
		// Cases are keyed by the global dense index and do not restart at 1. An entry keeps the
		// number it has in layoutIds, with no offset applied when it lands in this group.
		switch(layoutId) {
			case 51 : {
				if ("layout/dialog_bbsp_paybill_0".equals(tag)) {
					return new DialogBbspPaybillBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_bbsp_paybill is invalid. Received: " + tag);
			}
			case 52 : {
				if ("layout/dialog_intent_camera_or_gallery_0".equals(tag)) {
					return new DialogIntentCameraOrGalleryBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_intent_camera_or_gallery is invalid. Received: " + tag);
			}
			case 53 : {
				if ("layout/fragment_dashboard_0".equals(tag)) {
					return new FragmentDashboardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
			}
			case 54 : {
				if ("layout/fragment_distributor_0".equals(tag)) {
					return new FragmentDistributorBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
			}
			case 55 : {
				if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
					return new FragmentDistributorAdminDashboardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
			}
			// Index 56, fragment_dth, builds a PrepaidRechargeBindingImpl, while index 61,
			// fragment_prepaid, builds the separate class FragmentPrepaidBindingImpl. The two
			// layouts do not share a binding type.
			case 56 : {
				if ("layout/fragment_dth_0".equals(tag)) {
					return new PrepaidRechargeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
			}
			case 57 : {
				if ("layout/fragment_home_0".equals(tag)) {
					return new BalanceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
			}
			case 58 : {
				if ("layout/fragment_main_dash_board_0".equals(tag)) {
					return new DashboardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_main_dash_board is invalid. Received: " + tag);
			}
			case 59 : {
				if ("layout/fragment_more_0".equals(tag)) {
					return new RecyclerListBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
			}
			case 60 : {
				if ("layout/fragment_operator_select_0".equals(tag)) {
					return new OperatorGridBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_operator_select is invalid. Received: " + tag);
			}
			case 61 : {
				if ("layout/fragment_prepaid_0".equals(tag)) {
					return new FragmentPrepaidBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
			}
			case 62 : {
				if ("layout/fragment_retailer_0".equals(tag)) {
					return new FragmentRetailerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
			}
			case 63 : {
				if ("layout/fragment_super_distributor_0".equals(tag)) {
					return new FragmentSuperDistributorBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
			}
			case 64 : {
				if ("layout/new_recharge_screen_0".equals(tag)) {
					return new NewRechargeScreenBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
			}
			case 65 : {
				if ("layout/recharge_dialog_custom_0".equals(tag)) {
					return new RechargeDialogCustomBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
			}
		}
		// An index above 65, or one without a case, ends here with null rather than an exception.
		return null;
	}
	/**
	 * Single-root entry point. Example: for R.layout.fragment_prepaid, get yields 61. The tag is
	 * then read, and (61 - 1) / 50 = 1 selects createBindingGroup2, whose case 61 matches
	 * "layout/fragment_prepaid_0" and returns a FragmentPrepaidBindingImpl. For a resource id
	 * never put in the table, the result is null and the view is left untouched.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
			int layoutId) {
		// Because SparseIntArray.get returns 0 for an absent key, the indices start at 1. A 0 can
		// then only mean that this mapper does not know the layout.
		int localizedLayoutId = layoutIds.get(layoutId);
		// Unknown layouts skip the tag check entirely. A view without a tag is an error only for
		// layouts this mapper owns.
		if(localizedLayoutId > 0) {
			// view must be non-null here, because getTag on a null reference throws
			// NullPointerException before any check in this method.
			final Object tag = view.getTag();
			// A known layout whose root has no tag fails with RuntimeException. That is a
			// different exception type from the IllegalArgumentException the factories throw for a
			// tag that is present but does not match.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Layouts are split into groups of 50 per factory method.
			switch((localizedLayoutId - 1) / 50) {
				// Quotient 0 covers indices 1 through 50.
				case 0: {
					return createBindingGroup1(component, view, localizedLayoutId, tag);
				}
				// Quotient 1 covers indices 51 through 100, but only 51 to 65 have cases in
				// createBindingGroup2.
				case 1: {
					return createBindingGroup2(component, view, localizedLayoutId, tag);
				}
			}
		}
		// Reached for unknown layouts, and also for a quotient of 2 or more, which the table's
		// maximum index of 65 never produces.
		return null;
	}
	/**
	 * Multi-root overload. It never builds a binding and returns null on every path. Its only job
	 * is to throw when the layout is known and the first view has no tag.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
			int layoutId) {
		// The && terms are checked left to right, so a null or empty array returns null without
		// throwing. An unknown layout is rejected before any view is touched. Only view[0] is
		// examined, and a null element there would throw NullPointerException from getTag.
		if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		// Reached for known layouts whose first view is tagged, for all unknown layouts, and for
		// null or empty arrays.
		return null;
	}

	/**
	 * Returns the other mappers the runtime should consult alongside this one. A fresh list
	 * holding one new library mapper instance is built on every call, so callers may keep or
	 * change it without affecting later calls.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 1 matches the single element added below.
		List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// The fully qualified name stands in place of an import. This mapper comes from the
		// androidx data binding baseAdapters package.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
}
