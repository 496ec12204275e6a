/*
 * Shows a list of live-room items, each with a cover image, a title and a hot value, and reports
 * taps to a listener. The host passes the list to the constructor and may set the listener.
 * RecyclerView then calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it from
 * the item at that position.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertLiveModel;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.List;

public class ExpertLiveAdapter extends RecyclerView.Adapter<ExpertLiveAdapter.ExpertLiveHolder> {
    /**
     * Held as given rather than copied, and may be null, which getItemCount treats as an empty
     * list.
     */
    private List<ExpertLiveModel> modelList;

    /**
     * Caches the three row views, which are looked up once per inflated row so binding does not
     * search the layout again.
     */
    static class ExpertLiveHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView titleView;
        TextView hotView;

        public ExpertLiveHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.product_live_img);
            titleView = itemView.findViewById(R.id.product_live_title);
            hotView = itemView.findViewById(R.id.product_live_hot);
        }
    }

    public ExpertLiveAdapter(List<ExpertLiveModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public void onBindViewHolder(@NonNull ExpertLiveHolder holder, int position) {
        final ExpertLiveModel model = modelList.get(position);
        holder.titleView.setText(model.getTitle());
        holder.hotView.setText(model.getHot_value());
        // Placeholder thumbnail shown while the cover loads
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                .load(R.drawable.list_holder_img)
                .transform(new RoundedCorners(ScreenUtil.dip2px(6)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The placeholder request runs as this request's thumbnail. Both requests cache originals
        // and transformed results on disk, and dontAnimate shows the cover without a fade.
        RequestBuilder builder = Glide.with(holder.itemView.getContext())
                .load(model.getCover())
                .thumbnail(requestBuilder).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate();
        // Center-crops first so the cover fills the view, then rounds the cropped bitmap's corners
        // by 6 dp, the same radius as the placeholder.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(6)));
        builder.apply(RequestOptions.bitmapTransform(multi)).into(holder.coverView);
        // Set on every bind because rows are recycled. The listener is read at tap time, so one
        // set after binding still applies, and a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLiveItemClick(model);
            }
        });
    }

    @NonNull
    @Override
    public ExpertLiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.expert_live_item_layout, parent, false);
        return new ExpertLiveHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return modelList != null ? modelList.size() : 0;
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
