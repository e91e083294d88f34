/*
 * Shows a one-to-one chat as a RecyclerView list with three row layouts: messages from the agent,
 * messages from the customer, and date separator rows. The choice rests solely on each item's
 * sender type. getItemViewType maps "agent" and "customer" (ignoring case) to their layouts and
 * everything else to a date block, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder repeats the same test to cast the holder and fill it, so the two tests must
 * stay in step or a holder would be cast to the wrong class. add and refreshChat change the data
 * and notify the view.
 */
package co.za.alravik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.ChatDataModel;

import java.util.List;

public class OneToOneChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

  private static final int VIEW_TYPE_ME = 1;
  private static final int VIEW_TYPE_CUSTOMER = 2;
  private static final int VIEW_TYPE_DATE = 3;
  private static final int VIEW_TYPE_ME_IMAGE = 11;
  private static final int VIEW_TYPE_CUSTOMER_IMAGE = 22;

  private List<ChatDataModel> mChats;

  //Constructor
  public OneToOneChatAdapter(List<ChatDataModel> chats) {
    this.mChats = chats;
  }

  /**
   * Appends to the list held by reference, so the caller's list grows too. When a list of 5 gains
   * a message, the view is notified of an insertion at index 5.
   */
  public void add(ChatDataModel message) {
    mChats.add(message);
    notifyItemInserted(mChats.size() - 1);
  }

  /**
   * Swaps in a new list reference and rebinds every row, since no finer change information is
   * available.
   */
  public void refreshChat(List<ChatDataModel> chats) {
    this.mChats = chats;
    notifyDataSetChanged();
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    switch (viewType) {
      case VIEW_TYPE_DATE:
        View v3 = inflater.inflate(R.layout.chat_rv_item_block_date, parent, false);
        viewHolder = new DateBlockChatViewHolder(v3);
        break;
      case VIEW_TYPE_ME:
        View v1 = inflater.inflate(R.layout.chat_rv_item_me, parent, false);
        viewHolder = new MyChatViewHolder(v1);
        break;
      case VIEW_TYPE_CUSTOMER:
        View v2 = inflater.inflate(R.layout.chat_rv_item_customer, parent, false);
        viewHolder = new CustomerChatViewHolder(v2);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (mChats.get(position).getSenderType().equalsIgnoreCase("agent")) {
      configureMyChatViewHolder((MyChatViewHolder) holder, position);
    } else if(mChats.get(position).getSenderType().equalsIgnoreCase("customer")){
      configureOtherChatViewHolder((CustomerChatViewHolder) holder, position);
    }else{
      configureDateBlockViewHolder((DateBlockChatViewHolder)holder, position);
    }
  }

  //Decide which View to inflate
  @Override
  public int getItemViewType(int position) {
    if (mChats.get(position).getSenderType().equalsIgnoreCase("agent")) {
      return VIEW_TYPE_ME;
    } else if(mChats.get(position).getSenderType().equalsIgnoreCase("customer")){
      return VIEW_TYPE_CUSTOMER;
    }else {
      return VIEW_TYPE_DATE;
    }
  }

  @Override
  public int getItemCount() {
    // A null list yields zero rows instead of throwing.
    return mChats != null ? mChats.size() : 0;

  }

  /**
   * The agent bubble's text is the message content, and its time label is the string form of the
   * message's seen-at value.
   */
  private void configureMyChatViewHolder(MyChatViewHolder myChatViewHolder, int position) {
    ChatDataModel chat = mChats.get(position);

    myChatViewHolder.txtChatMsg.setText(chat.getContent());
    myChatViewHolder.txtMsgTime.setText(chat.getSeenAt().toString());
  }

  private void configureOtherChatViewHolder(CustomerChatViewHolder otherChatViewHolder, int position) {
    ChatDataModel chat = mChats.get(position);
    otherChatViewHolder.txtChatMsg.setText(chat.getContent());
    // Only customer message text is made selectable; agent bubbles keep the default.
    otherChatViewHolder.txtChatMsg.setTextIsSelectable(true);
    otherChatViewHolder.txtMsgTime.setText(chat.getSeenAt().toString());
  }

  /**
   * Date rows show the string form of the item's created-at value, not its content.
   */
  private void configureDateBlockViewHolder(DateBlockChatViewHolder dateBlockChatViewHolder, int position) {
    ChatDataModel chat = mChats.get(position);
    dateBlockChatViewHolder.txtBlockDate.setText(chat.getCreatedAt().toString());
  }

  //Holds chats views
  private static class MyChatViewHolder extends RecyclerView.ViewHolder {
    private TextView txtChatMsg;
    private TextView txtMsgTime;
    private ImageView me_image;
    private ImageView btnError;

    public MyChatViewHolder(View v) {
      super(v);
      txtChatMsg = v.findViewById(R.id.txt_chat_msg);
      txtMsgTime=v.findViewById(R.id.txt_msg_time);
      btnError=v.findViewById(R.id.btn_error);


    }
  }

  //Holds chats views
  private static class CustomerChatViewHolder extends RecyclerView.ViewHolder {
    private TextView txtChatMsg;
    private TextView txtMsgTime;
    private ImageView me_image;

    public CustomerChatViewHolder(View v) {
      super(v);
      txtChatMsg = v.findViewById(R.id.txt_chat_msg);
      txtMsgTime=v.findViewById(R.id.txt_msg_time);
    }
  }

  //Holds chats views
  private static class DateBlockChatViewHolder extends RecyclerView.ViewHolder {
    private TextView txtBlockDate;

    public DateBlockChatViewHolder(View v) {
      super(v);
      txtBlockDate = v.findViewById(R.id.txt_block_date);
    }
  }
}
