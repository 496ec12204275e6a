package Match;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MatchProto {

    /**
     * Lite protobuf message for one match. Unset ints and longs read as 0 and unset strings as "".
     * Only the three message fields track presence, and they do so through bitField0_.
     */
    public static final class MatchInfo extends
            GeneratedMessageLite<MatchProto.MatchInfo, MatchProto.MatchInfo.Builder>
            implements MatchInfoOrBuilder {

        /**
         * Presence bits for the three message fields: 0x1 is tlInfo, 0x2 is letInfo and 0x4 is
         * liveInfo. The bits do not follow declaration order, so a new message field must take a
         * bit none of these three uses.
         */
        private int bitField0_;

        private int matchId_;
        /**
         * The setters are private, so field values change only from inside this class.
         */
        private void setMatchId(int value) {
            matchId_ = value;
        }
        @Override
        public int getMatchId() {
            return matchId_;
        }

        // 球队id
        private int homeTeamId_;
        // 客队id
        private int awayTeamId_;
        private void setHomeTeamId(int value) {
            homeTeamId_ = value;
        }
        @Override
        public int getHomeTeamId() {
            return homeTeamId_;
        }
        private void setAwayTeamId(int value) {
            awayTeamId_ = value;
        }
        @Override
        public int getAwayTeamId() {
            return awayTeamId_;
        }
        // 主队名称
        private String homeTeamName_ = "";
        @Override
        public String getHomeTeamName() {
            return homeTeamName_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeTeamNameBytes() {
            // Each call encodes homeTeamName_ as UTF-8 into a new ByteString. An empty name gives
            // an empty ByteString. Callers that need the bytes more than once should keep the
            // result.
            return com.google.protobuf.ByteString.copyFromUtf8(homeTeamName_);
        }
        // 客队名称
        private String awayTeamName_ = "";
        @Override
        public String getAwayTeamName() {
            return awayTeamName_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwayTeamNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awayTeamName_);
        }
        
        private int status_;
        private void setStatus(int value) {
            status_ = value;
        }
        @Override
        public int getStatus() {
            return status_;
        }
        
        private int statusCode_;
        private void setStatusCode(int value) {
            statusCode_ = value;
        }
        @Override
        public int getStatusCode() {
            return statusCode_;
        }
        
        /**
         * Per-period scores are strings, unlike the int show and half scores. Like every string
         * field here, they start as "", so the getter returns an empty string rather than null
         * before a value is assigned.
         */
        private String homeFirstScore_ = "";
        @Override
        public String getHomeFirstScore() {
            return homeFirstScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeFirstScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(homeFirstScore_);
        }
        
        private String homeSecondScore_ = "";
        @Override
        public String getHomeSecondScore() {
            return homeSecondScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeSecondScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(homeSecondScore_);
        }
        
        private String homeThirdScore_ = "";
        @Override
        public String getHomeThirdScore() {
            return homeThirdScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeThirdScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(homeThirdScore_);
        }
        
        private String homeFourthScore_ = "";
        @Override
        public String getHomeFourthScore() {
            return homeFourthScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeFourthScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(homeFourthScore_);
        }
        
        private String homeOtScore_ = "";
        @Override
        public String getHomeOtScore() {
            return homeOtScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getHomeOtScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(homeOtScore_);
        }
        
        /**
         * The shown and half-time scores are ints that read as 0 when unset. A real score of 0
         * therefore looks the same as a missing one.
         */
        private int homeShowScore_;
        private void setHomeShowScore(int value) {
            homeShowScore_ = value;
        }
        @Override
        public int getHomeShowScore() {
            return homeShowScore_;
        }
        // 主队半场得分
        private int homeHalfScore_;
        private void setHomeHalfScore(int value) {
            homeHalfScore_ = value;
        }
        @Override
        public int getHomeHalfScore() {
            return homeHalfScore_;
        }
        private String awayFirstScore_ = "";
        @Override
        public String getAwayFirstScore() {
            return awayFirstScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwayFirstScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awayFirstScore_);
        }
        private String awaySecondScore_ = "";
        @Override
        public String getAwaySecondScore() {
            return awaySecondScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwaySecondScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awaySecondScore_);
        }
        
        private String awayThirdScore_ = "";
        @Override
        public String getAwayThirdScore() {
            return awayThirdScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwayThirdScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awayThirdScore_);
        }
        
        private String awayFourthScore_ = "";
        @Override
        public String getAwayFourthScore() {
            return awayFourthScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwayFourthScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awayFourthScore_);
        }
        
        private String awayOtScore_ = "";
        @Override
        public String getAwayOtScore() {
            return awayOtScore_;
        }
        @Override
        public com.google.protobuf.ByteString
            getAwayOtScoreBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(awayOtScore_);
        }
        
        private int awayShowScore_;
        @Override
        public int getAwayShowScore() {
            return awayShowScore_;
        }
        
        private int awayHalfScore_;
        @Override
        public int getAwayHalfScore() {
            return awayHalfScore_;
        }

        // 赛程开赛时间
        private long matchTime_;
        /**
         * matchTime_, timeUpdate_ and updateTimestamp_ are longs. Narrowing them to int drops the
         * high bits.
         */
        private void setMatchTime(long value) {
            matchTime_ = value;
        }
        @Override
        public long getMatchTime() {
            return matchTime_;
        }

        // 赛事id
        private int tournamentId_;
        private void setTournamentId(int value) {
            tournamentId_ = value;
        }
        @Override
        public int getTournamentId() {
            return tournamentId_;
        }
        private int msgNum_;
        private void setMsgNum(int value) {
            msgNum_ = value;
        }
        @Override
        public int getMsgNum() {
            return msgNum_;
        }

        private int reportNum_;
        private void setReportNum(int value) {
            reportNum_ = value;
        }
        @Override
        public int getReportNum() {
            return reportNum_;
        }
        
        private int articleNum_;
        @Override
        public int getArticleNum() {
            return articleNum_;
        }
        
        private int timeRunning_;
        private void setTimeRunning(int value) {
            timeRunning_ = value;
        }
        @Override
        public int getTimeRunning() {
            return timeRunning_;
        }
        
        private int timeRemaining_;
        private void setTimeRemaining(int value) {
            timeRemaining_ = value;
        }
        @Override
        public int getTimeRemaining() {
            return timeRemaining_;
        }
        
        private long timeUpdate_;
        private void setTimeUpdate(long value) {
            timeUpdate_ = value;
        }
        @Override
        public long getTimeUpdate() {
            return timeUpdate_;
        }
        
        // 球类id
        private int sportId_;
        private void setSportId(int value) {
            sportId_ = value;
        }
        @Override
        public int getSportId() {
            return sportId_;
        }

        private StatInfo letInfo_;
        @Override
        public boolean hasLetInfo() {
            // Presence comes only from bit 0x2 of bitField0_, not from whether letInfo_ is null.
            // Assigning letInfo_ without setting this bit still reports false here.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public StatInfo getLetInfo() {
            // Never returns null. An unset field reads as the shared StatInfo default instance, so
            // callers tell unset from empty with hasLetInfo, not with a null check.
            return letInfo_ == null ? StatInfo.getDefaultInstance() : letInfo_;
        }
        private LiveInfo2 liveInfo_;

        @Override
        public boolean hasLiveInfo() {
            // Reads bit 0x4 only. The value of liveInfo_ does not affect the result.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public LiveInfo2 getLiveInfo()  {
            // Falls back to the LiveInfo2 default instance when liveInfo_ is null, so callers
            // never get null.
            return liveInfo_ == null ? LiveInfo2.getDefaultInstance() : liveInfo_;
        }
        private StatInfo tlInfo_;

        @Override
        public boolean hasTlInfo() {
            // tlInfo uses the lowest bit, 0x1, even though it is declared after letInfo and
            // liveInfo.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public StatInfo getTlInfo() {
            // Same fallback as getLetInfo. Both unset fields return the same StatInfo default
            // instance.
            return tlInfo_ == null ? StatInfo.getDefaultInstance() : tlInfo_;
        }
        
        // 更新时间戳
        private long updateTimestamp_;
        private void setUpdateTimestamp(long value) {
            updateTimestamp_ = value;
        }
        @Override
        public long getUpdateTimestamp() {
            return updateTimestamp_;
        }

        private int jcReverse_;
        private void setJcReverse(int value) {
            jcReverse_ = value;
        }

        @Override
        public int getJcReverse() {
            return jcReverse_;
        }

        private String jcIssue_ = "";
        @Override
        public String getJcIssue() {
            return jcIssue_;
        }
        @Override
        public com.google.protobuf.ByteString
            getJcIssueBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(jcIssue_);
        }

        private String jcRound_ = "";
        @Override
        public String getJcRound() {
            return jcRound_;
        }
        @Override
        public com.google.protobuf.ByteString getJcRoundBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(jcRound_);
        }

        private String specialNotes_ = "";
        @Override
        public String getSpecialNotes() {
            return specialNotes_;
        }
        @Override
        public com.google.protobuf.ByteString getSpecialNotesBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(specialNotes_);
        }

        // 是否支持清晰流
        private int clearStream_;

        private void setClearStream(int value) {
            clearStream_ = value;
        }

        @Override
        public int getClearStream() {
            return clearStream_;
        }

        /**
         * hasLmt_, clearStream_, hasLiveOfficial_ and jcReverse_ are ints rather than booleans.
         * Each reads as 0 until a value is set.
         */
        private int hasLmt_;

        private void setHasLmt(int value) {
            hasLmt_ = value;
        }

        @Override
        public int getHasLmt() {
            return hasLmt_;
        }

        private int hasLiveOfficial_;
        private void setHasLiveOfficial(int value) {
            hasLiveOfficial_ = value;
        }

        @Override
        public int getHasLiveOfficial() {
            return hasLiveOfficial_;
        }
    }

}
