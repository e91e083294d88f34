/*
 * Lists chat conversations, one row per agent job. Each row shows the customer's avatar and name,
 * the job title, the last message and when it was sent. onCreateViewHolder inflates the rows.
 * onBindViewHolder loads the avatar with Picasso and turns the last message's ISO timestamp into a
 * relative label through formatDate. setChatUsers swaps the whole list and redraws every row.
 * getItemCount reports zero while the list is null, so a null list shows no rows instead of
 * throwing.
 */
package co.za.alravik.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentJobDatum;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ChatUsersAdapter extends RecyclerView.Adapter<ChatUsersAdapter.ChatUsersViewHolder> {

     List<AgentJobDatum> mChatUsers;
     Context mContext;

     public ChatUsersAdapter(List<AgentJobDatum> chatUsers, Context context) {
         mChatUsers = chatUsers;
         mContext = context;
     }

     /**
      * Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds
      * and no per-item change animations run.
      */
     public void setChatUsers(List<AgentJobDatum> chatUsers){
         mChatUsers= chatUsers;
         notifyDataSetChanged();
     }

     @NonNull
    @Override
    public ChatUsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_chat_rv_item,parent
                        ,false);
        ChatUsersViewHolder chatUsersViewHolder=new ChatUsersViewHolder(v);

        return chatUsersViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ChatUsersViewHolder holder,  int position) {
        // Only a non-null, non-empty avatar URL is loaded, and the placeholder shows until Picasso
        // delivers the image.
        if(mChatUsers.get(position).getCustomer().getAvatar() !=null && !mChatUsers.get(position).getCustomer().getAvatar().isEmpty()){
            Picasso.get()
                    .load(mChatUsers.get(position).getCustomer().getAvatar())
                    .placeholder(R.drawable.default_pp) // Placeholder image
                    .into(holder.imgPp);
        }else{
            // A recycled row drops the previous customer's picture, loaded or still loading.
            Picasso.get().cancelRequest(holder.imgPp);
            holder.imgPp.setImageResource(R.drawable.default_pp);
        }
        holder.txtName.setText(mChatUsers.get(position).getCustomer().getFullName());
        holder.txtJobTitle.setText(mChatUsers.get(position).getTitle());
        // The customer, the last message and its createdAt are read without null checks, so a job
        // with no last message throws NullPointerException here.
        holder.txtLastMsg.setText(mChatUsers.get(position).getLastChatMessage().getContent());
         // Splits the ISO string at "T" and drops fractional seconds for the log, so a time part
         // of "10:20:30.000Z" logs as "10:20:30". A createdAt with no "T" throws
         // ArrayIndexOutOfBoundsException.
         Log.e("MESSAGE_DATE",mChatUsers.get(position).getLastChatMessage().getCreatedAt().split("T")[0]+" "+mChatUsers.get(position).getLastChatMessage().getCreatedAt().split("T")[1].split("\\.")[0]);
        // The ISO time keeps its zone, such as the "Z" of UTC, and is shown in the device's zone.
        String formatedDate= formatDate(new DateTime(mChatUsers.get(position).getLastChatMessage().getCreatedAt()).toString("yyyy-MM-dd HH:mm:ss"));

        holder.txtDate.setText(formatedDate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can lay out before any data is set.
        if(mChatUsers != null){
            return mChatUsers.size();

        }else{
            return 0;
        }
    }

    /**
     * Uses calendar dates in the default zone. A time of 09:05:00 on today's date gives "Today at
     * 09:05AM". The day before gives "Yesterday", and the day before that gives "2 days ago", both
     * without a time. Any other day, future ones included, gives only "MMM dd, yy". An empty
     * string returns an empty string. Any other input must match yyyy-MM-dd HH:mm:ss, or parsing
     * throws IllegalArgumentException.
     */
    public static String formatDate(String dateTimeString) {
        if(dateTimeString.isEmpty()){
            return "";
        }
        DateTimeFormatter inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = inputFormatter.parseDateTime(dateTimeString);
        // now is read once, so all three comparisons measure against the same moment.
        DateTime now = new DateTime();
        DateTime yesterday = now.minusDays(1);
        DateTime twoDaysAgo = now.minusDays(2);
        DateTimeFormatter outputFormatterTime = DateTimeFormat.forPattern("hh:mma");
        DateTimeFormatter outputFormatterDate = DateTimeFormat.forPattern("MMM dd, yy");

        if (dateTime.toLocalDate().equals(now.toLocalDate())) {
            return "Today at " + outputFormatterTime.print(dateTime);
        } else if (dateTime.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday";
        } else if (dateTime.toLocalDate().equals(twoDaysAgo.toLocalDate())) {
            return "2 days ago";
        } else {
            return outputFormatterDate.print(dateTime);
        }
    }

    /**
     * Holds a chat row's views, looked up once when the row is inflated.
     */
    public static class ChatUsersViewHolder  extends  RecyclerView.ViewHolder{

         CircularImageView imgPp;
         TextView txtName;
         TextView txtJobTitle;
         TextView txtLastMsg;
         TextView txtDate;
         LinearLayout linParent;

        public ChatUsersViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPp=itemView.findViewById(R.id.img_pp);
            txtName=itemView.findViewById(R.id.txt_name);
            txtDate=itemView.findViewById(R.id.txt_date);
            txtJobTitle=itemView.findViewById(R.id.txt_job_title);
            txtLastMsg=itemView.findViewById(R.id.txt_last_msg);
            linParent=itemView.findViewById(R.id.lin_parent);

        }
    }
}
