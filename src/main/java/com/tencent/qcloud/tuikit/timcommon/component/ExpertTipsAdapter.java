/*
 * Shows a list of tip items, each with a title, one child view per match, a tag, a purchase end
 * time, and either a price or a result image; taps go to a listener. onBindViewHolder rebuilds the
 * match rows and resets every view whose state depends on the item, because RecyclerView reuses
 * holders. The host passes the list to the constructor and may set the listener.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsMatchInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsModel;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;

import java.util.List;

public class ExpertTipsAdapter extends RecyclerView.Adapter<ExpertTipsAdapter.ExpertTipsHolder> {
    private List<ExpertTipsModel> modelList;

    /**
     * Caches the six row views, which are looked up once per inflated row.
     */
    static class ExpertTipsHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout matchContainer;
        TextView tagView;
        TextView endTimeView;
        TextView priceView;
        ImageView resultView;


        public ExpertTipsHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tips_title_tv);
            matchContainer = itemView.findViewById(R.id.tips_match_ll);
            tagView = itemView.findViewById(R.id.tips_type_tv);
            endTimeView = itemView.findViewById(R.id.tips_end_time_tv);
            priceView = itemView.findViewById(R.id.tips_price_tv);
            resultView = itemView.findViewById(R.id.tips_result_iv);
        }
    }

    public ExpertTipsAdapter(List<ExpertTipsModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public void onBindViewHolder(@NonNull ExpertTipsHolder holder, int position) {
        final ExpertTipsModel model = modelList.get(position);
        // A null item returns before any view is touched, so the row keeps what it showed before.
        if (model == null) {
            return;
        }
        holder.titleView.setText(model.getTitle());
        // Clears the match views of a recycled row; without this, the previous item's matches
        // would stay above the new ones.
        holder.matchContainer.removeAllViews();
        // Ends as the tag of the last match, or empty when there are no matches. For example,
        // matches tagged A then B show B.
        String tag_text = "";
        List<ExpertTipsMatchInfo> matchInfos = model.getMatch_info();
        if (matchInfos != null && !matchInfos.isEmpty()) {
            for (int i = 0; i < matchInfos.size(); i++) {
                ExpertTipsMatchInfo matchInfo = matchInfos.get(i);
                tag_text = matchInfo.getBase_info().getTag_text();
                // Creates one TipsMatchItemView per match, fills it with setViewData and adds it
                // in list order.
                TipsMatchItemView itemView = new TipsMatchItemView(holder.matchContainer.getContext());
                itemView.setViewData(matchInfo);
                holder.matchContainer.addView(itemView);
            }
        }
        holder.tagView.setText(tag_text);
        // Converts the raw buy end time through AppTIMUtils before display.
        holder.endTimeView.setText(AppTIMUtils.getBuyEndTime(model.getBuy_end_time()));
        String result = model.getHit_img();
        // An empty hit image means the price is shown; a non-empty one replaces the price with the
        // image. Both branches set both visibilities because the holder may come from the other
        // branch.
        if (TextUtils.isEmpty(result)) {
            holder.resultView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.VISIBLE);
            String priceType = model.getPrice_type();

            // Only price type "2" or "3" shows the item's price, in red with a coin icon on the
            // left. Any other value, null included, shows the fixed free label in grey and clears
            // the icon.
            if ("2".equals(priceType) || "3".equals(priceType)) {
                holder.priceView.setText(model.getPrice());
                holder.priceView.setTextColor(ContextCompat.getColor(holder.priceView.getContext(), R.color.c_EE4848));
                holder.priceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_coin, 0, 0, 0);
            } else {
                holder.priceView.setText("免费");
                holder.priceView.setTextColor(ContextCompat.getColor(holder.priceView.getContext(), R.color.c_999999));
                holder.priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        } else {
            holder.resultView.setVisibility(View.VISIBLE);
            holder.priceView.setVisibility(View.GONE);
            // Loads the hit image cropped to a circle, cached on disk and in memory, and shown
            // without a fade.
            Glide.with(holder.resultView.getContext()).load(result).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.resultView);
        }

        // Set again on each bind. The listener is read at tap time, and a null listener ignores
        // the tap.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTipsItemClick(model);
            }
        });
    }

    @NonNull
    @Override
    public ExpertTipsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.expert_tips_adapter_item_layout, parent, false);
        return new ExpertTipsHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return modelList != null ? modelList.size() : 0;
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
