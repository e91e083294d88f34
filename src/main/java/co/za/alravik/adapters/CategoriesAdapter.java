/*
 * Shows job categories as RecyclerView cards, each with a name and an icon chosen from that name.
 * onCreateViewHolder inflates a card, and its holder caches the views. onBindViewHolder sets the
 * title, writes an open-jobs label that it keeps hidden, and picks a drawable with a switch on the
 * exact category name. The context given to the constructor is used only to load those drawables.
 * No click handling is attached to the cards, so they only display.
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
import co.za.alravik.models.CategoryDatum;

import java.util.List;

public class CategoriesAdapter   extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
   /**
    * The caller's list reference is kept, not copied, and is read directly on each bind and count.
    */
   List<CategoryDatum> mCategories;

   Context context;

     public CategoriesAdapter(List<CategoryDatum> categories, Context context) {
         mCategories = categories;
         this.context = context;
     }

     @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categories_rv_item,parent
                        ,false);
        CategoryViewHolder categoryViewHolder=new CategoryViewHolder(v);
        return categoryViewHolder;
    }


    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder,int position) {
        holder.txtCategoryTitle.setText(mCategories.get(position).getName());
        // The label is hidden on every bind, yet its text is still set; a jobs count of 3 gives "3
        // Open job(s)".
        holder.txtNberOfOpenJobs.setVisibility(View.GONE);
        holder.txtNberOfOpenJobs.setText(mCategories.get(position).getJobsCount()+" Open job(s)");

        // A switch on a String compares with equals, so matching is exact and case-sensitive:
        // "plumbing" matches but "Plumbing" falls to default. A null name throws
        // NullPointerException. "Software Development", "Other" and any name not listed all get
        // the faucet drawable.
        switch (mCategories.get(position).getName()){
            case "plumbing":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
            case "Electrician":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_power));
                break;
            case "Look smith":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_lock_smith));
                break;
            case "Gardner":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_gardener));
                break;
            case "Painter":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_painter));
                break;
            case "Security":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_security));
                break;
            case "Laundry":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_laundry));
                break;
            case "Cleaners":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_cleaner));
                break;
            case "Movers":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_mover));
                break;
            case "Software Development":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
            case "Towing":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_towing));
                break;
            case "Sos Mechanical":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_sos));
                break;
            case "Other":
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;

            // Every path sets an image, so a recycled card never keeps the icon of the category it
            // showed before.
            default:
                holder.catImg.setImageDrawable(context.getResources().getDrawable(R.drawable.magio_faucet));
                break;
        }


    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds the card's views, found once per card when it is inflated.
     */
    public static class CategoryViewHolder  extends  RecyclerView.ViewHolder{

         CardView cv;
         TextView txtCategoryTitle;
         TextView txtNberOfOpenJobs;
         ImageView catImg;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cv=itemView.findViewById(R.id.categories_cv);
            txtCategoryTitle=itemView.findViewById(R.id.txt_cat_title);
            txtNberOfOpenJobs=itemView.findViewById(R.id.txt_open_jobs);
            catImg=itemView.findViewById(R.id.cat_img);

        }
    }
}
