package com.brinora.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;

import retrofit2.Response;

/**
 * Performs the operation its arguments name on a member (shortlistmatriid): "sendinterest" sends the
 * interest with the message ids msgids (2102), "ReqProtectedPhone" asks for the member's protected
 * phone number (2106). It shows a progress while the request runs, then the outcome. A send that fails
 * is reported to its Listener as returnData(900, row): the list takes back the sent state it shows.
 */
public class ShortlistSendinterestDialog extends DialogFragment {
    /**
     * May be null. A failed interest is then reported to no one.
     */
    private Listener listener;

    /** What the list that opened the dialog is told: returnData(code, position), and the animation to play. */
    public interface Listener {
        void returnData(int code, int position);

        void slideUpAnimation(boolean remove, boolean shortlisted);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the operation is taken as send interest, and the member ID and msgids
        // are empty.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean phone = "ReqProtectedPhone".equals(args.getString("shortlistoperation", ""));
        String matriId = args.getString("shortlistmatriid", "");
        // The row is read once, here, so a failure reports the row selected when the dialog was
        // created, even if the field changes later.
        int row = Constants.selected_list_item_position;
        // Kept so that the outcome alert can still be built after this dialog is dismissed.
        Context context = requireActivity();
        // The success text is formatted with the member ID.
        String sent = getString(phone ? R.string.request_phone_sent : R.string.interest_sent, matriId);
        ApiRequestListener outcome = new ApiRequestListener() {
            @Override
            public void onReceiveResult(int reqType, Response response) {
                CommonParser reply = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                // Only "200" counts as sent. A reply that does not parse, or any other code, goes
                // the error way with ERRORDESC.
                if (reply != null && "200".equals(reply.RESPONSECODE)) show(context, sent);
                else onReceiveError(reqType, reply != null ? reply.ERRORDESC : null);
            }

            @Override
            public void onReceiveError(int reqType, String error) {
                // A network failure gets its own text, a non-empty error is shown as the server
                // sent it, and anything else gets the service error.
                show(context, RetrofitConnect.NETWORK_FAILURE.equals(error) ? context.getString(R.string.network_error)
                        : error != null && !error.isEmpty() ? error : context.getString(R.string.service_error));
                // Only a failed interest is reported back; a failed phone request is shown and
                // nothing more.
                if (!phone && listener != null) listener.returnData(900, row);
            }
        };
        // The request goes out in onCreate, before the progress dialog is even built.
        if (phone) CommonServiceCodes.getInstance().send(2106, outcome, Constants.MATRIID, matriId);
        else CommonServiceCodes.getInstance().send(2102, outcome, Constants.MATRIID, matriId, "interest", args.getString("msgids", ""));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The progress dialog is this fragment's dialog, and it stays up until show dismisses it.
        ProgressDialog progress = new ProgressDialog(requireContext());
        progress.setMessage(getString(R.string.loading_msg));
        return progress;
    }

    private void show(Context context, String message) {
        // The reply may arrive after the state is saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
