package Match;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

// Holder of the match protobuf messages.
public final class MatchOuterClass {

    /**
     * Read view shared by an event message and its builder. Each text field has a String form and
     * a UTF-8 ByteString form of the same value.
     */
    public interface EventInfoOrBuilder extends MessageLiteOrBuilder {
        int getInjuryTime();

        String getPlayerName();

        ByteString getPlayerNameBytes();

        String getSort();

        ByteString getSortBytes();

        String getStatusCode();

        ByteString getStatusCodeBytes();

        String getTeam();

        ByteString getTeamBytes();

        String getTime();

        ByteString getTimeBytes();

        String getTypeId();

        ByteString getTypeIdBytes();
    }

    /**
     * Lite message for one match. String fields start as "" and message fields start as null, so
     * an unset string reads as "" and an unset message reads as its default instance. Callers
     * never see null from these getters unless a null was stored directly.
     */
    public static final class MatchDetail extends GeneratedMessageLite<MatchDetail, MatchDetail.MatchInfoBuilder> implements MatchDetailOrBuilder {
        private int articleNum_;
        private int awayFullCorner_;
        private int awayFullRedCard_;
        private int awayFullYellowCard_;
        private int awayHalfCorner_;
        private int awayHalfScore_;
        private int awayRank_;
        private int awayShowScore_;
        private int awayTeamId_;
        private String awayTeamName_ = "";
        private String bdIssue_ = "";
        private int bdReverse_;
        private String bdRound_ = "";
        /**
         * Presence bits for the five message-typed fields: tlInfo 1, letInfo 2, liveInfo 4,
         * wdlInfo 8, cornerInfo 16. The bit order does not follow field order, so check the hasX
         * methods before reusing or renumbering a bit.
         */
        private int bitField0_;
        private int clearStream_;
        /**
         * Stays null until a value is stored; getCornerInfo and hasCornerInfo read different state
         * (this field versus bit 16).
         */
        private StatInfo cornerInfo_;
        private String desc_ = "";
        /**
         * Starts as the shared empty list rather than null, so getEventInfoCount gives 0 and
         * getEventInfoList gives an empty list before any event is added.
         */
        private Internal.ProtobufList<EventInfo> eventInfo_ = emptyProtobufList();
        private String eventStyle_ = "";
        private int hasLiveOfficial_;
        private int hasLmt_;
        private int homeFullCorner_;
        private int homeFullRedCard_;
        private int homeFullYellowCard_;
        private int homeHalfCorner_;
        private int homeHalfScore_;
        private int homeRank_;
        private int homeShowScore_;
        private int homeTeamId_;
        private String homeTeamName_ = "";
        private String jcIssue_ = "";
        private int jcReverse_;
        private String jcRound_ = "";
        private int jcSingle_;
        private StatInfo letInfo_;
        private LiveInfo2 liveInfo_;
        private int matchId_;
        private long matchTime_;
        private int msgNum_;
        private int reportNum_;
        private String round_ = "";
        private String roundType_ = "";
        private int sportId_;
        private String specialNotes_ = "";
        private int status_;
        private int statusCode_;
        private int timePlayed_;
        private int timeRunning_;
        private long timeUpdate_;
        private StatInfo tlInfo_;
        private int tournamentId_;
        private long updateTimestamp_;
        private StatInfo wdlInfo_;
        private String zcIssue_ = "";
        private int zcReverse_;
        private String zcRound_ = "";

        /**
         * Stores any int as given, with no range check; the same holds for the other private
         * setters below.
         */
        private void setSportId(int value) {
            this.sportId_ = value;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void setStatusCode(int value) {
            this.statusCode_ = value;
        }

        private void setTimePlayed(int value) {
            this.timePlayed_ = value;
        }

        private void setTimeRunning(int value) {
            this.timeRunning_ = value;
        }

        /**
         * Takes a long like matchTime_ and updateTimestamp_; narrowing these to int would cut off
         * large values.
         */
        private void setTimeUpdate(long value) {
            this.timeUpdate_ = value;
        }

        private void setTournamentId(int value) {
            this.tournamentId_ = value;
        }

        private void setUpdateTimestamp(long value) {
            this.updateTimestamp_ = value;
        }

        private void setZcReverse(int value) {
            this.zcReverse_ = value;
        }

        @Override
        public int getArticleNum() {
            return this.articleNum_;
        }

        @Override
        public int getAwayFullCorner() {
            return this.awayFullCorner_;
        }

        @Override
        public int getAwayFullRedCard() {
            return this.awayFullRedCard_;
        }

        @Override
        public int getAwayFullYellowCard() {
            return this.awayFullYellowCard_;
        }

        @Override
        public int getAwayHalfCorner() {
            return this.awayHalfCorner_;
        }

        @Override
        public int getAwayHalfScore() {
            return this.awayHalfScore_;
        }

        @Override
        public int getAwayRank() {
            return this.awayRank_;
        }

        @Override
        public int getAwayShowScore() {
            return this.awayShowScore_;
        }

        @Override
        public int getAwayTeamId() {
            return this.awayTeamId_;
        }

        @Override
        public String getAwayTeamName() {
            return this.awayTeamName_;
        }

        /**
         * Encodes the string again on every call and returns a new ByteString each time, so cache
         * the result if it is used in a loop. For example, "Ab" gives 2 bytes and "é" gives 2
         * bytes, so the byte length can exceed the char length. An unset field gives an empty
         * ByteString.
         */
        @Override
        public ByteString getAwayTeamNameBytes() {
            return ByteString.copyFromUtf8(this.awayTeamName_);
        }

        @Override
        public String getBdIssue() {
            return this.bdIssue_;
        }

        @Override
        public ByteString getBdIssueBytes() {
            return ByteString.copyFromUtf8(this.bdIssue_);
        }

        @Override
        public int getBdReverse() {
            return this.bdReverse_;
        }

        @Override
        public String getBdRound() {
            return this.bdRound_;
        }

        @Override
        public ByteString getBdRoundBytes() {
            return ByteString.copyFromUtf8(this.bdRound_);
        }

        @Override
        public int getClearStream() {
            return this.clearStream_;
        }

        /**
         * Never returns null. An unset corner field yields StatInfo's default instance.
         */
        @Override
        public StatInfo getCornerInfo() {
            StatInfo statInfo = this.cornerInfo_;
            // This checks only the field, not presence bit 16. A caller that must tell "unset"
            // from "set to defaults" has to use hasCornerInfo.
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public String getDesc() {
            return this.desc_;
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc_);
        }

        /**
         * Valid indexes run from 0 to getEventInfoCount() - 1. Any other index makes the list
         * throw IndexOutOfBoundsException, including any index when the list is empty.
         */
        @Override
        public EventInfo getEventInfo(int index) {
            return this.eventInfo_.get(index);
        }

        @Override
        public int getEventInfoCount() {
            return this.eventInfo_.size();
        }

        /**
         * Returns the backing list itself, not a copy. The builder's version wraps it instead.
         */
        @Override
        public List<EventInfo> getEventInfoList() {
            return this.eventInfo_;
        }

        /**
         * Returns the same element as getEventInfo; an EventInfo already satisfies the OrBuilder
         * interface.
         */
        public EventInfoOrBuilder getEventInfoOrBuilder(int index) {
            return this.eventInfo_.get(index);
        }

        /**
         * Same list object as getEventInfoList, typed with a wildcard so callers can treat the
         * elements as the read-only interface.
         */
        public List<? extends EventInfoOrBuilder> getEventInfoOrBuilderList() {
            return this.eventInfo_;
        }

        @Override
        public String getEventStyle() {
            return this.eventStyle_;
        }

        @Override
        public ByteString getEventStyleBytes() {
            return ByteString.copyFromUtf8(this.eventStyle_);
        }

        @Override
        public int getHasLiveOfficial() {
            return this.hasLiveOfficial_;
        }

        @Override
        public int getHasLmt() {
            return this.hasLmt_;
        }

        @Override
        public int getHomeFullCorner() {
            return this.homeFullCorner_;
        }

        @Override
        public int getHomeFullRedCard() {
            return this.homeFullRedCard_;
        }

        @Override
        public int getHomeFullYellowCard() {
            return this.homeFullYellowCard_;
        }

        @Override
        public int getHomeHalfCorner() {
            return this.homeHalfCorner_;
        }

        @Override
        public int getHomeHalfScore() {
            return this.homeHalfScore_;
        }

        @Override
        public int getHomeRank() {
            return this.homeRank_;
        }

        @Override
        public int getHomeShowScore() {
            return this.homeShowScore_;
        }

        @Override
        public int getHomeTeamId() {
            return this.homeTeamId_;
        }

        @Override
        public String getHomeTeamName() {
            return this.homeTeamName_;
        }

        @Override
        public ByteString getHomeTeamNameBytes() {
            return ByteString.copyFromUtf8(this.homeTeamName_);
        }

        @Override
        public String getJcIssue() {
            return this.jcIssue_;
        }

        @Override
        public ByteString getJcIssueBytes() {
            return ByteString.copyFromUtf8(this.jcIssue_);
        }

        @Override
        public int getJcReverse() {
            return this.jcReverse_;
        }

        @Override
        public String getJcRound() {
            return this.jcRound_;
        }

        @Override
        public ByteString getJcRoundBytes() {
            return ByteString.copyFromUtf8(this.jcRound_);
        }

        @Override
        public int getJcSingle() {
            return this.jcSingle_;
        }

        @Override
        public StatInfo getLetInfo() {
            StatInfo statInfo = this.letInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public LiveInfo2 getLiveInfo() {
            // Falls back to LiveInfo2's default instance when unset; presence is tracked
            // separately by bit 4.
            LiveInfo2 liveInfo2 = this.liveInfo_;
            return liveInfo2 == null ? LiveInfo2.getDefaultInstance() : liveInfo2;
        }

        @Override
        public int getMatchId() {
            return this.matchId_;
        }

        @Override
        public long getMatchTime() {
            return this.matchTime_;
        }

        @Override
        public int getMsgNum() {
            return this.msgNum_;
        }

        @Override
        public int getReportNum() {
            return this.reportNum_;
        }

        @Override
        public String getRound() {
            return this.round_;
        }

        @Override
        public ByteString getRoundBytes() {
            return ByteString.copyFromUtf8(this.round_);
        }

        @Override
        public String getRoundType() {
            return this.roundType_;
        }

        @Override
        public ByteString getRoundTypeBytes() {
            return ByteString.copyFromUtf8(this.roundType_);
        }

        @Override
        public String getSpecialNotes() {
            return this.specialNotes_;
        }

        @Override
        public ByteString getSpecialNotesBytes() {
            return ByteString.copyFromUtf8(this.specialNotes_);
        }

        @Override
        public int getSportId() {
            return this.sportId_;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public int getStatusCode() {
            return this.statusCode_;
        }

        @Override
        public int getTimePlayed() {
            return this.timePlayed_;
        }

        @Override
        public int getTimeRunning() {
            return this.timeRunning_;
        }

        @Override
        public long getTimeUpdate() {
            return this.timeUpdate_;
        }

        @Override
        public StatInfo getTlInfo() {
            StatInfo statInfo = this.tlInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public int getTournamentId() {
            return this.tournamentId_;
        }

        @Override
        public long getUpdateTimestamp() {
            return this.updateTimestamp_;
        }

        @Override
        public StatInfo getWdlInfo() {
            StatInfo statInfo = this.wdlInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public String getZcIssue() {
            return this.zcIssue_;
        }

        @Override
        public ByteString getZcIssueBytes() {
            return ByteString.copyFromUtf8(this.zcIssue_);
        }

        @Override
        public int getZcReverse() {
            return this.zcReverse_;
        }

        @Override
        public String getZcRound() {
            return this.zcRound_;
        }

        @Override
        public ByteString getZcRoundBytes() {
            return ByteString.copyFromUtf8(this.zcRound_);
        }

        /**
         * Reads bit 16 only. It agrees with getCornerInfo only while every path that stores or
         * clears cornerInfo_ also sets or clears this bit.
         */
        @Override
        public boolean hasCornerInfo() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Reads bit 2 only; it must stay in step with letInfo_.
         */
        @Override
        public boolean hasLetInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Reads bit 4 only; it must stay in step with liveInfo_.
         */
        @Override
        public boolean hasLiveInfo() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Bit 1 belongs to tlInfo, even though tlInfo is not the first message field declared.
         */
        @Override
        public boolean hasTlInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Reads bit 8 only; it must stay in step with wdlInfo_.
         */
        @Override
        public boolean hasWdlInfo() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Builder for MatchDetail. Every mutator calls copyOnWrite before touching the instance
         * and returns this, so calls can be chained. The order matters: copyOnWrite is the
         * protobuf Builder step that gives the builder its own instance first, so messages already
         * built from it are not changed later.
         */
        public static final class MatchInfoBuilder extends GeneratedMessageLite.Builder<MatchDetail, MatchInfoBuilder> implements MatchDetailOrBuilder {
            /**
             * Wraps the list as unmodifiable. Code holding the returned list cannot change the
             * builder's events behind the mutators, so every change goes through copyOnWrite.
             * Calling add or remove on the view throws UnsupportedOperationException.
             */
            @Override
            public List<EventInfo> getEventInfoList() {
                return Collections.unmodifiableList(((MatchDetail) this.instance).getEventInfoList());
            }

            public MatchInfoBuilder clearMatchId() {
                // Without this call first, the clear would land on an instance that earlier built
                // messages may still share.
                copyOnWrite();
                ((MatchDetail) this.instance).clearMatchId();
                return this;
            }

            public MatchInfoBuilder clearHomeTeamId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeTeamId();
                return this;
            }

            public MatchInfoBuilder clearHomeTeamName() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeTeamName();
                return this;
            }

            public MatchInfoBuilder setAwayTeamId(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamId(value);
                return this;
            }

            public MatchInfoBuilder clearAwayTeamId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayTeamId();
                return this;
            }

            public MatchInfoBuilder setAwayTeamName(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamName(value);
                return this;
            }

            public MatchInfoBuilder clearAwayTeamName() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayTeamName();
                return this;
            }

            public MatchInfoBuilder setAwayTeamNameBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamNameBytes(value);
                return this;
            }

            public MatchInfoBuilder clearSportId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearSportId();
                return this;
            }

            public MatchInfoBuilder clearStatus() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearStatus();
                return this;
            }

            public MatchInfoBuilder clearStatusCode() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearStatusCode();
                return this;
            }

            public MatchInfoBuilder clearMatchTime() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearMatchTime();
                return this;
            }

            public MatchInfoBuilder clearTimeRunning() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimeRunning();
                return this;
            }

            public MatchInfoBuilder clearTimeUpdate() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimeUpdate();
                return this;
            }

            public MatchInfoBuilder clearTimePlayed() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimePlayed();
                return this;
            }

            public MatchInfoBuilder clearUpdateTimestamp() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearUpdateTimestamp();
                return this;
            }

            public MatchInfoBuilder clearTournamentId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTournamentId();
                return this;
            }

            public MatchInfoBuilder clearHomeHalfScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeHalfScore();
                return this;
            }

            public MatchInfoBuilder setAwayHalfScore(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayHalfScore(value);
                return this;
            }

            public MatchInfoBuilder clearAwayHalfScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayHalfScore();
                return this;
            }

            public MatchInfoBuilder clearHomeShowScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeShowScore();
                return this;
            }

            public MatchInfoBuilder setAwayShowScore(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayShowScore(value);
                return this;
            }

            public MatchInfoBuilder clearAwayShowScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayShowScore();
                return this;
            }

            public MatchInfoBuilder clearHomeFullYellowCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullYellowCard();
                return this;
            }

            public MatchInfoBuilder setAwayFullYellowCard(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullYellowCard(value);
                return this;
            }

            public MatchInfoBuilder clearAwayFullYellowCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullYellowCard();
                return this;
            }

            public MatchInfoBuilder clearHomeFullRedCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullRedCard();
                return this;
            }

            public MatchInfoBuilder setAwayFullRedCard(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullRedCard(value);
                return this;
            }

            public MatchInfoBuilder clearAwayFullRedCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullRedCard();
                return this;
            }

            public MatchInfoBuilder clearHomeHalfCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeHalfCorner();
                return this;
            }

            public MatchInfoBuilder clearHomeFullCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullCorner();
                return this;
            }

            public MatchInfoBuilder setAwayHalfCorner(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayHalfCorner(value);
                return this;
            }

            public MatchInfoBuilder clearAwayHalfCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayHalfCorner();
                return this;
            }

            public MatchInfoBuilder setAwayFullCorner(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullCorner(value);
                return this;
            }

            public MatchInfoBuilder clearAwayFullCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullCorner();
                return this;
            }

            /**
             * Appends to the end, so events keep the order in which they were added.
             */
            public MatchInfoBuilder addEventInfo(EventInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).addEventInfo(value);
                return this;
            }

            /**
             * Index rules are the same as getEventInfo: from 0 to count - 1.
             */
            public MatchInfoBuilder removeEventInfo(int index) {
                copyOnWrite();
                ((MatchDetail) this.instance).removeEventInfo(index);
                return this;
            }

            public MatchInfoBuilder clearEventInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearEventInfo();
                return this;
            }

            public MatchInfoBuilder clearRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearRound();
                return this;
            }

            public MatchInfoBuilder clearRoundType() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearRoundType();
                return this;
            }

            public MatchInfoBuilder clearSpecialNotes() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearSpecialNotes();
                return this;
            }

            public MatchInfoBuilder clearHasLmt() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHasLmt();
                return this;
            }

            public MatchInfoBuilder clearReportNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearReportNum();
                return this;
            }

            public MatchInfoBuilder clearHomeRank() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeRank();
                return this;
            }

            public MatchInfoBuilder setAwayRank(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayRank(value);
                return this;
            }

            public MatchInfoBuilder clearAwayRank() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayRank();
                return this;
            }

            public MatchInfoBuilder clearClearStream() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearClearStream();
                return this;
            }

            public MatchInfoBuilder clearHasLiveOfficial() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHasLiveOfficial();
                return this;
            }

            public MatchInfoBuilder clearDesc() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearDesc();
                return this;
            }

            /**
             * Merges into any existing tlInfo instead of replacing it; use clearTlInfo first when
             * a full replacement is wanted.
             */
            public MatchInfoBuilder mergeTlInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeTlInfo(value);
                return this;
            }

            public MatchInfoBuilder clearTlInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTlInfo();
                return this;
            }

            public MatchInfoBuilder mergeWdlInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeWdlInfo(value);
                return this;
            }

            public MatchInfoBuilder clearWdlInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearWdlInfo();
                return this;
            }

            public MatchInfoBuilder mergeLetInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeLetInfo(value);
                return this;
            }

            public MatchInfoBuilder clearLetInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearLetInfo();
                return this;
            }

            public MatchInfoBuilder mergeCornerInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeCornerInfo(value);
                return this;
            }

            public MatchInfoBuilder clearCornerInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearCornerInfo();
                return this;
            }

            public MatchInfoBuilder clearEventStyle() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearEventStyle();
                return this;
            }

            public MatchInfoBuilder setArticleNum(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setArticleNum(value);
                return this;
            }

            public MatchInfoBuilder clearArticleNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearArticleNum();
                return this;
            }

            /**
             * Merges into any existing liveInfo rather than replacing it.
             */
            public MatchInfoBuilder mergeLiveInfo(LiveInfo2 value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeLiveInfo(value);
                return this;
            }

            public MatchInfoBuilder clearLiveInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearLiveInfo();
                return this;
            }

            public MatchInfoBuilder clearMsgNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearMsgNum();
                return this;
            }

            public MatchInfoBuilder clearJcReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcReverse();
                return this;
            }

            public MatchInfoBuilder clearJcIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcIssue();
                return this;
            }

            public MatchInfoBuilder clearJcSingle() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcSingle();
                return this;
            }

            public MatchInfoBuilder clearJcRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcRound();
                return this;
            }

            public MatchInfoBuilder setBdReverse(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdReverse(value);
                return this;
            }

            public MatchInfoBuilder clearBdReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdReverse();
                return this;
            }

            public MatchInfoBuilder setBdIssue(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdIssue(value);
                return this;
            }

            public MatchInfoBuilder clearBdIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdIssue();
                return this;
            }

            public MatchInfoBuilder setBdIssueBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdIssueBytes(value);
                return this;
            }

            public MatchInfoBuilder setBdRound(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdRound(value);
                return this;
            }

            public MatchInfoBuilder clearBdRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdRound();
                return this;
            }

            public MatchInfoBuilder setBdRoundBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdRoundBytes(value);
                return this;
            }

            public MatchInfoBuilder clearZcReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcReverse();
                return this;
            }

            public MatchInfoBuilder clearZcIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcIssue();
                return this;
            }

            public MatchInfoBuilder clearZcRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcRound();
                return this;
            }

            /**
             * Appends every element of values after the events already present. An empty Iterable
             * leaves the list unchanged, though copyOnWrite still runs.
             */
            public MatchInfoBuilder addAllEventInfo(Iterable<? extends EventInfo> values) {
                copyOnWrite();
                ((MatchDetail) this.instance).addAllEventInfo(values);
                return this;
            }
        }
    }
}
