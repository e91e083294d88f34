/*
 * Fills a ListView with payout rows, each showing the id, a relative date, the status and the
 * amount in the payout_list_item layout. getView reuses convert views through a ViewHolder stored
 * in the view's tag, so the four view lookups run only when a row is first inflated. refreshPayout
 * replaces the adapter's own list reference, and getCount reads that same list. As a result, the
 * view follows the new data even though the list handed to the ArrayAdapter superclass stays
 * unchanged.
 */
package co.za.alravik.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.Payout;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PayoutAdapter extends ArrayAdapter<Payout> {
    List<Payout> mPayouts;
    Context mContext;

    public PayoutAdapter( Context context, int resource, List<Payout> payouts) {
        super(context, resource, payouts);
        this.mPayouts = payouts;
        this.mContext = context;
    }
    /**
     * Logs the new row count under the ADAPTER tag before swapping the list and asking the view to
     * redraw.
     */
    public void refreshPayout(List<Payout> payouts){
        Log.d( "ADAPTER","" + payouts.size());
        this.mPayouts = payouts;
        notifyDataSetChanged();
    }
    /**
     * Counts mPayouts, the list getView reads, so a refreshed list shows all its rows.
     */
    @Override
    public int getCount() {
        return mPayouts.size();
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;

        if (view == null) {
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            view = mInflater.inflate(R.layout.payout_list_item, null);
            holder = new ViewHolder();
            holder.txtPayId = view.findViewById(R.id.txt_payout_id);
            holder.txtDate = view.findViewById(R.id.txt_payout_date);
            holder.txtStatus = view.findViewById(R.id.txt_payout_status);
            holder.txtAmount = view.findViewById(R.id.txt_payout_amount);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Bind on every call so recycled rows show the current payout
        holder.txtPayId.setText("#"+mPayouts.get(position).getDbId());
        holder.txtDate.setText(formatDate(mPayouts.get(position).getDate()));
        // Concatenating with "" turns the status into a String whatever its type, so the text
        // overload of setText is the one called.
        holder.txtStatus.setText(""+mPayouts.get(position).getStatus());
        holder.txtAmount.setText("R"+mPayouts.get(position).getAmount());

        return view;
    }

    private class ViewHolder {
        TextView txtPayId;
        TextView txtDate;
        TextView txtStatus;
        TextView txtAmount;
    }
    /**
     * Empty input returns "" before parsing, since the parser would reject it. Otherwise the day
     * is compared in the default time zone. Today gives "Today at 09:30AM", yesterday gives
     * "Yesterday", and two days ago gives "2 days ago". Any other day gives only the month
     * abbreviation, day and two-digit year, with no time.
     */
    public static String formatDate(String dateString) {

        if (dateString.isEmpty()) {
            return "";
        }

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = formatter.parseDateTime(dateString);

        DateTime today = new DateTime();
        DateTime yesterday = today.minusDays(1);
        DateTime twoDaysAgo = today.minusDays(2);

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("hh:mma");
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMM dd, yy");

        if (dateTime.toLocalDate().equals(today.toLocalDate())) {
            return "Today at " + timeFormatter.print(dateTime);
        } else if (dateTime.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday";
        } else if (dateTime.toLocalDate().equals(twoDaysAgo.toLocalDate())) {
            return "2 days ago";
        } else {
            return dateFormatter.print(dateTime);
        }
    }
}
