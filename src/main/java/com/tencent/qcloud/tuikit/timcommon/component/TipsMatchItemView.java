/*
 * Fills one match row of an expert tip from an ExpertTipsMatchInfo in setViewData: a round tag,
 * the kick-off time, the league name and a home-versus-away line.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsMatchInfo;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

public class TipsMatchItemView extends LinearLayout {
    private TextView tagView;
    private TextView matchTimeView;
    private TextView leagueView;
    private TextView teamView;
    public TipsMatchItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.tips_match_item_view_layout, this);
        tagView = findViewById(R.id.match_tag);
        matchTimeView = findViewById(R.id.match_time);
        leagueView = findViewById(R.id.match_league);
        teamView = findViewById(R.id.match_team);
    }

    /**
     * A null data object or null base info changes nothing, so a reused view keeps its previous
     * text.
     */
    public void setViewData(ExpertTipsMatchInfo data) {
        if (data == null) return;
        ExpertTipsMatchInfo.MatchBaseInfo baseInfo = data.getBase_info();

        if (baseInfo != null) {
            String lotteryRound = baseInfo.getLottery_round();
            // An empty round hides the tag rather than showing a blank label.
            if (TextUtils.isEmpty(lotteryRound)) {
                tagView.setVisibility(GONE);
            } else {
                tagView.setVisibility(VISIBLE);
                tagView.setText(lotteryRound);
            }
            // The match time must be non-null, because it is unboxed here before being formatted
            // as MM-dd HH:mm.
            matchTimeView.setText(DateTimeUtil.getTimeStringFromDate(baseInfo.getMatch_time().longValue(), "MM-dd HH:mm"));
            ExpertTipsMatchInfo.MatchTournamentInfo tournamentInfo = data.getTournament();
            // Without tournament info the league text is left unchanged.
            if (tournamentInfo != null) {
                leagueView.setText(tournamentInfo.getTournament_name());
            }
            ExpertTipsMatchInfo.MatchTeamInfo homeTeam = baseInfo.getHome_team();
            ExpertTipsMatchInfo.MatchTeamInfo awayTeam = baseInfo.getAway_team();
            // A missing team becomes an empty name, so a missing away team renders as the home
            // name followed by " VS ".
            String homeName = homeTeam != null ? homeTeam.getTeam_name() : "";
            String awayName = awayTeam != null ? awayTeam.getTeam_name() : "";
            teamView.setText(homeName + " VS " + awayName);
        }
    }
}
