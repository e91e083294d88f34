/*
 * Binds a list of agent ratings to review cards in a RecyclerView. onCreateViewHolder inflates
 * review_recycler_view_item, and ReviewViewHolder finds its views once. onBindViewHolder fills the
 * rating bar, comment, creation text, job title and customer name, and has Picasso load the
 * customer's avatar into the circular image.
 */
package co.za.alravik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentRatingModel;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {
    private List<AgentRatingModel> reviews;

    public ReviewsAdapter(List<AgentRatingModel> reviews) {
        this.reviews = reviews;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.review_recycler_view_item, viewGroup, false);
        ReviewViewHolder reviewViewHolder = new ReviewViewHolder(v);
        return reviewViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder reviewViewHolder, final int i) {
        // intValue drops any fraction, so a total of 4.7 shows as 4 full stars.
        reviewViewHolder.ratingBar.setRating(reviews.get(i).getTotal().intValue());
        reviewViewHolder.txtReview.setText(reviews.get(i).getComment());
        // The created-from value is shown exactly as given, with no date formatting.
        reviewViewHolder.txtAmountAndDays.setText(reviews.get(i).getCreatedFrom());
        reviewViewHolder.txtJobTitle.setText(reviews.get(i).getJob());
        // The customer's name goes into the view with id txt_agent_name.
        reviewViewHolder.txtCustomerName.setText(reviews.get(i).getCustomer());
        // Picasso loads the avatar in the background and shows default_pp until the image arrives.
        Picasso.get()
                .load(reviews.get(i).getCustomerAvatar()).placeholder(R.drawable.default_pp)
                .into(reviewViewHolder.imag);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        TextView txtJobTitle;
        TextView txtAmountAndDays;
        TextView txtReview;
        RatingBar ratingBar;
        CircularImageView imag;
        TextView txtCustomerName;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            txtJobTitle=itemView.findViewById(R.id.txt_job_title);
            txtAmountAndDays=itemView.findViewById(R.id.txt_amnt_and_days);
            txtReview=itemView.findViewById(R.id.txt_review);
            ratingBar=itemView.findViewById(R.id.rating_bar);
            imag=itemView.findViewById(R.id.img_pp);
            txtCustomerName=itemView.findViewById(R.id.txt_agent_name);
        }
    }
}
