/*
 * Lists DocItem entries in item_edu_official_doc rows, each with its text, image and two share
 * buttons. Taps go to DocItemListener as share-to-friend or share-to-moments with the tapped item.
 * items must be non-null, since getItemCount reads its size.
 */
package support.doc.edu.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.educationofficialdoc.ui.R;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.Holder> {
    public Context context;
    public List<DocItem> items;
    public DocItemListener listener;

    /**
     * Implemented by the screen that owns the list; it receives the DocItem whose button was
     * tapped.
     */
    public interface DocItemListener {
        void onShareFriend(DocItem docItem);

        void onShareMoments(DocItem docItem);
    }

    public DocAdapter(Context context, List<DocItem> items, DocItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_edu_official_doc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DocItem item = items.get(position);
        holder.content.setText(item.content);
        holder.image.setImageResource(item.imageRes);
        // 末尾的免责条目只有文字, 没有图片可分享
        int visibility = item.imageRes == 0 ? View.GONE : View.VISIBLE;
        // Visibility is set both ways on every bind because holders are reused; otherwise a row
        // once hidden would stay hidden.
        holder.image.setVisibility(visibility);
        holder.friend.setVisibility(visibility);
        holder.moments.setVisibility(visibility);
        // Listeners are reset on each bind so they capture this row's item rather than the item a
        // recycled holder last showed.
        holder.friend.setOnClickListener(v -> listener.onShareFriend(item));
        holder.moments.setOnClickListener(v -> listener.onShareMoments(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView content, friend, moments;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_item_src);
            content = view.findViewById(R.id.tv_item_content);
            friend = view.findViewById(R.id.tv_share_friend);
            moments = view.findViewById(R.id.tv_share_moments);
        }
    }
}
