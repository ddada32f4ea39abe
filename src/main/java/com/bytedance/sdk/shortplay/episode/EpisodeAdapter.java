/*
 * Supplies the rows of a short play's episode list to a RecyclerView. loadEpisodes builds items
 * from the play and page config, and onCreateViewHolder picks an ad or episode holder by view type
 * and records each holder in holders. bindHolder binds rows, and for the row at currentIndex it
 * reports exposure and tracks currentHolder. Scroll offset and visibility changes go only to that
 * current holder.
 */
package com.bytedance.sdk.shortplay.episode;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.core.ItemState;
import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.pssdk.publish_module.R;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PSSDK.DetailPageConfig config;
    public final List<ListItem> items = new ArrayList<>();
    /**
     * Grows with each created holder; nothing here removes entries.
     */
    public final List<BaseViewHolder> holders = new ArrayList<>();
    private final DetailPageListener listener;
    public BaseViewHolder currentHolder;
    /**
     * -1 matches no position, so no row becomes current until a caller sets this.
     */
    public int currentIndex = -1;
    boolean visible = true;

    public EpisodeAdapter(ShortPlay playlet, PSSDK.DetailPageConfig config, DetailPageListener listener) {
        this.config = config;
        this.listener = listener;
        loadEpisodes(playlet);
    }

    /**
     * 加载剧集数据
     *
     * @param play 当前短剧
     */
    public void loadEpisodes(ShortPlay play) {
        // Rebuilds the list from scratch and does not notify the RecyclerView of the change.
        items.clear();
        // Single-item mode holds exactly one row: the episode whose index equals startPlayIndex,
        // or a placeholder EpisodeData with that index when none matches or play.episodes is null.
        if (config.playSingleItem) {
            EpisodeData episodeData = null;
            if (play.episodes != null) {
                for (EpisodeData episode : play.episodes) {
                    if (episode.index == config.startPlayIndex) {
                        episodeData = episode;
                        break;
                    }
                }
                if (episodeData != null) {
                    items.add(new EpisodeItem(play, episodeData));
                }
            }
            if (items.isEmpty()) {
                items.add(new EpisodeItem(play, new EpisodeData(config.startPlayIndex)));
            }
        } else {
            // One placeholder per index from 1 to total, then provided episodes replace
            // placeholders by index; with total 3, an episode of index 2 fills position 1, while
            // index 0 or 4 is ignored.
            for (int i = 1; i <= play.total; i++) {
                items.add(new EpisodeItem(play, new EpisodeData(i)));
            }
            if (play.episodes != null) {
                for (EpisodeData episode : play.episodes) {
                    if (episode.index > 0 && episode.index <= items.size()) {
                        ((EpisodeItem) items.get(episode.index - 1)).info.episode = episode;
                    }
                }
            }
        }
    }

    /**
     * 根据剧集索引(从1开始)查找其在列表中的位置
     *
     * @param cacheEpisodeIndex 剧集索引
     * @return 列表位置, 未找到时返回-1
     */
    public int findEpisodePosition(int cacheEpisodeIndex) {
        // Indexes of zero or less fall through to -1.
        if (cacheEpisodeIndex > 0) {
            // Positions before index-1 are skipped because with no ad rows episode n sits at n-1,
            // and rows such as ads could only push it later; for example index 3 starts the search
            // at position 2. Single-item mode holds its one episode at position 0.
            for (int i = config.playSingleItem ? 0 : cacheEpisodeIndex - 1; i < items.size(); i++) {
                ListItem item = items.get(i);
                if (item instanceof EpisodeItem && ((EpisodeItem) item).info.episode.index == cacheEpisodeIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // 广告类型
        if (viewType == 2) {
            FrameLayout itemView = new FrameLayout(parent.getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemView.setBackgroundColor(0xff000000);
            viewHolder = new AdViewHolder(itemView);
        } else {
            viewHolder = new EpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pssdk_play_detail_item, parent, false), this, config, listener);
        }
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // A partial bind passes only the first payload and skips exposure and currentHolder
        // updates.
        if (payloads == null || payloads.isEmpty()) {
            bindHolder((BaseViewHolder) holder, position);
        } else {
            ListItem item = items.get(position);
            ((BaseViewHolder) holder).bind(item, payloads.get(0));
        }
    }

    @Nullable
    public ItemState getCurrentState() {
        // Null when no current row has been bound or its holder keeps no state.
        return currentHolder != null ? currentHolder.getState() : null;
    }

    public void setScrollOffset(float offset) {
        if (currentHolder != null) {
            currentHolder.setScrollOffset(offset);
        }
    }

    private void bindHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position), null);
        // Only the row at currentIndex reports exposure and becomes the target of setScrollOffset,
        // setVisible and getCurrentState.
        if (position == currentIndex) {
            holder.reportExposure();//上报曝光
            currentHolder = holder;
        }
    }

    public void setVisible(boolean visible) {
        // Repeated calls with the same value are dropped, and only an EpisodeViewHolder receives
        // the change.
        if (visible != this.visible) {
            this.visible = visible;
            if (currentHolder instanceof EpisodeViewHolder) {
                ((EpisodeViewHolder) currentHolder).setVisible(visible);
            }
        }
    }
}
