/*
 * Checks that generated protobuf messages survive serialisation: each test builds a football
 * MatchList or a basketball MatchSchedule, turns it into bytes, parses it back, and compares the
 * result with the original before reading single fields. Shared StatInfo and Tournament fixtures
 * feed both tests. Beyond the fields that were set, the tests pin protobuf defaults: an unset
 * sub-message reads as its default instance, with empty strings and zero numbers, and its
 * has-method reports false.
 */
package Match

import Match.MatchOuterClass.EventInfo
import Match.MatchOuterClass.MatchDetail
import Match.MatchOuterClass.MatchInfo
import Match.MatchOuterClass.MatchList
import Match.MatchOuterClass.MatchSchedule
import Match.MatchOuterClass.StatInfo
import Match.MatchOuterClass.Tournament
import Match.MatchOuterClass.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MatchListRoundTripTest {

    /**
     * One StatInfo is reused for several odds blocks, and its values are distinct strings, so a
     * read of "-0.5" or "0.88" shows exactly which field came back.
     */
    private val let = StatInfo.newBuilder().setInitialLeft("0.92").setInitialRight("0.96").setOvalue0("-0.5")
        .setCurrentLeft("0.88").setCurrentRight("1.00").setOvalue("-0.25").build()
    private val tournament = Tournament.newBuilder().setTournamentId(36).setName("英超").setColor("#3B0C48").setIsHot(1).build()

    @Test
    fun footballListKeepsWhatTheListRowsReadAfterParsing() {
        val match = MatchDetail.newBuilder().setMatchId(4001).setSportId(1).setTournamentId(36).setStatus(2)
            .setMatchTime(1_766_000_000_000L).setHomeTeamName("阿森纳").setAwayTeamName("切尔西")
            .setHomeShowScore(2).setAwayShowScore(1).setHomeFullCorner(5).setLetInfo(let).setTlInfo(let)
            .setLiveInfo(UserInfo.newBuilder().setUid(77).setStatus(1).setAvatar("http://127.0.0.1/a.png"))
            .addEventInfo(EventInfo.newBuilder().setTypeId("1").setTeam("1").setTime("23").setPlayerName("萨卡"))
            .setZcIssue("25150").setHasLmt(1).build()
        val list = MatchList.newBuilder().setServerTime(1_766_000_100L).addMatch(match).addTournament(tournament).build()

        // Whole-message equality covers every set field; the single reads below spot-check the
        // accessors the list rows use.
        val parsed = MatchList.parseFrom(list.toByteArray())

        assertEquals(list, parsed)
        val m = parsed.getMatch(0)
        assertEquals(4001, m.matchId)
        assertEquals("阿森纳", m.homeTeamName)
        assertEquals(2, m.homeShowScore)
        assertEquals("-0.5", m.letInfo.ovalue0)
        assertEquals("0.88", m.tlInfo.currentLeft)
        assertEquals(77, m.liveInfo.uid)
        assertEquals("http://127.0.0.1/a.png", m.liveInfo.avatar)
        // Repeated eventInfo keeps insertion order, and index 0 is the only event added.
        assertEquals("萨卡", m.getEventInfo(0).playerName)
        assertEquals("25150", m.zcIssue)
        // Rows read the odds blocks without a presence check: unset ones come back empty, not null.
        assertFalse(m.hasCornerInfo())
        assertEquals("", m.cornerInfo.currentLeft)
        assertEquals("#3B0C48", parsed.getTournament(0).color)
    }

    @Test
    fun basketballScheduleKeepsQuarterScoresAndOddsAfterParsing() {
        // Quarter and overtime scores are strings while show score and time remaining are ints, so
        // the assertions below compare against matching types.
        val match = MatchInfo.newBuilder().setMatchId(9002).setSportId(2).setTournamentId(36)
            .setHomeTeamName("湖人").setHomeFirstScore("28").setAwayFourthScore("31").setAwayOtScore("9")
            .setHomeShowScore(118).setTimeRemaining(125).setLetInfo(let).setJcIssue("周三301").build()
        val schedule = MatchSchedule.newBuilder().setServerTime(1L).addMatch(match).addTournament(tournament).build()

        val parsed = MatchSchedule.parseFrom(schedule.toByteArray())

        assertEquals(schedule, parsed)
        val m = parsed.getMatch(0)
        assertEquals("28", m.homeFirstScore)
        assertEquals("31", m.awayFourthScore)
        assertEquals("9", m.awayOtScore)
        assertEquals(125, m.timeRemaining)
        assertEquals("0.96", m.letInfo.initialRight)
        assertEquals("周三301", m.jcIssue)
        // tlInfo was never set, so hasTlInfo is false, and the unset liveInfo reads as a default
        // instance whose uid is 0.
        assertFalse(m.hasTlInfo())
        assertEquals(0, m.liveInfo.uid)
    }
}
