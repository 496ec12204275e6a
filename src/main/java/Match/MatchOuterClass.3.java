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

    public interface TournamentOrBuilder extends
            MessageLiteOrBuilder {

        int getTournamentId();

        int getSportId();

        String getName();

        ByteString
        getNameBytes();

        String getAbbr();

        ByteString
        getAbbrBytes();

        String getColor();

        ByteString
        getColorBytes();

        int getLevel();

        int getType();

        int getIsHot();

        int getRank();

        int getReverse();
    }

    public interface MatchInfoOrBuilder extends
            MessageLiteOrBuilder {

        int getMatchId();

        int getSportId();

        int getTournamentId();

        int getStatus();

        int getHomeTeamId();

        String getHomeTeamName();

        ByteString
        getHomeTeamNameBytes();

        int getAwayTeamId();

        String getAwayTeamName();

        ByteString
        getAwayTeamNameBytes();

        int getHomeHalfScore();

        int getAwayHalfScore();

        long getMatchTime();

        String getHomeFirstScore();

        ByteString
        getHomeFirstScoreBytes();

        String getAwayFirstScore();

        ByteString
        getAwayFirstScoreBytes();

        String getHomeSecondScore();

        ByteString
        getHomeSecondScoreBytes();

        String getAwaySecondScore();

        ByteString
        getAwaySecondScoreBytes();

        String getHomeThirdScore();

        ByteString
        getHomeThirdScoreBytes();

        String getAwayThirdScore();

        ByteString
        getAwayThirdScoreBytes();

        String getHomeFourthScore();

        ByteString
        getHomeFourthScoreBytes();

        String getAwayFourthScore();

        ByteString
        getAwayFourthScoreBytes();

        String getHomeOtScore();

        ByteString
        getHomeOtScoreBytes();

        String getAwayOtScore();

        ByteString
        getAwayOtScoreBytes();

        int getTimeRemaining();

        int getTimeRunning();

        int getHasLiveOfficial();

        int getAwayShowScore();

        int getHomeShowScore();

        int getHasLmt();

        int getArticleNum();

        String getSpecialNotes();

        ByteString
        getSpecialNotesBytes();

        int getMsgNum();

        int getClearStream();

        int getReportNum();

        int getJcReverse();

        String getJcIssue();

        ByteString
        getJcIssueBytes();

        String getJcRound();

        ByteString
        getJcRoundBytes();

        boolean hasLiveInfo();

        LiveInfo2 getLiveInfo();

        long getTimeUpdate();

        boolean hasLetInfo();

        StatInfo getLetInfo();

        boolean hasTlInfo();

        StatInfo getTlInfo();

        long getUpdateTimestamp();

        int getStatusCode();
    }

    public static final class MatchList extends
            GeneratedMessageLite<MatchList, MatchList.Builder> implements
            MatchListOrBuilder {
        private static final MatchList DEFAULT_INSTANCE;
        private static volatile Parser<MatchList> PARSER;
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        private long serverTime_;
        public static final int MATCH_FIELD_NUMBER = 2;
        private Internal.ProtobufList<MatchDetail> match_ = emptyProtobufList();
        public static final int TOURNAMENT_FIELD_NUMBER = 3;
        private Internal.ProtobufList<Tournament> tournament_ = emptyProtobufList();

        private MatchList() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<MatchList, Builder>
                implements
                MatchListOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getServerTime() {
                return instance.getServerTime();
            }

            public Builder setServerTime(long value) {
                copyOnWrite();
                ((MatchList) instance).setServerTime(value);
                return this;
            }

            public Builder clearServerTime() {
                copyOnWrite();
                ((MatchList) instance).clearServerTime();
                return this;
            }

            public List<MatchDetail> getMatchList() {
                return Collections.unmodifiableList(
                        ((MatchList) instance).getMatchList());
            }

            public int getMatchCount() {
                return ((MatchList) instance).getMatchCount();
            }

            public MatchDetail getMatch(int index) {
                return instance.getMatch(index);
            }

            public Builder setMatch(
                    int index, MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).setMatch(index, value);
                return this;
            }

            public Builder setMatch(
                    int index, MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).setMatch(index, builderForValue.build());
                return this;
            }

            public Builder addMatch(MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).addMatch(value);
                return this;
            }

            public Builder addMatch(
                    int index, MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).addMatch(index, value);
                return this;
            }

            public Builder addMatch(
                    MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addMatch(builderForValue.build());
                return this;
            }

            public Builder addMatch(
                    int index, MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addMatch(index, builderForValue.build());
                return this;
            }

            public Builder addAllMatch(
                    Iterable<? extends MatchDetail> values) {
                copyOnWrite();
                ((MatchList) instance).addAllMatch(values);
                return this;
            }

            public Builder clearMatch() {
                copyOnWrite();
                ((MatchList) instance).clearMatch();
                return this;
            }

            public Builder removeMatch(int index) {
                copyOnWrite();
                ((MatchList) instance).removeMatch(index);
                return this;
            }

            public List<Tournament> getTournamentList() {
                return Collections.unmodifiableList(
                        ((MatchList) instance).getTournamentList());
            }

            public int getTournamentCount() {
                return ((MatchList) instance).getTournamentCount();
            }

            public Tournament getTournament(int index) {
                return instance.getTournament(index);
            }

            public Builder setTournament(
                    int index, Tournament value) {
                copyOnWrite();
                ((MatchList) instance).setTournament(index, value);
                return this;
            }

            public Builder setTournament(
                    int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).setTournament(index, builderForValue.build());
                return this;
            }

            public Builder addTournament(Tournament value) {
                copyOnWrite();
                ((MatchList) instance).addTournament(value);
                return this;
            }

            public Builder addTournament(
                    int index, Tournament value) {
                copyOnWrite();
                ((MatchList) instance).addTournament(index, value);
                return this;
            }

            public Builder addTournament(
                    Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addTournament(builderForValue.build());
                return this;
            }

            public Builder addTournament(
                    int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addTournament(index, builderForValue.build());
                return this;
            }

            public Builder addAllTournament(
                    Iterable<? extends Tournament> values) {
                copyOnWrite();
                ((MatchList) instance).addAllTournament(values);
                return this;
            }

            public Builder clearTournament() {
                copyOnWrite();
                ((MatchList) instance).clearTournament();
                return this;
            }

            public Builder removeTournament(int index) {
                copyOnWrite();
                ((MatchList) instance).removeTournament(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MatchList();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "serverTime_",
                            "match_",
                            MatchDetail.class,
                            "tournament_",
                            Tournament.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002" +
                                    "\u001b\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MatchList> parser = PARSER;
                    if (parser == null) {
                        synchronized (MatchList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MatchList>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default:
                    throw null;
            }
        }


        public long getServerTime() {
            return serverTime_;
        }

        private void setServerTime(long value) {

            serverTime_ = value;
        }

        private void clearServerTime() {

            serverTime_ = 0L;
        }

        public List<MatchDetail> getMatchList() {
            return match_;
        }

        public List<? extends MatchDetailOrBuilder>
        getMatchOrBuilderList() {
            return match_;
        }

        public int getMatchCount() {
            return match_.size();
        }

        public MatchDetail getMatch(int index) {
            return match_.get(index);
        }

        public MatchDetailOrBuilder getMatchOrBuilder(
                int index) {
            return match_.get(index);
        }

        private void ensureMatchIsMutable() {
            Internal.ProtobufList<MatchDetail> tmp = match_;
            if (!tmp.isModifiable()) {
                match_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setMatch(
                int index, MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.set(index, value);
        }

        private void addMatch(MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.add(value);
        }

        private void addMatch(
                int index, MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.add(index, value);
        }

        private void addAllMatch(
                Iterable<? extends MatchDetail> values) {
            ensureMatchIsMutable();
            AbstractMessageLite.addAll(values, match_);
        }

        private void clearMatch() {
            match_ = emptyProtobufList();
        }

        private void removeMatch(int index) {
            ensureMatchIsMutable();
            match_.remove(index);
        }

        public List<Tournament> getTournamentList() {
            return tournament_;
        }

        public List<? extends TournamentOrBuilder>
        getTournamentOrBuilderList() {
            return tournament_;
        }

        public int getTournamentCount() {
            return tournament_.size();
        }

        public Tournament getTournament(int index) {
            return tournament_.get(index);
        }

        public TournamentOrBuilder getTournamentOrBuilder(
                int index) {
            return tournament_.get(index);
        }

        private void ensureTournamentIsMutable() {
            Internal.ProtobufList<Tournament> tmp = tournament_;
            if (!tmp.isModifiable()) {
                tournament_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTournament(
                int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.set(index, value);
        }

        private void addTournament(Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.add(value);
        }

        private void addTournament(
                int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.add(index, value);
        }

        private void addAllTournament(
                Iterable<? extends Tournament> values) {
            ensureTournamentIsMutable();
            AbstractMessageLite.addAll(values, tournament_);
        }

        private void clearTournament() {
            tournament_ = emptyProtobufList();
        }

        private void removeTournament(int index) {
            ensureTournamentIsMutable();
            tournament_.remove(index);
        }

        public static MatchList parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchList parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchList parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MatchList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        static {
            DEFAULT_INSTANCE = new MatchList();
            GeneratedMessageLite.registerDefaultInstance(
                    MatchList.class, DEFAULT_INSTANCE);
        }

        public static final MatchList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MatchList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MatchListOrBuilder extends
            MessageLiteOrBuilder {

        long getServerTime();

        List<MatchDetail> getMatchList();

        MatchDetail getMatch(int index);

        int getMatchCount();

        List<Tournament> getTournamentList();

        Tournament getTournament(int index);

        int getTournamentCount();
    }
}
