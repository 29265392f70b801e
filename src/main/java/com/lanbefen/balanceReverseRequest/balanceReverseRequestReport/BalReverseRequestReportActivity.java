/*
 * Loads reverse requests for a date range and a type, decrypts the reply and lists it. Rows whose
 * Status is Pending get reverse and refund buttons. txtTitle holds the From date and
 * txtDescription the To date, both as yyyy-MM-dd, and each opens a date picker when tapped.
 * Settling a row sends its RequestID through ReversalCallback. A success reloads the list, so the
 * row's new status comes from the server rather than being patched locally. Progress is shown for
 * each request and hidden through hideProgress, which every reply path reaches.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiClient;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.progress.ProgressHelper;
import com.lanbefen.reversal.ReversalCallback;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.toast.ToastHelper;
import com.lanbefen.util.ErrorMessages;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import in.co.jalbetec.R;
import in.co.jalbetec.databinding.FilterListBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the reverse requests of a date range and type. Each pending one can be reversed or
 * refunded.
 */
public class BalReverseRequestReportActivity extends AppCompatActivity implements ReversalReportView {

    /**
     * Shared by the fields, the picker and the request, so the shown text is exactly what is sent
     * as FromDate and ToDate. SimpleDateFormat is not thread-safe; every use here runs on the main
     * thread, where Retrofit delivers callbacks on Android.
     */
    static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    FilterListBinding binding;
    ToastHelper toastHelper;
    ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bal_rev_req_report);
        setTitle("Balance Reverse Request Report");
        toastHelper = new ToastHelper(this);
        progressHelper = new ProgressHelper(this);
        // The default range is the last 30 days up to today. Calendar.add rolls month and year as
        // needed: from the 10th of a month that follows a 30-day month, the start is the 10th of
        // that earlier month.
        Calendar date = Calendar.getInstance();
        binding.txtDescription.setText(DATE.format(date.getTime()));
        date.add(Calendar.DAY_OF_MONTH, -30);
        binding.txtTitle.setText(DATE.format(date.getTime()));
        pickDateOnClick(binding.txtTitle);
        pickDateOnClick(binding.txtDescription);
        binding.spinnerOperator.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[] {"All", "Reverse", "Refund"}));
        binding.listPlans.setLayoutManager(new LinearLayoutManager(this));
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRequests();
            }
        });
        // Loads once on open with the default range and "All", the spinner's first item.
        loadRequests();
    }

    private void pickDateOnClick(final TextView field) {
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the shown text does not parse, the calendar stays at today, so the picker
                // still opens on a valid date.
                final Calendar date = Calendar.getInstance();
                try {
                    date.setTime(DATE.parse(field.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new DatePickerDialog(BalReverseRequestReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months are zero-based like Calendar.MONTH, so they pass
                        // straight through. Only the date part is formatted, so the time of day
                        // kept from now does not matter.
                        date.set(year, month, day);
                        field.setText(DATE.format(date.getTime()));
                    }
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Builds a JSON object from a first key and value plus further key and value pairs, then
     * encrypts it. The loop bound skips an odd trailing element: with more of length 3, only
     * more[0] and more[1] are used. Any exception in building or encrypting returns an empty
     * string instead of throwing.
     */
    private String encrypt(String key, String value, String... more) {
        try {
            JSONObject request = new JSONObject();
            request.put(key, value);
            for (int i = 0; i + 1 < more.length; i += 2) {
                request.put(more[i], more[i + 1]);
            }
            return new CryptoHelper().encrypt(request.toString());
        } catch (Exception e) {
            return "";
        }
    }

    private void loadRequests() {
        progressHelper.show();
        // Reads range and type straight from the views, so a date picked but not yet searched is
        // used by the next load, whatever starts it.
        String data = encrypt("FromDate", binding.txtTitle.getText().toString(),
                "ToDate", binding.txtDescription.getText().toString(),
                "Type", binding.spinnerOperator.getSelectedItem().toString());
        ApiClient.retrofit.create(ApiClient.class).getReverseRequests(data, new TokenGenerator().generate())
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Hidden first, so every path below, including the early returns, leaves
                        // the progress down.
                        hideProgress();
                        if (response.code() != 200 || response.body() == null) {
                            showError(ErrorMessages.GENERIC_ERROR);
                            return;
                        }
                        // Decrypted before the status check, so failure replies also reach
                        // showError as text. showError decrypts again and shows the text as given
                        // when that yields an empty result.
                        String body = new CryptoHelper().decrypt(response.body().getBody());
                        if (!response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            showError(body);
                            return;
                        }
                        // Each row becomes a map from field name to value; a key missing in a row
                        // reads as null and prints as "null" in the row text.
                        List<Map<String, String>> requests = new Gson().fromJson(body,
                                new TypeToken<List<Map<String, String>>>() {
                                }.getType());
                        binding.imgIcon.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
                        // A new adapter replaces the old one on every load, so a reload after a
                        // settle rebuilds the whole list.
                        binding.listPlans.setAdapter(new RequestAdapter(requests));
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        hideProgress();
                        showError(ErrorMessages.NETWORK_ERROR);
                    }
                });
    }

    /**
     * Rows are raw maps, so the keys RequestID, Date, MemberID, Type, Amount, Remark and Status
     * must match the server's JSON names exactly.
     */
    class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Map<String, String>> requests;

        RequestAdapter(List<Map<String, String>> requests) {
            this.requests = requests;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Views
            // are looked up on each bind instead of being cached in the holder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_reverse_request, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Map<String, String> request = requests.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtRequestDetails)).setText(request.get("RequestID") + "  "
                    + request.get("Date") + "\nMember " + request.get("MemberID") + "  " + request.get("Type")
                    + "  Rs. " + request.get("Amount") + "\n" + request.get("Remark") + "  " + request.get("Status"));
            // Case-sensitive, with the constant first, so a missing Status reads as not pending
            // instead of throwing.
            boolean pending = "Pending".equals(request.get("Status"));
            View reverse = holder.itemView.findViewById(R.id.btnReverseRequest);
            View refund = holder.itemView.findViewById(R.id.btnRefundRequest);
            reverse.setVisibility(pending ? View.VISIBLE : View.GONE);
            refund.setVisibility(pending ? View.VISIBLE : View.GONE);
            // Listeners are set on every bind because rows are recycled. Both buttons get new
            // listeners even when hidden, so each acts on the row's current RequestID.
            reverse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settle(request.get("RequestID"), true);
                }
            });
            refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settle(request.get("RequestID"), false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return requests.size();
        }
    }

    /**
     * A reverse goes to ReverseTransfer and a refund to RefundTransfer, each with only the
     * RequestID encrypted. reportView is set before the call so the results reach the
     * ReversalReportView methods here.
     */
    private void settle(String requestId, boolean reverse) {
        ReversalCallback callback = new ReversalCallback();
        callback.reportView = this;
        progressHelper.show();
        if (reverse) {
            callback.reverseTransfer(encrypt("RequestID", requestId), new TokenGenerator().generate());
        } else {
            callback.refundTransfer(encrypt("RequestID", requestId), new TokenGenerator().generate());
        }
    }

    /** Shows a reply's text; replies arrive encrypted, other messages plain. */
    @Override
    public void showError(String message) {
        hideProgress();
        // When decryption yields an empty string, the message is shown as given.
        String text = new CryptoHelper().decrypt(message);
        toastHelper.show(text.isEmpty() ? message : text);
    }

    @Override
    public void onReverseSuccess(String message) {
        showError(message);
        // Reloading fetches the settled request with its new status; its buttons disappear once
        // the server no longer reports it as Pending.
        loadRequests();
    }

    @Override
    public void onReverseFailure(String message) {
        showError(message);
    }

    @Override
    public void onRefundSuccess(String message) {
        // A refund success also reloads the list.
        onReverseSuccess(message);
    }

    @Override
    public void onRefundFailure(String message) {
        showError(message);
    }

    /**
     * The ReversalReportView method that hides this screen's progress; the reply handler of
     * loadRequests calls it too.
     */
    @Override
    public void hideProgress() {
        progressHelper.hide();
    }
}
