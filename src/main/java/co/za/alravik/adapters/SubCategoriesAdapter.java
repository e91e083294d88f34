/*
 * Lists service subcategories as RecyclerView cards, each showing the subcategory name, its
 * open-job count and an icon. onCreateViewHolder inflates categories_rv_item, and
 * CategoryViewHolder finds the card's views once. onBindViewHolder sets the texts and picks the
 * icon by matching the name against a fixed set of strings. The Context passed in is used only to
 * reach resources for those icons.
 */
package co.za.alravik.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.Subcategory;

import java.util.List;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.CategoryViewHolder>{
    List<Subcategory>  mCategories;
    Context context;

    public SubCategoriesAdapter(List<Subcategory> categories, Context context) {
        this.mCategories = categories;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.categories_rv_item, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(v);
        return categoryViewHolder;
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, final int i) {
        categoryViewHolder.txtCategoryTitle.setText(mCategories.get(i).getName());
        // A count of 3 shows as "3 Open job(s)"; the wording does not change with the number.
        categoryViewHolder.txtNberOfOpenJobs.setText(mCategories.get(i).getJobsCount()+" Open job(s)");
        // Matching is exact and case-sensitive, because a Java string switch compares with equals.
        // "plumbing" matches only in lower case, so "Plumbing" falls to the default icon. Any name
        // not listed, including a differently spelled one, also gets the default faucet icon.
        switch (mCategories.get(i).getName()) {
            case "plumbing":
                // Every branch, including the default, sets a drawable, so a recycled card always
                // gets a fresh icon and never keeps the previous row's one.
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
            case "Electrician":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_power));
                break;
            case "Look smith":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_lock_smith));
                break;
            case "Gardner":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_gardener));
                break;
            case "Painter":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_painter));
                break;
            case "Security":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_security));
                break;
            case "Laundry":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_laundry));
                break;
            case "Cleaners":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_cleaner));
                break;
            case "Movers":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_mover));
                break;
            // Software Development and Other reuse the plumbing faucet icon, the same as the
            // default, so only the other listed names get their own image.
            case "Software Development":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
            case "Towing":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_towing));
                break;
            case "Sos Mechanical":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_sos));
                break;
            case "Other":
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
            default:
                categoryViewHolder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
        }

    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView txtCategoryTitle;
        TextView txtNberOfOpenJobs;
        ImageView catImg;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.categories_cv);
            txtCategoryTitle = itemView.findViewById(R.id.txt_cat_title);
            txtNberOfOpenJobs = itemView.findViewById(R.id.txt_open_jobs);
            catImg=itemView.findViewById(R.id.cat_img);

        }
    }
}
