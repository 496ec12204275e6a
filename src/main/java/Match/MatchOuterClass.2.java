package Match;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holder for the MatchInfo message type and its Builder.
 */
public final class MatchOuterClass {

  /**
   * Outside the message itself, its fields change only through Builder. Builder calls the
   * message's own clear, set and merge methods on a private copy.
   */
  public static final class MatchInfo extends GeneratedMessageLite<
      MatchInfo, MatchInfo.Builder> implements
      BottomInformationItem {
    /**
     * This is the single empty message that every Builder starts from. It stays unmodified because
     * builders copy before their first write.
     */
    private static final MatchInfo DEFAULT_INSTANCE = new MatchInfo();

    // Every mutation copies the message on write and delegates to it.
    public static final class Builder extends GeneratedMessageLite.Builder<MatchInfo, Builder> implements BottomInformationItem {
      /**
       * Clears go through copyOnWrite just as setters do. Clearing on a builder whose message was
       * already built leaves that built message unchanged.
       */
      public Builder clearArticleNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearArticleNum();
        return this;
      }

      public Builder clearAwayFirstScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayFirstScore();
        return this;
      }

      public Builder clearAwayFourthScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayFourthScore();
        return this;
      }

      public Builder clearAwayHalfScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayHalfScore();
        return this;
      }

      public Builder clearAwayOtScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayOtScore();
        return this;
      }

      public Builder clearAwaySecondScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwaySecondScore();
        return this;
      }

      public Builder clearAwayShowScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayShowScore();
        return this;
      }

      public Builder clearAwayTeamId() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayTeamId();
        return this;
      }

      public Builder clearAwayTeamName() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayTeamName();
        return this;
      }

      public Builder clearAwayThirdScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayThirdScore();
        return this;
      }

      public Builder clearClearStream() {
        copyOnWrite();
        ((MatchInfo) instance).clearClearStream();
        return this;
      }

      public Builder clearHasLiveOfficial() {
        copyOnWrite();
        ((MatchInfo) instance).clearHasLiveOfficial();
        return this;
      }

      public Builder clearHasLmt() {
        copyOnWrite();
        ((MatchInfo) instance).clearHasLmt();
        return this;
      }

      public Builder clearHomeFirstScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeFirstScore();
        return this;
      }

      public Builder clearHomeFourthScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeFourthScore();
        return this;
      }

      public Builder clearHomeHalfScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeHalfScore();
        return this;
      }

      public Builder clearHomeOtScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeOtScore();
        return this;
      }

      public Builder clearHomeSecondScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeSecondScore();
        return this;
      }

      public Builder clearHomeShowScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeShowScore();
        return this;
      }

      public Builder clearHomeTeamId() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeTeamId();
        return this;
      }

      public Builder clearHomeTeamName() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeTeamName();
        return this;
      }

      public Builder clearHomeThirdScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeThirdScore();
        return this;
      }

      public Builder clearJcIssue() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcIssue();
        return this;
      }

      public Builder clearJcReverse() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcReverse();
        return this;
      }

      public Builder clearJcRound() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcRound();
        return this;
      }

      public Builder clearLetInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearLetInfo();
        return this;
      }

      public Builder clearLiveInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearLiveInfo();
        return this;
      }

      public Builder clearMatchId() {
        copyOnWrite();
        ((MatchInfo) instance).clearMatchId();
        return this;
      }

      public Builder clearMatchTime() {
        copyOnWrite();
        ((MatchInfo) instance).clearMatchTime();
        return this;
      }

      public Builder clearMsgNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearMsgNum();
        return this;
      }

      public Builder clearReportNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearReportNum();
        return this;
      }

      public Builder clearSpecialNotes() {
        copyOnWrite();
        ((MatchInfo) instance).clearSpecialNotes();
        return this;
      }

      public Builder clearSportId() {
        copyOnWrite();
        ((MatchInfo) instance).clearSportId();
        return this;
      }

      public Builder clearStatus() {
        copyOnWrite();
        ((MatchInfo) instance).clearStatus();
        return this;
      }

      public Builder clearStatusCode() {
        copyOnWrite();
        ((MatchInfo) instance).clearStatusCode();
        return this;
      }

      public Builder clearTimeRemaining() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeRemaining();
        return this;
      }

      public Builder clearTimeRunning() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeRunning();
        return this;
      }

      public Builder clearTimeUpdate() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeUpdate();
        return this;
      }

      public Builder clearTlInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearTlInfo();
        return this;
      }

      public Builder clearTournamentId() {
        copyOnWrite();
        ((MatchInfo) instance).clearTournamentId();
        return this;
      }

      public Builder clearUpdateTimestamp() {
        copyOnWrite();
        ((MatchInfo) instance).clearUpdateTimestamp();
        return this;
      }

      /**
       * This calls MatchInfo's merge rather than its setter, so the result can keep parts of a
       * LetInfo that is already present. setLetInfo is the call that replaces the value outright.
       */
      public Builder mergeLetInfo(ExtraInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeLetInfo(value);
        return this;
      }

      /**
       * This merges into any LiveInfo already held instead of replacing it. Use setLiveInfo when
       * the old contents must not survive.
       */
      public Builder mergeLiveInfo(LiveInfo2 value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeLiveInfo(value);
        return this;
      }

      /**
       * This merges into any TlInfo already held instead of replacing it. Use setTlInfo when the
       * old contents must not survive.
       */
      public Builder mergeTlInfo(ExtraInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeTlInfo(value);
        return this;
      }

      /**
       * The builder does no range check. Zero and negative values reach MatchInfo as given, and
       * this holds for every int setter here.
       */
      public Builder setArticleNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setArticleNum(value);
        return this;
      }

      public Builder setAwayFirstScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFirstScore(value);
        return this;
      }

      public Builder setAwayFirstScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFirstScoreBytes(value);
        return this;
      }

      public Builder setAwayFourthScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFourthScore(value);
        return this;
      }

      public Builder setAwayFourthScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFourthScoreBytes(value);
        return this;
      }

      public Builder setAwayHalfScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayHalfScore(value);
        return this;
      }

      public Builder setAwayOtScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayOtScore(value);
        return this;
      }

      public Builder setAwayOtScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayOtScoreBytes(value);
        return this;
      }

      public Builder setAwaySecondScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwaySecondScore(value);
        return this;
      }

      public Builder setAwaySecondScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwaySecondScoreBytes(value);
        return this;
      }

      public Builder setAwayShowScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayShowScore(value);
        return this;
      }

      public Builder setAwayTeamId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamId(value);
        return this;
      }

      public Builder setAwayTeamName(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamName(value);
        return this;
      }

      public Builder setAwayTeamNameBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamNameBytes(value);
        return this;
      }

      public Builder setAwayThirdScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayThirdScore(value);
        return this;
      }

      public Builder setAwayThirdScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayThirdScoreBytes(value);
        return this;
      }

      public Builder setClearStream(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setClearStream(value);
        return this;
      }

      public Builder setHasLiveOfficial(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHasLiveOfficial(value);
        return this;
      }

      public Builder setHasLmt(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHasLmt(value);
        return this;
      }

      public Builder setHomeFirstScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFirstScore(value);
        return this;
      }

      public Builder setHomeFirstScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFirstScoreBytes(value);
        return this;
      }

      public Builder setHomeFourthScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFourthScore(value);
        return this;
      }

      public Builder setHomeFourthScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFourthScoreBytes(value);
        return this;
      }

      public Builder setHomeHalfScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeHalfScore(value);
        return this;
      }

      public Builder setHomeOtScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeOtScore(value);
        return this;
      }

      public Builder setHomeOtScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeOtScoreBytes(value);
        return this;
      }

      public Builder setHomeSecondScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeSecondScore(value);
        return this;
      }

      public Builder setHomeSecondScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeSecondScoreBytes(value);
        return this;
      }

      public Builder setHomeShowScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeShowScore(value);
        return this;
      }

      public Builder setHomeTeamId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamId(value);
        return this;
      }

      public Builder setHomeTeamName(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamName(value);
        return this;
      }

      public Builder setHomeTeamNameBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamNameBytes(value);
        return this;
      }

      public Builder setHomeThirdScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeThirdScore(value);
        return this;
      }

      public Builder setHomeThirdScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeThirdScoreBytes(value);
        return this;
      }

      public Builder setJcIssue(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcIssue(value);
        return this;
      }

      public Builder setJcIssueBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcIssueBytes(value);
        return this;
      }

      public Builder setJcReverse(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcReverse(value);
        return this;
      }

      public Builder setJcRound(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcRound(value);
        return this;
      }

      public Builder setJcRoundBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcRoundBytes(value);
        return this;
      }

      public Builder setLetInfo(ExtraInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).setLetInfo(value);
        return this;
      }

      public Builder setLiveInfo(LiveInfo2 value) {
        copyOnWrite();
        ((MatchInfo) instance).setLiveInfo(value);
        return this;
      }

      public Builder setMatchId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setMatchId(value);
        return this;
      }

      /**
       * The value is a long, unlike the int ids and counters, so values above 2,147,483,647 fit
       * without overflow. setTimeUpdate and setUpdateTimestamp take long for the same reason.
       */
      public Builder setMatchTime(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setMatchTime(value);
        return this;
      }

      public Builder setMsgNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setMsgNum(value);
        return this;
      }

      public Builder setReportNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setReportNum(value);
        return this;
      }

      public Builder setSpecialNotes(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setSpecialNotes(value);
        return this;
      }

      public Builder setSpecialNotesBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setSpecialNotesBytes(value);
        return this;
      }

      public Builder setSportId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setSportId(value);
        return this;
      }

      public Builder setStatus(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setStatus(value);
        return this;
      }

      public Builder setStatusCode(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setStatusCode(value);
        return this;
      }

      public Builder setTimeRemaining(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeRemaining(value);
        return this;
      }

      public Builder setTimeRunning(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeRunning(value);
        return this;
      }

      public Builder setTimeUpdate(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeUpdate(value);
        return this;
      }

      public Builder setTlInfo(ExtraInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).setTlInfo(value);
        return this;
      }

      public Builder setTournamentId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTournamentId(value);
        return this;
      }

      public Builder setUpdateTimestamp(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setUpdateTimestamp(value);
        return this;
      }

      /**
       * Private, so a Builder can only be created from inside MatchInfo. It starts on the shared
       * DEFAULT_INSTANCE, and copyOnWrite swaps in a private copy before the first write, so no
       * setter, clear or merge ever changes the default that other builders start from.
       */
      private Builder() {
        super(MatchInfo.DEFAULT_INSTANCE);
      }

      /**
       * This takes a snapshot. The nested builder is built at call time, so later edits to
       * builderForValue do not reach this message until this is called again. A null builder
       * throws NullPointerException from build(); copyOnWrite has already run by then, but no
       * field has changed.
       */
      public Builder setLetInfo(ExtraInfo.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setLetInfo(builderForValue.build());
        return this;
      }

      /**
       * Same snapshot rule as setLetInfo(ExtraInfo.Builder). Later edits to builderForValue are
       * not seen, and a null builder throws before LiveInfo is touched.
       */
      public Builder setLiveInfo(LiveInfo2.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setLiveInfo(builderForValue.build());
        return this;
      }

      /**
       * Same snapshot rule as setLetInfo(ExtraInfo.Builder), applied to TlInfo.
       */
      public Builder setTlInfo(ExtraInfo.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setTlInfo(builderForValue.build());
        return this;
      }

      /**
       * Getters read the current instance without copying. They reflect every set, clear and merge
       * made so far and add no copy cost between writes.
       */
      @Override
      public int getArticleNum() {
        return instance.getArticleNum();
      }

      @Override
      public String getAwayFirstScore() {
        return instance.getAwayFirstScore();
      }

      @Override
      public ByteString getAwayFirstScoreBytes() {
        return instance.getAwayFirstScoreBytes();
      }

      @Override
      public String getAwayFourthScore() {
        return instance.getAwayFourthScore();
      }

      @Override
      public ByteString getAwayFourthScoreBytes() {
        return instance.getAwayFourthScoreBytes();
      }

      @Override
      public int getAwayHalfScore() {
        return instance.getAwayHalfScore();
      }

      @Override
      public String getAwayOtScore() {
        return instance.getAwayOtScore();
      }

      @Override
      public ByteString getAwayOtScoreBytes() {
        return instance.getAwayOtScoreBytes();
      }

      @Override
      public String getAwaySecondScore() {
        return instance.getAwaySecondScore();
      }

      @Override
      public ByteString getAwaySecondScoreBytes() {
        return instance.getAwaySecondScoreBytes();
      }

      @Override
      public int getAwayShowScore() {
        return instance.getAwayShowScore();
      }

      @Override
      public int getAwayTeamId() {
        return instance.getAwayTeamId();
      }

      @Override
      public String getAwayTeamName() {
        return instance.getAwayTeamName();
      }

      @Override
      public ByteString getAwayTeamNameBytes() {
        return instance.getAwayTeamNameBytes();
      }

      @Override
      public String getAwayThirdScore() {
        return instance.getAwayThirdScore();
      }

      @Override
      public ByteString getAwayThirdScoreBytes() {
        return instance.getAwayThirdScoreBytes();
      }

      @Override
      public int getClearStream() {
        return instance.getClearStream();
      }

      @Override
      public int getHasLiveOfficial() {
        return instance.getHasLiveOfficial();
      }

      @Override
      public int getHasLmt() {
        return instance.getHasLmt();
      }

      @Override
      public String getHomeFirstScore() {
        return instance.getHomeFirstScore();
      }

      @Override
      public ByteString getHomeFirstScoreBytes() {
        return instance.getHomeFirstScoreBytes();
      }

      @Override
      public String getHomeFourthScore() {
        return instance.getHomeFourthScore();
      }

      @Override
      public ByteString getHomeFourthScoreBytes() {
        return instance.getHomeFourthScoreBytes();
      }

      @Override
      public int getHomeHalfScore() {
        return instance.getHomeHalfScore();
      }

      @Override
      public String getHomeOtScore() {
        return instance.getHomeOtScore();
      }

      @Override
      public ByteString getHomeOtScoreBytes() {
        return instance.getHomeOtScoreBytes();
      }

      @Override
      public String getHomeSecondScore() {
        return instance.getHomeSecondScore();
      }

      @Override
      public ByteString getHomeSecondScoreBytes() {
        return instance.getHomeSecondScoreBytes();
      }

      @Override
      public int getHomeShowScore() {
        return instance.getHomeShowScore();
      }

      @Override
      public int getHomeTeamId() {
        return instance.getHomeTeamId();
      }

      @Override
      public String getHomeTeamName() {
        return instance.getHomeTeamName();
      }

      @Override
      public ByteString getHomeTeamNameBytes() {
        return instance.getHomeTeamNameBytes();
      }

      @Override
      public String getHomeThirdScore() {
        return instance.getHomeThirdScore();
      }

      @Override
      public ByteString getHomeThirdScoreBytes() {
        return instance.getHomeThirdScoreBytes();
      }

      @Override
      public String getJcIssue() {
        return instance.getJcIssue();
      }

      @Override
      public ByteString getJcIssueBytes() {
        return instance.getJcIssueBytes();
      }

      @Override
      public int getJcReverse() {
        return instance.getJcReverse();
      }

      @Override
      public String getJcRound() {
        return instance.getJcRound();
      }

      @Override
      public ByteString getJcRoundBytes() {
        return instance.getJcRoundBytes();
      }

      @Override
      public ExtraInfo getLetInfo() {
        return instance.getLetInfo();
      }

      @Override
      public LiveInfo2 getLiveInfo() {
        return instance.getLiveInfo();
      }

      @Override
      public int getMatchId() {
        return instance.getMatchId();
      }

      @Override
      public long getMatchTime() {
        return instance.getMatchTime();
      }

      @Override
      public int getMsgNum() {
        return instance.getMsgNum();
      }

      @Override
      public int getReportNum() {
        return instance.getReportNum();
      }

      @Override
      public String getSpecialNotes() {
        return instance.getSpecialNotes();
      }

      @Override
      public ByteString getSpecialNotesBytes() {
        return instance.getSpecialNotesBytes();
      }

      @Override
      public int getSportId() {
        return instance.getSportId();
      }

      @Override
      public int getStatus() {
        return instance.getStatus();
      }

      @Override
      public int getStatusCode() {
        return instance.getStatusCode();
      }

      @Override
      public int getTimeRemaining() {
        return instance.getTimeRemaining();
      }

      @Override
      public int getTimeRunning() {
        return instance.getTimeRunning();
      }

      @Override
      public long getTimeUpdate() {
        return instance.getTimeUpdate();
      }

      @Override
      public ExtraInfo getTlInfo() {
        return instance.getTlInfo();
      }

      @Override
      public int getTournamentId() {
        return instance.getTournamentId();
      }

      @Override
      public long getUpdateTimestamp() {
        return instance.getUpdateTimestamp();
      }

      /**
       * Only LetInfo, LiveInfo and TlInfo expose a has-method. For the int, long and String
       * fields, a value left at its default cannot be told apart from one that was never set
       * through this builder.
       */
      @Override
      public boolean hasLetInfo() {
        return instance.hasLetInfo();
      }

      @Override
      public boolean hasLiveInfo() {
        return instance.hasLiveInfo();
      }

      @Override
      public boolean hasTlInfo() {
        return instance.hasTlInfo();
      }
    }
  }
}
