package Match;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MatchOuterClass {
    public interface TournamentOrBuilder extends MessageLiteOrBuilder {
        String getAbbr();

        ByteString getAbbrBytes();

        String getColor();

        ByteString getColorBytes();

        int getIsHot();

        int getLevel();

        String getName();

        ByteString getNameBytes();

        int getRank();

        int getReverse();

        int getSportId();

        int getTournamentId();

        int getType();
    }

    public static final class MatchSchedule extends GeneratedMessageLite<MatchSchedule, MatchSchedule.Builder> implements MatchScheduleOrBuilder {
        public static final int MATCH_FIELD_NUMBER = 2;
        private static volatile Parser<MatchSchedule> PARSER = null;
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        public static final int TOURNAMENT_FIELD_NUMBER = 3;
        private static final MatchSchedule DEFAULT_INSTANCE = new MatchSchedule();
        private long serverTime_;
        private Internal.ProtobufList<MatchInfo> match_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<Tournament> tournament_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MatchSchedule.class, DEFAULT_INSTANCE);
        }

        private MatchSchedule() {
        }

        private void addAllMatch(Iterable<? extends MatchInfo> values) {
            ensureMatchIsMutable();
            AbstractMessageLite.addAll(values, this.match_);
        }

        private void addAllTournament(Iterable<? extends Tournament> values) {
            ensureTournamentIsMutable();
            AbstractMessageLite.addAll(values, this.tournament_);
        }

        private void addMatch(MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.add(value);
        }

        private void addTournament(Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.add(value);
        }

        private void addMatch(int index, MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.add(index, value);
        }

        private void addTournament(int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.add(index, value);
        }

        private void clearMatch() {
            this.match_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearServerTime() {
            this.serverTime_ = 0L;
        }

        private void clearTournament() {
            this.tournament_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMatchIsMutable() {
            Internal.ProtobufList<MatchInfo> tmp = this.match_;
            if (!tmp.isModifiable()) {
                this.match_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureTournamentIsMutable() {
            Internal.ProtobufList<Tournament> tmp = this.tournament_;
            if (!tmp.isModifiable()) {
                this.tournament_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static MatchSchedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MatchSchedule prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MatchSchedule parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchSchedule parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchSchedule parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<MatchSchedule> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeMatch(int index) {
            ensureMatchIsMutable();
            this.match_.remove(index);
        }

        private void removeTournament(int index) {
            ensureTournamentIsMutable();
            this.tournament_.remove(index);
        }

        private void setMatch(int index, MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.set(index, value);
        }

        private void setServerTime(long value) {
            this.serverTime_ = value;
        }

        private void setTournament(int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.set(index, value);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MatchSchedule();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"serverTime_", "match_", MatchInfo.class, "tournament_", Tournament.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MatchSchedule> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (MatchSchedule.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                tmpParser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public MatchInfo getMatch(int index) {
            return this.match_.get(index);
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public int getMatchCount() {
            return this.match_.size();
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public List<MatchInfo> getMatchList() {
            return this.match_;
        }

        public MatchInfoOrBuilder getMatchOrBuilder(int index) {
            return this.match_.get(index);
        }

        public List<? extends MatchInfoOrBuilder> getMatchOrBuilderList() {
            return this.match_;
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public long getServerTime() {
            return this.serverTime_;
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public Tournament getTournament(int index) {
            return this.tournament_.get(index);
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public int getTournamentCount() {
            return this.tournament_.size();
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public List<Tournament> getTournamentList() {
            return this.tournament_;
        }

        public TournamentOrBuilder getTournamentOrBuilder(int index) {
            return this.tournament_.get(index);
        }

        public List<? extends TournamentOrBuilder> getTournamentOrBuilderList() {
            return this.tournament_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MatchSchedule, Builder> implements MatchScheduleOrBuilder {
            private Builder() {
                super(MatchSchedule.DEFAULT_INSTANCE);
            }

            public Builder addAllMatch(Iterable<? extends MatchInfo> values) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addAllMatch(values);
                return this;
            }

            public Builder addAllTournament(Iterable<? extends Tournament> values) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addAllTournament(values);
                return this;
            }

            public Builder addMatch(MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(value);
                return this;
            }

            public Builder addTournament(Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(value);
                return this;
            }

            public Builder clearMatch() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearMatch();
                return this;
            }

            public Builder clearServerTime() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearServerTime();
                return this;
            }

            public Builder clearTournament() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearTournament();
                return this;
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public MatchInfo getMatch(int index) {
                return ((MatchSchedule) this.instance).getMatch(index);
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public int getMatchCount() {
                return ((MatchSchedule) this.instance).getMatchCount();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public List<MatchInfo> getMatchList() {
                return Collections.unmodifiableList(((MatchSchedule) this.instance).getMatchList());
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public long getServerTime() {
                return ((MatchSchedule) this.instance).getServerTime();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public Tournament getTournament(int index) {
                return ((MatchSchedule) this.instance).getTournament(index);
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public int getTournamentCount() {
                return ((MatchSchedule) this.instance).getTournamentCount();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public List<Tournament> getTournamentList() {
                return Collections.unmodifiableList(((MatchSchedule) this.instance).getTournamentList());
            }

            public Builder removeMatch(int index) {
                copyOnWrite();
                ((MatchSchedule) this.instance).removeMatch(index);
                return this;
            }

            public Builder removeTournament(int index) {
                copyOnWrite();
                ((MatchSchedule) this.instance).removeTournament(index);
                return this;
            }

            public Builder setMatch(int index, MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setMatch(index, value);
                return this;
            }

            public Builder setServerTime(long value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setServerTime(value);
                return this;
            }

            public Builder setTournament(int index, Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setTournament(index, value);
                return this;
            }

            public Builder addMatch(int index, MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(index, value);
                return this;
            }

            public Builder addTournament(int index, Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(index, value);
                return this;
            }

            public Builder setMatch(int index, MatchInfo.MatchInfoBuilder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setMatch(index, builderForValue.build());
                return this;
            }

            public Builder setTournament(int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setTournament(index, builderForValue.build());
                return this;
            }

            public Builder addMatch(MatchInfo.MatchInfoBuilder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(builderForValue.build());
                return this;
            }

            public Builder addTournament(Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(builderForValue.build());
                return this;
            }

            public Builder addMatch(int index, MatchInfo.MatchInfoBuilder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(index, builderForValue.build());
                return this;
            }

            public Builder addTournament(int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(index, builderForValue.build());
                return this;
            }
        }

    }

    public interface MatchScheduleOrBuilder extends MessageLiteOrBuilder {
        MatchInfo getMatch(int i);

        int getMatchCount();

        List<MatchInfo> getMatchList();

        long getServerTime();

        Tournament getTournament(int i);

        int getTournamentCount();

        List<Tournament> getTournamentList();
    }

    public static final class MatchDetail extends GeneratedMessageLite<MatchDetail, MatchDetail.MatchInfoBuilder> implements MatchDetailOrBuilder {
        public static final int ARTICLE_NUM_FIELD_NUMBER = 29;
        public static final int AWAY_FULL_CORNER_FIELD_NUMBER = 22;
        public static final int AWAY_FULL_RED_CARD_FIELD_NUMBER = 24;
        public static final int AWAY_FULL_YELLOW_CARD_FIELD_NUMBER = 23;
        public static final int AWAY_HALF_CORNER_FIELD_NUMBER = 33;
        public static final int AWAY_HALF_SCORE_FIELD_NUMBER = 18;
        public static final int AWAY_RANK_FIELD_NUMBER = 31;
        public static final int AWAY_SHOW_SCORE_FIELD_NUMBER = 17;
        public static final int AWAY_TEAM_ID_FIELD_NUMBER = 15;
        public static final int AWAY_TEAM_NAME_FIELD_NUMBER = 16;
        public static final int BD_ISSUE_FIELD_NUMBER = 44;
        public static final int BD_REVERSE_FIELD_NUMBER = 46;
        public static final int BD_ROUND_FIELD_NUMBER = 45;
        public static final int CLEAR_STREAM_FIELD_NUMBER = 64;
        public static final int CORNER_INFO_FIELD_NUMBER = 54;
        public static final int DESC_FIELD_NUMBER = 25;
        public static final int EVENT_INFO_FIELD_NUMBER = 61;
        public static final int EVENT_STYLE_FIELD_NUMBER = 60;
        public static final int HAS_LIVE_OFFICIAL_FIELD_NUMBER = 65;
        public static final int HAS_LMT_FIELD_NUMBER = 66;
        public static final int HOME_FULL_CORNER_FIELD_NUMBER = 19;
        public static final int HOME_FULL_RED_CARD_FIELD_NUMBER = 21;
        public static final int HOME_FULL_YELLOW_CARD_FIELD_NUMBER = 20;
        public static final int HOME_HALF_CORNER_FIELD_NUMBER = 32;
        public static final int HOME_HALF_SCORE_FIELD_NUMBER = 14;
        public static final int HOME_RANK_FIELD_NUMBER = 30;
        public static final int HOME_SHOW_SCORE_FIELD_NUMBER = 13;
        public static final int HOME_TEAM_ID_FIELD_NUMBER = 11;
        public static final int HOME_TEAM_NAME_FIELD_NUMBER = 12;
        public static final int JC_ISSUE_FIELD_NUMBER = 41;
        public static final int JC_REVERSE_FIELD_NUMBER = 43;
        public static final int JC_ROUND_FIELD_NUMBER = 42;
        public static final int JC_SINGLE_FIELD_NUMBER = 40;
        public static final int LET_INFO_FIELD_NUMBER = 51;
        public static final int LIVE_INFO_FIELD_NUMBER = 52;
        public static final int MATCH_ID_FIELD_NUMBER = 1;
        public static final int MATCH_TIME_FIELD_NUMBER = 2;
        public static final int MSG_NUM_FIELD_NUMBER = 27;
        private static volatile Parser<MatchDetail> PARSER = null;
        public static final int REPORT_NUM_FIELD_NUMBER = 28;
        public static final int ROUND_FIELD_NUMBER = 62;
        public static final int ROUND_TYPE_FIELD_NUMBER = 63;
        public static final int SPECIAL_NOTES_FIELD_NUMBER = 67;
        public static final int SPORT_ID_FIELD_NUMBER = 3;
        public static final int STATUS_CODE_FIELD_NUMBER = 9;
        public static final int STATUS_FIELD_NUMBER = 8;
        public static final int TIME_PLAYED_FIELD_NUMBER = 5;
        public static final int TIME_RUNNING_FIELD_NUMBER = 6;
        public static final int TIME_UPDATE_FIELD_NUMBER = 7;
        public static final int TL_INFO_FIELD_NUMBER = 50;
        public static final int TOURNAMENT_ID_FIELD_NUMBER = 4;
        public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 10;
        public static final int WDL_INFO_FIELD_NUMBER = 53;
        public static final int ZC_ISSUE_FIELD_NUMBER = 47;
        public static final int ZC_REVERSE_FIELD_NUMBER = 49;
        public static final int ZC_ROUND_FIELD_NUMBER = 48;
        private static final MatchDetail DEFAULT_INSTANCE = new MatchDetail();
        private int articleNum_;
        private int awayFullCorner_;
        private int awayFullRedCard_;
        private int awayFullYellowCard_;
        private int awayHalfCorner_;
        private int awayHalfScore_;
        private int awayRank_;
        private int awayShowScore_;
        private int awayTeamId_;
        private int bdReverse_;
        private int bitField0_;
        private int clearStream_;
        private StatInfo cornerInfo_;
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
        private int jcReverse_;
        private int jcSingle_;
        private StatInfo letInfo_;
        private LiveInfo2 liveInfo_;
        private int matchId_;
        private long matchTime_;
        private int msgNum_;
        private int reportNum_;
        private int sportId_;
        private int statusCode_;
        private int status_;
        private int timePlayed_;
        private int timeRunning_;
        private long timeUpdate_;
        private StatInfo tlInfo_;
        private int tournamentId_;
        private long updateTimestamp_;
        private StatInfo wdlInfo_;
        private int zcReverse_;
        private String homeTeamName_ = "";
        private String awayTeamName_ = "";
        private String desc_ = "";
        private String jcIssue_ = "";
        private String jcRound_ = "";
        private String bdIssue_ = "";
        private String bdRound_ = "";
        private String zcIssue_ = "";
        private String zcRound_ = "";
        private String eventStyle_ = "";
        private Internal.ProtobufList<EventInfo> eventInfo_ = GeneratedMessageLite.emptyProtobufList();
        private String round_ = "";
        private String roundType_ = "";
        private String specialNotes_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MatchDetail.class, DEFAULT_INSTANCE);
        }

        private MatchDetail() {
        }

        private void addAllEventInfo(Iterable<? extends EventInfo> values) {
            ensureEventInfoIsMutable();
            AbstractMessageLite.addAll(values, this.eventInfo_);
        }

        private void addEventInfo(EventInfo value) {
            value.getClass();
            ensureEventInfoIsMutable();
            this.eventInfo_.add(value);
        }

        private void clearCornerInfo() {
            this.cornerInfo_ = null;
            this.bitField0_ &= -17;
        }

        private void clearLetInfo() {
            this.letInfo_ = null;
            this.bitField0_ &= -3;
        }

        private void clearLiveInfo() {
            this.liveInfo_ = null;
            this.bitField0_ &= -5;
        }

        private void clearTlInfo() {
            this.tlInfo_ = null;
            this.bitField0_ &= -2;
        }

        private void clearWdlInfo() {
            this.wdlInfo_ = null;
            this.bitField0_ &= -9;
        }

        private void ensureEventInfoIsMutable() {
            Internal.ProtobufList<EventInfo> tmp = this.eventInfo_;
            if (!tmp.isModifiable()) {
                this.eventInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void mergeCornerInfo(StatInfo value) {
            value.getClass();
            StatInfo statInfo = this.cornerInfo_;
            if (statInfo != null && statInfo != StatInfo.getDefaultInstance()) {
                this.cornerInfo_ = StatInfo.newBuilder(this.cornerInfo_).mergeFrom(value).buildPartial();
            } else {
                this.cornerInfo_ = value;
            }
            this.bitField0_ |= 16;
        }

        private void mergeLetInfo(StatInfo value) {
            value.getClass();
            StatInfo statInfo = this.letInfo_;
            if (statInfo != null && statInfo != StatInfo.getDefaultInstance()) {
                this.letInfo_ = StatInfo.newBuilder(this.letInfo_).mergeFrom(value).buildPartial();
            } else {
                this.letInfo_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void mergeLiveInfo(LiveInfo2 value) {
            value.getClass();
            LiveInfo2 liveInfo2 = this.liveInfo_;
            if (liveInfo2 != null && liveInfo2 != LiveInfo2.getDefaultInstance()) {
                this.liveInfo_ = LiveInfo2.newBuilder(this.liveInfo_).mergeFrom(value).buildPartial();
            } else {
                this.liveInfo_ = value;
            }
            this.bitField0_ |= 4;
        }
    }
}
